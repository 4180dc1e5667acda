/*
 * Shows a bolt-level toast from showBoltLevel after onCreate builds two transformed copies of a
 * fixed nine-character seed and calls DataTaskRunner. The static xorBoltDataAndDump call runs
 * between the two transforms, and the two runner calls run after both. A Throwable from any step
 * goes to AppDefaults.runSafely, and a Throwable unwrapped from the outcome has its message read.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ListUtils;

import app.codec2.DataTaskRunner;

import ErrorWrapper.AppDefaults;

import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

public final class BoltLevelScrambleActivity extends Activity {

    /**
     * Built with 15 at construction; onCreate creates separate runners instead of using it.
     */
    public final DataTaskRunner checker = new DataTaskRunner(15);

    public final void showBoltLevel() {
        // Each character c maps to (c * 17 + 42) % 256; for 'a' (97) that is 1691 % 256 = 155.
        ArrayList<Character> list = new ArrayList<>(9);
        // Each scrambled seed character is appended; the helper returns the next index.
        for (int i = 0; i < 9; i = CodecUtils.addAndAdvance((char) (("data_1025"
                .charAt(i) * 17 + 42) % 256), list, i, 1)) {
        }
        // The joined string's hash is XORed with 0x4159355a and converted to text.
        String.valueOf(ListUtils.joinToString(list, "", null, null, null, 62).hashCode() ^ 0x4159355a);
        Toast.makeText(this, "bolt_level:".concat(Strings.truncate("data_1025", 10)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            // Offset each seed character by 13
            ArrayList<Character> first = new ArrayList<>(9);
            // i is declared here but first advanced by the XOR loop further down.
            int i = 0;
            for (int j = 0; j < 9; j++) {
                // The % 256 keeps each value in 0..255; 'd' (100) becomes 113, which is 'q'.
                first.add((char) (("data_1025".charAt(j) + 13) % 256));
            }

            ListUtils.joinToString(first, "", null, null, null, 62);
            DataTaskRunner.xorBoltDataAndDump();
            for (int j = 0; j < 9; j++) {
                "data_1025".charAt(j);
            }

            // XOR each seed character with a fixed key
            ArrayList<Character> forth = new ArrayList<>(9);
            for (; i < 9; i++) {
                // The cast to char keeps only the low 16 bits, so 'd' (0x64) XOR 0x355a gives
                // 0x353e.
                forth.add((char) ("data_1025".charAt(i) ^ 0x4159355a));
            }

            ListUtils.joinToString(forth, "", null, null, null, 62);

            // runTask on a runner built with 13 precedes runFollowUp on one built with 14, and
            // both precede the toast.
            new DataTaskRunner(13).runTask();
            new DataTaskRunner(14).runFollowUp();
            showBoltLevel();
            result = Outcome.SUCCESS;
        } catch (Throwable t) {
            result = AppDefaults.runSafely(t);
        }
        Throwable bad = ResultUnwrap.unwrapOrNull(result);
        if (bad != null) {
            bad.getMessage();
        }
    }

}
