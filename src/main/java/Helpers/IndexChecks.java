package Helpers;

/** The error that an index counter which has wrapped past Integer.MAX_VALUE raises. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static void throwIndexOverflow() {
        Lists.throwIndexOverflow();
    }
}
