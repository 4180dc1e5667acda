package Constants2;

import Constants.NamedValue;
import java.util.ArrayList;

/** String helpers that the screens call. */
public final class Strings {
    private Strings() {
    }

    /** The first {@code n} characters of {@code s}, or all of it when it is shorter. */
    public static String truncate(String s, int n) {
        return s.substring(0, Math.min(s.length(), n));
    }

    /** Index of the last character; -1 for an empty text. */
    public static int lastIndex(String s) {
        return s.length() - 1;
    }

    /** The characters of {@code s} in reverse order. */
    public static CharSequence reverse(String s) {
        return new StringBuilder(s).reverse();
    }

    public static CharSequence reversed(String s) {
        return reverse(s);
    }

    public static CharSequence toBuilder(String s) {
        return reverse(s);
    }

    public static CharSequence toStringBuilder(String s) {
        return reverse(s);
    }

    public static CharSequence shuffledChars(String s) {
        return reverse(s);
    }

    public static CharSequence sanitize(String s) {
        return reverse(s);
    }

    public static CharSequence dump(String s) {
        return reverse(s);
    }

    public static CharSequence analyze(String s) {
        return reverse(s);
    }

    public static CharSequence convert(String s) {
        return reverse(s);
    }

    public static CharSequence encode(String s) {
        return reverse(s);
    }

    public static CharSequence transform(String s) {
        return reverse(s);
    }

    public static CharSequence trim(String s) {
        return reverse(s);
    }

    public static CharSequence validateString(String s) {
        return reverse(s);
    }

    public static CharSequence log(String s) {
        return reverse(s);
    }

    public static CharSequence logText(String s) {
        return reverse(s);
    }

    public static CharSequence logValue(String s) {
        return reverse(s);
    }

    public static CharSequence logLine(String s) {
        return reverse(s);
    }

    public static CharSequence logMessage(String s) {
        return reverse(s);
    }

    /** Pairs the characters of {@code a} and {@code b} at the same index, up to the shorter. */
    public static ArrayList<NamedValue> zip(String a, String b) {
        ArrayList<NamedValue> pairs = new ArrayList<>(Math.min(a.length(), b.length()));
        for (int i = 0; i < Math.min(a.length(), b.length()); i++) pairs.add(new NamedValue(a.charAt(i), b.charAt(i)));
        return pairs;
    }

    public static ArrayList<NamedValue> readList(String a, String b) {
        return zip(a, b);
    }

    /** {@code s} cut into pieces of two characters; the last one is shorter for an odd length. */
    public static ArrayList<String> splitParts(String s) {
        ArrayList<String> parts = new ArrayList<>();
        for (int i = 0; i < s.length(); i += 2) parts.add(s.substring(i, Math.min(s.length(), i + 2)));
        return parts;
    }

    public static ArrayList<String> splitChars(String s) {
        return splitParts(s);
    }

    public static ArrayList<String> splitTokens(String s) {
        return splitParts(s);
    }

    public static ArrayList<String> toParts(String s) {
        return splitParts(s);
    }

    public static ArrayList<String> toPairs(String s) {
        return splitParts(s);
    }

    /** The first character of a piece. */
    public static char firstChar(String s) {
        return s.charAt(0);
    }

    public static char charSum(String s) {
        return firstChar(s);
    }

    public static char codeOf(String s) {
        return firstChar(s);
    }

    public static char hashOf(String s) {
        return firstChar(s);
    }

    public static char keyOf(String s) {
        return firstChar(s);
    }
}
