package Constants2;

/** Prefix tests on strings. */
public final class StringMatcher {
    private StringMatcher() {
    }

    /** Whether {@code s} begins with {@code prefix}, ignoring case when {@code ignoreCase}. */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
