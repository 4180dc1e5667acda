/*
 * Transforms the characters of "data_3906" in several ways when the activity is created, then
 * shows a toast. onCreate runs the character transforms, then runStatsChecks and runPipeline on
 * new runners built with 17 and 18, then showSyncData. An exception in any step skips the rest and
 * is caught as a Throwable.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ListUtils;

import app.codec2.CryptoRunner;

import ErrorWrapper.AppDefaults;

import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

public final class SyncDataActivity2 extends Activity {
    /**
     * Assigned once in the constructor, so it is never null when onCreate reads it.
     */
    public final CryptoRunner worker;

    public SyncDataActivity2() {
        this.worker = new CryptoRunner(19);
    }

    public final void showSyncData() {
        ArrayList<Character> arrayList = new ArrayList<>(9);
        // the helper adds the character and returns the next index
        for (int d = 0; d < 9; d = CodecUtils.addCharAndStep((char) (("data_3906".charAt(d) * 17 + 42) % 256),
                arrayList, d, 1)) {}
        String.valueOf(ListUtils.join(arrayList, "", null, null, null, 62).hashCode() ^ 0x1d72f6ce);
        Toast.makeText(this, "sync_data:".concat(Strings.truncate("data_3906", 10)), Toast.LENGTH_SHORT).show();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CryptoRunner runner = this.worker;
        Object outcome;
        try {
            runner.getClass();
            ArrayList<Character> arrayList = new ArrayList<>(9);
            int i6 = 0;
            int i3 = 0;
            while (i3 < 9) {
                // Each character is shifted by 13 mod 256, so 'd' (100) becomes 'q' (113).
                arrayList.add(Character.valueOf((char) (("data_3906".charAt(i3) + 13) % 256)));
                i3++;
            }
            ListUtils.join(arrayList, "", null, null, null, 62);
            String flipped = Strings.toStringBuilder("data_3906").toString();
            ArrayList<Character> arrayList2 = new ArrayList<>(flipped.length());
            int i4 = 0;
            while (i4 < flipped.length()) {
                // Doubling 'd' gives 200, and the correction term below is 0 for it.
                int i5 = flipped.charAt(i4) * 2 % 256;
                // adds 256 only when the remainder is negative
                arrayList2.add(Character.valueOf((char) (i5 + (((i5 ^ 0x100) & (-i5 | i5)) >> 31 & 0x100))));
                i4++;
            }
            ListUtils.join(arrayList2, "", null, null, null, 62);
            ArrayList<Integer> arrayList3 = new ArrayList<>(9);
            while (i6 < 9) {
                char ch2 = "data_3906".charAt(i6);
                // Each char is stored as its numeric code, e.g. 'd' as 100.
                arrayList3.add(Integer.valueOf(ch2));
                i6++;
            }
            for (Number elm : arrayList3) {
                elm.intValue();
            }
            // These calls run in this order, so a failure in runStatsChecks skips runPipeline and
            // the toast.
            new CryptoRunner(17).runStatsChecks();
            new CryptoRunner(18).runPipeline();
            showSyncData();
            outcome = Outcome.INSTANCE;
        } catch (Throwable th) {
            outcome = AppDefaults.wrapThrowable(th);
        }
        Throwable error = ResultUnwrap.exceptionOrNull(outcome);
        if (error != null) {
            error.getMessage();
        }
    }
}
