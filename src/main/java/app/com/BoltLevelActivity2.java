/*
 * An Android activity that, on creation, runs a fixed series of list transforms over a hard-coded
 * token and several CryptoRunner checks and pipelines, then shows a toast with the truncated
 * token. All of this runs inside one try in onCreate, so any Throwable becomes a failure result
 * rather than leaving the lifecycle callback. Because showBoltLevel is the last step in that try,
 * the toast appears only if every earlier call returned normally.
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

public final class BoltLevelActivity2 extends Activity {

    public final CryptoRunner generator = new CryptoRunner(16);

    public final void showBoltLevel() {
        String levelToken = "data_1159";

        ArrayList steps = new ArrayList<>(9);
        // Each character c maps to (c*17+42)%256, e.g. '1' (49) gives 875%256 = 107. The loop only
        // advances because addCharAndAdvance's return value becomes the next index.
        for (int i = 0; i < levelToken.length(); i = CodecUtils.addCharAndAdvance((char) ((levelToken.charAt(i) * 17 + 42) % 256), steps, i, 1)) {}
        int hash = ListUtils.join(steps, "", null, null, null, 62).hashCode() ^ 0x4159355a;
        String truncated = Strings.truncate(levelToken, 10);
        Toast.makeText(this, "bolt_level:" + truncated, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            String levelToken = "data_1159";
            ArrayList<Integer> scaled = new ArrayList<>(9);
            // Both loops run to 9, the exact length of the token; 'd' (100) scales to 700%256 =
            // 188.
            for (int i = 0; i < 9; i++) {
                scaled.add(levelToken.charAt(i) * 7 % 256);
            }
            ListUtils.reduceInts(scaled);
            ArrayList<Integer> codes = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                codes.add((int) levelToken.charAt(i));
            }
            ListUtils.inspectInts(codes);
            CryptoRunner.runStaticChecks();
            CryptoRunner checker = new CryptoRunner(14);
            checker.runStatsChecks();
            CryptoRunner pipeline = new CryptoRunner(15);
            pipeline.runPipeline();
            // UI
            showBoltLevel();
            result = Outcome.INSTANCE;
        } catch (Throwable e) {
            result = AppDefaults.failure(e);
        }
        // The null check below treats any non-null value as the captured error.
        Throwable error = ResultUnwrap.errorOf(result);
        if (error != null) {
            error.getMessage();
        }
    }
}
