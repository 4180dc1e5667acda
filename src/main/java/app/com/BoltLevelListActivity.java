/*
 * Shows a bolt-level toast from showBoltLevel after onCreate reverses the seed's character codes
 * and calls two DataTaskRunner methods. Every step in onCreate sits in a try, so any Throwable is
 * handed to AppDefaults.runSafely instead of escaping. The resulting outcome is unwrapped, and if
 * a Throwable comes back its message is read.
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

public final class BoltLevelListActivity extends Activity {

    /**
     * Built with 12 when the activity object is constructed; onCreate uses its own runners rather
     * than this field.
     */
    public final DataTaskRunner checker = new DataTaskRunner(12);

    public final void showBoltLevel() {
        // Each seed character c becomes (c * 17 + 42) % 256 before it is appended; for 'd' (100)
        // that is 1742 % 256 = 206.
        ArrayList<Character> list = new ArrayList<>(9);
        // Each scrambled seed character is appended; the helper returns the next index.
        for (int i = 0; i < 9; i = CodecUtils.addAndAdvance((char) (("data_8818"
                .charAt(i) * 17 + 42) % 256), list, i, 1)) {
        }
        // The scrambled characters are joined with an empty separator, and the string's hash is
        // XORed with 0x4159355a before being turned into text.
        String.valueOf(ListUtils.joinToString(list, "", null, null, null, 62).hashCode() ^ 0x4159355a);
        Toast.makeText(this, "bolt_level:".concat(Strings.truncate("data_8818", 10)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            ArrayList<Integer> codes = new ArrayList<>(9);
            int i = 0;
            for (int j = 0; j < 9; j++) {
                codes.add((int) "data_8818".charAt(j));
            }
            ListUtils.reverse(codes);
            for (; i < 9; i++) {
                "data_8818".charAt(i);
            }
            // Two new runners, built with 10 and 11, run in this order: runTask, then runFollowUp,
            // and both finish before the toast is shown.
            new DataTaskRunner(10).runTask();
            new DataTaskRunner(11).runFollowUp();
            showBoltLevel();
            result = Outcome.SUCCESS;
        } catch (Throwable t) {
            // Reached for any Throwable from the steps above, including the toast, so result is
            // never left unassigned.
            result = AppDefaults.runSafely(t);
        }
        Throwable bad = ResultUnwrap.unwrapOrNull(result);
        if (bad != null) {
            bad.getMessage();
        }
    }

}
