/*
 * Runs a fixed chain of DataTaskRunner steps on create and then showBoltLevel. showBoltLevel maps
 * each seed character through (c * 17 + 42) % 256, collects the results through CodecUtils, joins
 * them and shows a toast with a truncated label. Any Throwable from the chain is wrapped and later
 * unwrapped, so a failure stops the remaining steps but lets onCreate return normally.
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
import java.util.List;

public final class BoltLevelActivity3 extends Activity {
    public final DataTaskRunner boltBuffer = new DataTaskRunner(9);

    // Encodes the characters of the seed, then shows the bolt level
    public final void showBoltLevel() {
        List codes = new ArrayList(9);
        for (int i = 0; i < 9; ) {
            // For 'd' (100) this gives 100 * 17 + 42 = 1742, and 1742 % 256 = 206, so every result
            // falls in 0..255.
            char c = (char)(("data_6613".charAt(i) * 17 + 42) % 256);
            // The helper returns the next index
            i = CodecUtils.addCharAndSum(c, codes, i, 1);
        }
        String wrapped = ListUtils.join(codes, "", null, null, null, 62);
        String.valueOf(wrapped.hashCode() ^ 0x4159355a);
        Toast.makeText(this, "bolt_level:" + Strings.truncate("data_" + "6613", 10), Toast.LENGTH_SHORT).show();
    }

    @Override public final void onCreate(Bundle s) {
        super.onCreate(s);
        Object result;
        try {
            DataTaskRunner.xorListAndDump();
            DataTaskRunner.xorBoltLevelAndDump();
            new DataTaskRunner(7).processBytesByMode();
            new DataTaskRunner(8).runCipherChain();
            showBoltLevel();
            result = Outcome.SUCCESS;
        } catch (Throwable e) {
            result = AppDefaults.wrap(e);
        }
        Throwable err = ResultUnwrap.unwrap(result);
        if (err != null) err.getMessage();
    }
}
