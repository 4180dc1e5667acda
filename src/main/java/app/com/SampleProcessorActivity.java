/*
 * Derives a series of values from the 9-character string "data_9721" in onCreate: character codes,
 * minimum and maximum characters, scaled, position-weighted, reversed and shifted code lists. It
 * then runs several static ByteScrambler routines and processSampleData, and shows a toast. Any
 * throwable is wrapped with AppDefaults, so result holds either Outcome.SUCCESS or the wrapped
 * error, which is then passed to ResultUnwrap.errorOf. processSampleData encodes its input to
 * Base64 and back, then collects products of windowed byte values and their positions into a
 * sorted list.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import ErrorWrapper.AppDefaults;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Counts;

import app.codec2.ByteScrambler;

import Constants2.Strings;
import Constants2.Charsets;

import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

public final class SampleProcessorActivity extends android.app.Activity {
    public final ByteScrambler scramblerA = new ByteScrambler(8);
    public final ByteScrambler scramblerB = new ByteScrambler(6);
    public final ByteScrambler scramblerC = new ByteScrambler(7);

    public static void processSampleData() {
        String sampleInput = "data_9721";
        byte[] inputBytes = sampleInput.getBytes(Charsets.UTF_8);

        SecureRandom random = new SecureRandom();
        byte[] randomBytes = new byte[32];
        random.nextBytes(randomBytes);
        // NO_WRAP keeps the output on one line; the 9 input bytes encode to 12 characters with no
        // padding, and decoding with the same flag gives those 9 bytes back.
        String base64Str = Base64.encodeToString(inputBytes, Base64.NO_WRAP);
        byte[] decoded = Base64.decode(base64Str, Base64.NO_WRAP);
        Iterable chunks = ArrayUtils.windowed(10, inputBytes);
        ArrayList computed = new ArrayList<>(Counts.sizeOf(chunks));
        int index = 0;
        for (Object item : chunks) {
            int nextIndex = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte value = ((Number) item).byteValue();
            // The 0-based index is used here, so the first item always contributes 0; byte times
            // int is computed in int arithmetic.
            int product = value * index;
            CodecUtils.addComputedInt(product, index, product, value, computed);
            index = nextIndex;
        }

        ListUtils.sortInPlace(computed);
        Strings.logText(sampleInput);
        ListUtils.joinToString(CodecUtils.shuffledChars(sampleInput, Locale.ROOT, "toUpperCase(...)", sampleInput), "", null, null, null, 62);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String keySrc = "data_9721";
        Object result;
        try {
            ArrayList charCodes = new ArrayList<>(9);
            // The hard-coded count of 9 matches the length of keySrc; a shorter string would make
            // charAt throw StringIndexOutOfBoundsException, which the Throwable catch wraps.
            for (int i = 0; i < 9; i++) {
                charCodes.add(Integer.valueOf(keySrc.charAt(i)));
            }
            for (Number number : (ArrayList<Number>) charCodes) {
                number.intValue();
            }
            for (int i = 0; i < 9; i++) {
                keySrc.charAt(i);
            }

            // Smallest character of the key source
            char minChar = keySrc.charAt(0);
            int lastIndex = Strings.lastIndex(keySrc);
            // index starts at 1 and is not touched again until the second minimum scan, which uses
            // it as its cursor.
            int index = 1;
            // The guard skips the scan for a one-character string, where lastIndex is 0; for
            // "data_9721" the minimum is '1' (49).
            if (1 <= lastIndex) {
                int j = 1;
                while (true) {
                    char c = keySrc.charAt(j);
                    if (minChar > c) {
                        minChar = c;
                    }
                    if (j == lastIndex) {
                        break;
                    }
                    j++;
                }
            }

            ArrayList scaledCodes = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Codes are scaled by 7 and wrapped into 0..255; for example, 'd' (100) gives 700
                // % 256 = 188.
                scaledCodes.add(Integer.valueOf(keySrc.charAt(i) * 7 % 256));
            }
            ListUtils.sortDescending(scaledCodes);

            // Character codes weighted by their 1-based position
            ArrayList weightedCodes = new ArrayList<>(9);
            int position = 0;
            for (int i = 0; i < 9; i++) {
                char c = keySrc.charAt(i);
                position++;
                // For example, the last character '1' (49) at position 9 gives 441 % 256 = 185.
                weightedCodes.add(Integer.valueOf(c * position % 256));
            }
            ListUtils.sortInPlace(weightedCodes);

            // Largest character of the key source
            char maxChar = keySrc.charAt(0);
            int maxLastIndex = Strings.lastIndex(keySrc);
            // Scans from index 1 to the last index inclusive; for "data_9721" the maximum is 't'
            // (116).
            if (1 <= maxLastIndex) {
                int j = 1;
                while (true) {
                    char c = keySrc.charAt(j);
                    if (maxChar < c) {
                        maxChar = c;
                    }
                    if (j == maxLastIndex) {
                        break;
                    }
                    j++;
                }
            }

            // Repeats the minimum scan with index, which is still 1 here, so it yields the same
            // '1'.
            char minChar2 = keySrc.charAt(0);
            int minLastIndex = Strings.lastIndex(keySrc);
            if (1 <= minLastIndex) {
                while (true) {
                    char c = keySrc.charAt(index);
                    if (minChar2 > c) {
                        minChar2 = c;
                    }
                    if (index == minLastIndex) {
                        break;
                    }
                    index++;
                }
            }

            ArrayList plainCodes = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                plainCodes.add(Integer.valueOf(keySrc.charAt(i)));
            }
            // After reversal the first element is the code of the last character, 49.
            ListUtils.reverse(plainCodes);

            // Shift each character down by 32, clamped at zero
            ArrayList shiftedChars = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Java's % keeps the sign, so characters below 32 give a negative value, which the
                // check clamps; 'd' (100) becomes 68 ('D').
                int shifted = (keySrc.charAt(i) - 32) % 256;
                if (shifted < 0) {
                    shifted = 0;
                }
                shiftedChars.add(Character.valueOf((char) shifted));
            }
            ListUtils.joinToString(shiftedChars, "", null, null, null, 62);

            ByteScrambler.xorWithKey();
            Charset charset = Charsets.UTF_8;
            byte[] keyBytes = keySrc.getBytes(charset);
            ByteScrambler.logPowerSums(keyBytes);
            // String.getBytes returns a new array on each call, so logQuartiles gets an array that
            // logPowerSums never saw.
            byte[] keyBytes2 = keySrc.getBytes(charset);
            ByteScrambler.logQuartiles(keyBytes2);
            ByteScrambler.buildDigestMap();
            ByteScrambler.runAesKeyTest();

            processSampleData();
            Toast.makeText(this, "key:" + Strings.truncate(keySrc, 10), Toast.LENGTH_SHORT).show();
            result = Outcome.SUCCESS;
        } catch (Throwable e) {
            result = AppDefaults.wrap(e);
        }

        Throwable error = ResultUnwrap.errorOf(result);
        if (error != null) {
            error.getMessage();
        }

    }
}
