/*
 * Runs a fixed series of computations over the literal "data_8050" when the activity is created.
 * Three CipherSuite fields are driven in turn, alongside list-based transforms of the string's
 * character codes and a static process() routine that handles random bytes, Base64 and
 * index-weighted bytes. All work in onCreate sits in one try block, so any Throwable becomes a
 * failure value instead of escaping. The toast is reached only when every earlier step completes.
 */
package app.com;

import Constants.ResultUnwrap;
import Constants.Outcome;

import Assertions.Checks;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Counts;

import app.codec2.CipherSuite;

import ErrorWrapper.AppDefaults;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MainActivity3 extends Activity {

    /**
     * Each suite is its own instance built with a different constructor argument, and each is used
     * only by the onCreate calls made on that field.
     */
    public final CipherSuite sequenceSuite = new CipherSuite(13); // 0x0D
    public final CipherSuite digestSuite  = new CipherSuite(11); // 0x0B
    public final CipherSuite aesSuite   = new CipherSuite(12);      // 0x0C

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object sweep;
        try {
            // The sequence step runs before the XOR step on the same suite, in this fixed order.
            sequenceSuite.buildSequenceFromData8050();
            sequenceSuite.xorWithId8050();

            List<Integer> codes = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                codes.add(Integer.valueOf("data_8050".charAt(i)));
            }
            ListUtils.sumValues(codes);

            List<Integer> codesCopy = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                codesCopy.add(Integer.valueOf("data_8050".charAt(i)));
            }
            for (Number number : codesCopy) {
                number.intValue();
            }

            // Each char code times its 1-based position, reduced to a byte range
            List<Integer> weighted = new ArrayList<>(9);
            int weight = 0;
            for (int i = 0; i < 9; i++) {
                char c = "data_8050".charAt(i);
                weight++;
                // Weight is incremented before use, so it runs 1..9: for 'd' (100) at position 1
                // this gives 100; for 't' (116) at position 3 it gives 348 % 256 = 92.
                weighted.add(Integer.valueOf(c * weight % 256));
            }
            ListUtils.sortInPlace(weighted);

            List<String> tokens = Strings.splitTokens("data_8050");
            List<Object> tokenHashes = new ArrayList<>(Counts.sizeOrDefault(tokens));
            for (String s : tokens) {
                // The second argument to combineModulo is taken from the token's second character,
                // or 0 when the token has fewer than two characters, so short tokens never index
                // past their end.
                tokenHashes.add(CodecUtils.combineModulo(Strings.hashOf(s),
                        256, s.length() > 1 ? (int) s.charAt(1) : 0));
            }

            // One-bit rotation of each char, truncated to a byte
            List<Character> rotated = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                char c = "data_8050".charAt(i);
                // For 'd' (100), c >> 7 is 0 and c << 1 is 200; the byte cast makes that -56,
                // which widens back to char 0xFFC8.
                rotated.add(Character.valueOf((char) (byte) (c >> 7 | c << 1)));
            }
            ListUtils.joinToString(rotated, "", null, null, null, 62);

            List<Integer> scaled = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // For 'd', 100 * 7 = 700, and 700 % 256 = 188.
                scaled.add(Integer.valueOf("data_8050".charAt(i) * 7 % 256));
            }
            ListUtils.averageValues(scaled);

            char maxChar = "data_8050".charAt(0);
            int maxLastIndex = Strings.lastIndex("data_8050");
            // Starts at index 1 because index 0 seeds maxChar; the upper bound is inclusive. Over
            // "data_8050" the result is 't'.
            for (int i = 1; i <= maxLastIndex; i++) {
                char c = "data_8050".charAt(i);
                if (maxChar < c) {
                    maxChar = c;
                }
            }

            char minChar = "data_8050".charAt(0);
            int minLastIndex = Strings.lastIndex("data_8050");
            // Same scan as the maximum; over "data_8050" the smallest code is '0' (48).
            for (int i = 1; i <= minLastIndex; i++) {
                char c = "data_8050".charAt(i);
                if (minChar > c) {
                    minChar = c;
                }
            }

            digestSuite.buildDigestMapData8050Id();

            Charset charset = Charsets.UTF_8;
            byte[] bytes = "data_8050".getBytes(charset);
            Checks.checkNotNullExpression(bytes, "getBytes(...)");
            digestSuite.logPowerSumsFour(bytes);
            byte[] bytes1 = "data_8050".getBytes(charset);
            Checks.checkNotNullExpression(bytes1, "getBytes(...)");
            digestSuite.logQuartilesThree(bytes1);

            aesSuite.runAesIdTest();
            aesSuite.runEngine();
            process();

            Toast.makeText(this, "id:" + Strings.truncate("data_8050", 10), Toast.LENGTH_SHORT).show();
            sweep = Outcome.INSTANCE;
        } catch (Throwable e) {
            // sweep holds either Outcome.INSTANCE or this failure object, and extractError is what
            // distinguishes them below.
            sweep = AppDefaults.createFailure(e);
        }
        Throwable sweepErr = ResultUnwrap.extractError(sweep);
        if (sweepErr != null) {
            sweepErr.getMessage();
        }
    }
    public static void process() {
        byte[] raw = "data_8050".getBytes(Charsets.UTF_8);
        Checks.checkNotNullExpression(raw, "getBytes(...)");
        SecureRandom rng = new SecureRandom();
        byte[] random = new byte[32];
        rng.nextBytes(random);

        String base64Data = android.util.Base64.encodeToString(raw, android.util.Base64.NO_WRAP);
        // NO_WRAP keeps line breaks out of the encoding, and the same flag is used to decode it
        // back to raw's bytes.
        byte[] decoded = android.util.Base64.decode(base64Data, android.util.Base64.NO_WRAP);

        Iterable bytes = ArrayUtils.wrapBytes(10, raw);
        List<Integer> weightedBytes = new ArrayList<Integer>(Counts.sizeOrDefault(bytes));
        int i = 0;
        for (Object item : bytes) {
            int next = i + 1;
            // i only goes negative if the counter wraps past Integer.MAX_VALUE; in that case
            // throwIndexOverflow is called, and the following throw stops the loop should that
            // call return.
            if (i < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte b = ((Number) item).byteValue();
            // At index 0 both products are 0 regardless of the byte value.
            CodecUtils.addComputedInt(i * b, i, i * b, b, weightedBytes);
            i = next;
        }

        ListUtils.sortInPlace(weightedBytes);

        Strings.validateString("data_8050");

        List<Character> upper = CodecUtils.shuffledChars("data_8050", Locale.ROOT, "toUpperCase(...)", "data_8050");
        ListUtils.joinToString(upper, "", null, null, null, 62);
    }
}
