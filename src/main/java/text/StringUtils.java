/*
 * Forwards five string helpers to Strings under new names: reorder reaches reverse, chunks reaches
 * splitParts and code reaches firstChar, with arguments passed through unchanged.
 */
package text;

import Constants.NamedValue;
import Constants2.Strings;
import java.util.ArrayList;

/** The {@link Strings} helpers under the names that ByteScrambler calls. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The argument a goes before b, the same order that Strings.zip receives.
     */
    public static ArrayList<NamedValue> zip(String a, String b) {
        return Strings.zip(a, b);
    }

    public static int lastIndex(String s) {
        return Strings.lastIndex(s);
    }

    public static CharSequence reorder(String s) {
        return Strings.reverse(s);
    }

    public static ArrayList<String> chunks(String s) {
        return Strings.splitParts(s);
    }

    public static char code(String s) {
        return Strings.firstChar(s);
    }
}
