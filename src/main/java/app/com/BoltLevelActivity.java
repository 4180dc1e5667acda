/*
 * Runs a fixed series of character computations over the constant "data_8849" inside onCreate,
 * then shows a short toast. onCreate first dereferences the stageFive runner and calls static
 * CryptoRunner.buildCharSequence. It then finds the largest and smallest chars, sorts their code
 * points and shifts each char by 13. After running two more CryptoRunner instances, it calls
 * scrambleLevel, which builds the toast. Every step sits in one try, so a Throwable from any of
 * them skips the rest and becomes the wrapped error result.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ListUtils;

import app.codec2.CryptoRunner;

import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class BoltLevelActivity extends Activity {
    public final CryptoRunner stageFive = new CryptoRunner(5);

    public final void scrambleLevel() {
        ArrayList<Character> scrambled = new ArrayList<>(9);
        // The helper adds the scrambled char to the list and returns the next index.
        for (int i = 0; i < 9; i = CodecUtils.addAndAdvance((char) (("data_8849".charAt(i) * 17 + 42) % 256),
                scrambled, i, 1)) {
        }
        String joined = ListUtils.joinToString(scrambled, "", null, null, null, 62);
        String combined = String.valueOf(joined.hashCode() ^ 1096365402);
        String toastMsg = "bolt_level:".concat(Strings.truncate("data_8849", 10));

        Toast.makeText(this, toastMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Object result;
        super.onCreate(bundle);
        final CryptoRunner stageFiveRef = this.stageFive;
        try {
            // Calling getClass() makes a null reference fail here, before the static call that
            // follows.
            stageFiveRef.getClass();
            CryptoRunner.buildCharSequence();

            char maxChar = "data_8849".charAt(0);
            int lastIdx = Strings.lastIndex("data_8849");
            // The scan starts at index 1 because index 0 already seeds maxChar; when lastIdx is
            // below 1 the first char is the result, and when it is 8 the maximum of "data_8849" is
            // 't' (116).
            if (1 <= lastIdx) {
                int i = 1;
                while (true) {
                    char c = "data_8849".charAt(i);
                    if (maxChar < c) {
                        maxChar = c;
                    }
                    if (i == lastIdx) break;
                    i++;
                }
            }

            char minChar = "data_8849".charAt(0);
            int lastIdxMin = Strings.lastIndex("data_8849");
            if (1 <= lastIdxMin) {
                int i = 1;
                while (true) {
                    char c = "data_8849".charAt(i);
                    if (minChar > c) {
                        minChar = c;
                    }
                    if (i == lastIdxMin) break;
                    i++;
                }
            }

            List<Integer> codepoints = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                int cp = "data_8849".charAt(i);
                codepoints.add(cp);
            }
            ListUtils.sortList(codepoints);

            List<Character> shifted = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                char c = "data_8849".charAt(i);
                // Adding 13 moves 'd' (100) to 'q' (113); the % 256 keeps every value below 256.
                Character ch3 = (char) ((c + 13) % 256);
                shifted.add(ch3);
            }
            ListUtils.joinToString(shifted, "", null, null, null, 62);

            new CryptoRunner(3).runStatsChecks();
            new CryptoRunner(4).runPipeline();

            scrambleLevel();

            result = Outcome.SUCCESS;
        } catch (Throwable t) {
            result = ErrorWrapper.AppDefaults.wrapError(t);
        }

        Throwable thrown = ResultUnwrap.errorOf(result);
        if (thrown != null) {
            thrown.getMessage();
        }
    }
}
