package Constants2;

/** String helpers that the screens call. */
public final class Strings {
    private Strings() {
    }

    /** The first {@code n} characters of {@code s}, or all of it when it is shorter. */
    public static String truncate(String s, int n) {
        return s.substring(0, Math.min(s.length(), n));
    }

    public static String take(String s, int n) {
        return truncate(s, n);
    }

    public static String abbreviate(String s, int n) {
        return truncate(s, n);
    }
}
