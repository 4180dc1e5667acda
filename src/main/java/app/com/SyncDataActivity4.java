/*
 * Shows a sync-data toast from showSyncData after onCreate reverses the seed's character codes,
 * shifts each character by 13, and collects the codes again. Two DataTaskRunner calls then run in
 * order, ahead of the toast. A Throwable from any step goes to AppDefaults.runSafely, and a
 * Throwable unwrapped from the outcome has its message read.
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

public final class SyncDataActivity4 extends Activity {

    /**
     * Built with 18 when the activity object is constructed; onCreate uses runners built with 16
     * and 17 instead.
     */
    public final DataTaskRunner checker = new DataTaskRunner(18);

    public final void showSyncData() {
        // Each character c becomes (c * 17 + 42) % 256; for '4' (52) that is 926 % 256 = 158.
        ArrayList<Character> list = new ArrayList<>(9);
        // Each scrambled seed character is appended; the helper returns the next index.
        for (int i = 0; i < 9; i = CodecUtils.addAndAdvance((char) (("data_4924"
                .charAt(i) * 17 + 42) % 256), list, i, 1)) {
        }
        // Unlike the bolt-level screens, the hash is XORed with 0x1d72f6ce.
        String.valueOf(ListUtils.joinToString(list, "", null, null, null, 62).hashCode() ^ 0x1d72f6ce);
        Toast.makeText(this, "sync_data:".concat(Strings.truncate("data_4924", 10)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            // Reverse the character codes of the seed
            ArrayList<Integer> ints = new ArrayList<>(9);
            // i is shared with the third loop below, which counts it from 0 to 9.
            int i = 0;
            for (int j = 0; j < 9; j++) {
                ints.add((int) "data_4924".charAt(j));
            }
            ListUtils.reverse(ints);

            ArrayList<Character> forth = new ArrayList<>(9);
            for (int j = 0; j < 9; j++) {
                // Adding 13 and taking % 256 keeps each value in 0..255; '_' (95) becomes 108,
                // which is 'l'.
                forth.add((char) (("data_4924".charAt(j) + 13) % 256));
            }

            ListUtils.joinToString(forth, "", null, null, null, 62);

            ArrayList<Integer> codes = new ArrayList<>(9);
            for (; i < 9; i++) {
                codes.add((int) "data_4924".charAt(i));
            }
            for (Integer number : codes) {
                // Each boxed Integer is unboxed in turn.
                number.intValue();
            }

            // runTask on one runner comes before runFollowUp on another, and both finish before
            // showSyncData runs.
            new DataTaskRunner(16).runTask();
            new DataTaskRunner(17).runFollowUp();
            showSyncData();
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
