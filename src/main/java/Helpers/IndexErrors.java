package Helpers;

/** The error that an index counter which has wrapped past Integer.MAX_VALUE raises. */
public final class IndexErrors {
    private IndexErrors() {
    }

    public static void failOverflow() {
        Lists.throwIndexOverflow();
    }
}
