/*
 * Works through several transformations of the constant "data_8676" in onCreate and finishes with
 * an "id:" toast. The three CryptoRunner fields are copied to locals, and each is dereferenced
 * with getClass() before the static CryptoRunner calls tied to it. Stage two comes before
 * xorIdTokens, stage zero before the byte aggregate and median steps, and stage one before
 * appendTokens and encryptIdSample. Between these, onCreate builds char lists by offset, XOR and
 * alternating case, and shuffleData then encodes, indexes and shuffles the UTF-8 bytes. A
 * Throwable anywhere in the try skips the remaining steps, including the toast, and becomes the
 * wrapped error result.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import Assertions.Checks;

import app.codec.CodecUtils;

import Helpers.Counts;
import Helpers.IndexErrors;
import Helpers.ListUtils;
import Helpers.Lists;

import app.codec2.CryptoRunner;

import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DataShuffleActivity extends Activity {
    public final CryptoRunner stageTwo = new CryptoRunner(2);
    public final CryptoRunner stageZero = new CryptoRunner(0);
    public final CryptoRunner stageOne = new CryptoRunner(1);

    /**
     * Static, so it uses no runner state; it round-trips the bytes through Base64, multiplies each
     * listed element by its position, shuffles the resulting list and logs the constant.
     */
    public static void shuffleData() {
        byte[] sourceBytes = "data_8676".getBytes(Constants2.Charsets.UTF_8);
        Checks.checkNotNullValue(sourceBytes, "getBytes(...)");
        byte[] randomBytes = new byte[32];
        new SecureRandom().nextBytes(randomBytes);

        // With NO_WRAP, the encoded text has no line breaks. Decoding with the same
        // flag gives back sourceBytes.
        String encoded = Base64.encodeToString(sourceBytes, Base64.NO_WRAP);
        byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);

        Iterable<?> indexedData = Lists.toList(10, sourceBytes);
        ArrayList mutable = new ArrayList<>(Counts.sizeOrDefault(indexedData));
        int idx = 0;
        for (Object n : indexedData) {
            int i = idx++;
            // idx++ wraps to a negative value after Integer.MAX_VALUE elements; failOverflow is
            // called then, and throw null raises a NullPointerException if it returns, so no
            // negative index is used.
            if (i < 0) {
                IndexErrors.failOverflow();
                throw null;
            }
            byte element = ((Number) n).byteValue();
            // For byte 97 at index 1, computed is 97; at index 0 every element gives 0.
            int computed = element * i;
            CodecUtils.addComputedInt(computed, i, computed, element, mutable);
        }
        ListUtils.shuffleInPlace(mutable);

        Strings.logMessage("data_8676");
        ListUtils.joinToString(CodecUtils.toUpperChars("data_8676", Locale.ROOT, "toUpperCase(...)", "data_8676"),
                "", null, null, null, 62);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Object result;
        super.onCreate(bundle);
        final CryptoRunner stageOneRef = this.stageOne;
        final CryptoRunner stageZeroRef = this.stageZero;
        final CryptoRunner stageTwoRef = this.stageTwo;
        try {
            stageTwoRef.getClass();
            CryptoRunner.xorIdTokens();
            List<Character> accumulated = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                int c = "data_8676".charAt(i) - 32;
                Character ch = (char) (c % 256);
                // A negative difference is replaced by char 0 because % keeps the sign in Java;
                // every char of "data_8676" is at least '6' (54), so here each value is 22 or
                // more, e.g. 'd' (100) gives 'D' (68).
                if (c < 0) {
                    ch = (char) 0;
                }
                accumulated.add(ch);
            }
            ListUtils.joinToString(accumulated, "", null, null, null, 62);

            List<Integer> sorted = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                int ch = "data_8676".charAt(i);
                sorted.add(ch);
            }
            ListUtils.sortList(sorted);

            List<Character> xorChars = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                char ch = "data_8676".charAt(i);
                // XOR with 3355 sets bits above the byte range, e.g. 'd' (100) gives 3455, which
                // still fits in a char.
                Character ch2 = (char) (ch ^ 3355);
                xorChars.add(ch2);
            }
            ListUtils.joinToString(xorChars, "", null, null, null, 62);

            List<Character> transformed = new ArrayList<>(9);
            int i = 0;
            for (int u = 0; u < 9; u++) {
                char charAt = "data_8676".charAt(u);
                int idx = i;
                i++;
                // i mirrors u, so even positions are upper-cased and odd ones lower-cased, turning
                // "data_8676" into "DaTa_8676"; digits and '_' stay as they are.
                transformed.add((idx % 2 == 0) ? Character.toUpperCase(charAt) : Character.toLowerCase(charAt));
            }
            ListUtils.joinToString(transformed, "", null, null, null, 62);

            for (int x = 0; x < 9; x++) {
                "data_8676".charAt(x);
            }

            byte[] rawBytes = "data_8676".getBytes(Constants2.Charsets.UTF_8);
            Checks.checkNotNullValue(rawBytes, "getBytes(...)");
            stageZeroRef.getClass();
            CryptoRunner.computeByteAggregates(rawBytes);

            byte[] rawBytes2 = "data_8676".getBytes(Constants2.Charsets.UTF_8);
            Checks.checkNotNullValue(rawBytes2, "getBytes(...)");
            CryptoRunner.computeMedianStats(rawBytes2);

            stageOneRef.getClass();
            CryptoRunner.appendTokens();

            CryptoRunner.encryptIdSample();

            shuffleData();

            Toast.makeText(this, "id:" + Strings.truncate("data_8676", 10), Toast.LENGTH_SHORT).show();
            Outcome outcome = Outcome.SUCCESS;
            result = outcome;
        } catch (Throwable t) {
            result = ErrorWrapper.AppDefaults.wrapError(t);
        }

        Throwable thrown = ResultUnwrap.errorOf(result);
        if (thrown != null) {
            thrown.getMessage();
        }
    }
}
