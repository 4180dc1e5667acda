/*
 * Forwards the same five Strings helpers as StringUtils under other names, so reversed,
 * chunkedStrings and toCharCode reach reverse, splitParts and firstChar, and a change in Strings
 * affects both classes alike.
 */
package text;

import Constants.NamedValue;
import Constants2.Strings;
import java.util.ArrayList;

/** The {@link Strings} helpers under the names that CryptoRunner calls. */
public final class StringsExtra {
    private StringsExtra() {
    }

    public static ArrayList<NamedValue> zip(String a, String b) {
        return Strings.zip(a, b);
    }

    public static int lastIndex(String s) {
        return Strings.lastIndex(s);
    }

    public static CharSequence reversed(String s) {
        return Strings.reverse(s);
    }

    public static ArrayList<String> chunkedStrings(String s) {
        return Strings.splitParts(s);
    }

    public static char toCharCode(String s) {
        return Strings.firstChar(s);
    }
}
