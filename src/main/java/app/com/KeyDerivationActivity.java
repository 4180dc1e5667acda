/*
 * Runs a fixed set of character, byte and list computations on the text "data_6023" when the
 * screen is created, then shows a toast with the text cut to at most 10 characters. onCreate does
 * the work inside one try block and calls deriveKey as its last computing step. Any Throwable
 * raised there is wrapped into result by ErrorWrapper and read back through ResultUnwrap, so a
 * failure ends onCreate without a toast instead of escaping it.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;

import app.codec2.CryptoRunner;
import app.codec2.DataTaskRunner;

import Constants2.Charsets;
import Constants2.Strings;

import app.util.ErrorWrapper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

public final class KeyDerivationActivity extends Activity {

    public final DataTaskRunner primaryChecks = new DataTaskRunner(1);
    public final CryptoRunner charsetHolder = new CryptoRunner(29);
    public final DataTaskRunner fallbackChecks = new DataTaskRunner(0);

    /**
     * Static and takes no activity state, so it can be called from anywhere. The salt is the UTF-8
     * bytes of "data_6023", and each step works from those bytes or that text.
     */
    public static void deriveKey() {
        byte[] salt = "data_6023".getBytes(Charsets.UTF_8);

        new SecureRandom().nextBytes(new byte[32]);

        // With NO_WRAP, the encoded text has no line breaks and decodes back with
        // the same flag.
        String base64 = Base64.encodeToString(salt, Base64.NO_WRAP);
        Base64.decode(base64, Base64.NO_WRAP);

        // Each element is unboxed as a Number and paired with its position, so the loop depends on
        // boxBytes yielding numeric items.
        Iterable toBytes10 = ArrayUtils.boxBytes(10, salt);
        ArrayList destination = new ArrayList<>(Counts.sizeOrDefault(toBytes10));

        int index = 0;
        for (Object item : toBytes10) {
            int next = index + 1;
            // index only turns negative after the int counter wraps past Integer.MAX_VALUE. The
            // throw null that follows ends the branch abruptly even if throwIndexOverflow returns,
            // and throwing null raises a NullPointerException.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte value = ((Number) item).byteValue();
            // For ASCII text the byte equals the character code, so for 'a' at index 1 the product
            // is 97 * 1 = 97, and for 'd' at index 0 it is 0.
            int product = value * index;
            CodecUtils.addEntry(product, index, product, value, destination);
            index = next;
        }
        ListUtils.sortInPlace(destination);

        Strings.shuffledChars("data_6023");
        ListUtils.join(CodecUtils.buildShuffledUppercase("data_6023", Locale.ROOT, "toUpperCase(...)", "data_6023"),
                "", null, null, null, 62);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object result;
        try {
            String shuffled = Strings.shuffledChars("data_6023").toString();
            ArrayList<Character> sb = new ArrayList<>(shuffled.length());
            for (int i = 0; i < shuffled.length(); i++) {
                // The result always lies between 0 and 255; 'd' (100) gives 200 and 't' (116)
                // gives 232 % 256 = 232.
                int charValue = shuffled.charAt(i) * 2 % 256;
                // Gør resten ikke-negativ (som floorMod)
                sb.add(Character.valueOf((char) (charValue
                        + (((charValue ^ 0x100) & (-charValue | charValue)) >> 31 & 0x100))));
            }
            ListUtils.join(sb, "", null, null, null, 62);

            ArrayList<Character> res = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Subtracting 32 turns the lowercase letters into uppercase, 'd' (100) into 'D'
                // (68). '_' becomes '?' and '0' becomes 16. No character of "data_6023" is below
                // 32, so the clamp to 0 never fires for this text.
                int charValue2 = ("data_6023".charAt(i) - 32) % 256;
                if (charValue2 < 0) {
                    charValue2 = 0;
                }
                res.add(Character.valueOf((char) charValue2));
            }
            ListUtils.join(res, "", null, null, null, 62);

            ArrayList<Character> s4 = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // The char cast keeps only the low 16 bits, so the 0x10000 bit of the mask drops
                // and each character is XORed with 0x9E5F.
                s4.add(Character.valueOf((char) ("data_6023".charAt(i) ^ 0x19e5f)));
            }
            ListUtils.join(s4, "", null, null, null, 62);

            ArrayList<Character> s5 = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                char charValue4 = "data_6023".charAt(i);
                // The byte cast sign-extends when widened back to char. 'd' (100) gives 100 >> 7 =
                // 0 and 100 << 1 = 200; (byte) 200 is -56, which becomes the char 0xFFC8.
                s5.add(Character.valueOf((char) (byte) (charValue4 >> 7 | charValue4 << 1)));
            }
            ListUtils.join(s5, "", null, null, null, 62);

            for (int i = 0; i < 9; i++) {
                "data_6023".charAt(i);
            }

            DataTaskRunner.countSortedCharFrequencies();

            ArrayList<Integer> products = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // For 'd' the value is 700 % 256 = 188.
                products.add(Integer.valueOf("data_6023".charAt(i) * 7 % 256));
            }
            ListUtils.sum(products);

            char j1 = "data_6023".charAt(0);
            int last1 = Strings.lastIndex("data_6023");
            // position is only read by the fourth scan, which starts from index 1 like the other
            // three.
            int position = 1;
            // The scans visit indices 1 through the last index inclusive and are skipped when it
            // is below 1. The first and third keep the largest character, 't', and the second and
            // fourth keep the smallest, '0'.
            if (1 <= last1) {
                int k = 1;
                while (true) {
                    char current = "data_6023".charAt(k);
                    if (j1 < current) {
                        j1 = current;
                    }
                    if (k == last1) {
                        break;
                    }
                    k++;
                }
            }

            char j2 = "data_6023".charAt(0);
            int last2 = Strings.lastIndex("data_6023");
            if (1 <= last2) {
                int k = 1;
                while (true) {
                    char current = "data_6023".charAt(k);
                    if (j2 > current) {
                        j2 = current;
                    }
                    if (k == last2) {
                        break;
                    }
                    k++;
                }
            }

            char j3 = "data_6023".charAt(0);
            int last3 = Strings.lastIndex("data_6023");
            if (1 <= last3) {
                int k = 1;
                while (true) {
                    char current = "data_6023".charAt(k);
                    if (j3 < current) {
                        j3 = current;
                    }
                    if (k == last3) {
                        break;
                    }
                    k++;
                }
            }

            char j4 = "data_6023".charAt(0);
            int last4 = Strings.lastIndex("data_6023");
            if (1 <= last4) {
                while (true) {
                    char current = "data_6023".charAt(position);
                    if (j4 > current) {
                        j4 = current;
                    }
                    if (position == last4) {
                        break;
                    }
                    position++;
                }
            }

            Charset charset = Charsets.UTF_8;
            byte[] bytes = "data_6023".getBytes(charset);
            CryptoRunner.computeByteSums(bytes);

            byte[] bytes1 = "data_6023".getBytes(charset);
            CryptoRunner.computeQuartileRanges(bytes1);

            DataTaskRunner.hashAllWithDataKey();
            DataTaskRunner.encryptWithKeyData();

            deriveKey();

            Toast.makeText(this, "key:" + Strings.truncate("data_6023", 10), Toast.LENGTH_SHORT).show();

            // Outcome.INSTANCE is the success marker, and ErrorWrapper.wrapError carries the
            // caught Throwable on failure.
            result = Outcome.INSTANCE;
        } catch (Throwable fail) {
            result = ErrorWrapper.wrapError(fail);
        }
        // A non-null Throwable here means a step in the try block threw.
        Throwable err = ResultUnwrap.unwrap(result);
        if (err != null) {
            err.getMessage();
        }
    }
}
