package Helpers;

/** The error that an index counter which has wrapped past Integer.MAX_VALUE raises. */
public final class Indexes {
    private Indexes() {
    }

    public static void throwIndexOverflow() {
        Lists.throwIndexOverflow();
    }
}
