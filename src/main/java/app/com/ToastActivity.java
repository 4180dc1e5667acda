/*
 * Activity that, on creation, computes character transforms of "data_4102" and calls DataDecoder's
 * XOR decode, byte-stats and AES round-trip routines in that order, then shows a toast. Any
 * throwable from that sequence is wrapped into an outcome, so onCreate completes either way.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ListUtils;

import app.codec2.DataDecoder;

import ErrorWrapper.AppDefaults;

import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

public final class ToastActivity extends Activity {
    public final DataDecoder helper = new DataDecoder();

    public final void showEncodedToast() {
        ArrayList list = new ArrayList<>(9);
        // Each character maps to (c*17 + 42) % 256; for 'd' (100), 1742 % 256 gives 206.
        for (int i = 0; i < 9; i = CodecUtils.addCharAndSum((char) (("data_4102".charAt(i) * 17 + 42) % 256), list, i, 1)) {
        }
        // The hash code of the joined characters is XORed with the constant 0x2eefaa.
        String.valueOf(ListUtils.joinToString(list, "", null, null, null, 62).hashCode() ^ 0x2eefaa);
        Toast.makeText(this, "data:".concat(Strings.truncate("data_4102", 10)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object obj;
        super.onCreate(savedInstanceState);
        try {
            ArrayList list = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Each character maps to c*7 % 256; for 'd', 700 % 256 gives 188.
                list.add(Integer.valueOf("data_4102".charAt(i) * 7 % 256));
            }
            ListUtils.rearrange(list);
            for (int i = 0; i < 9; i++) {
                "data_4102".charAt(i);
            }
            DataDecoder.xorDecodeData();
            new DataDecoder().computeByteStats();
            new DataDecoder().testAesRoundTrip();
            showEncodedToast();
            obj = Outcome.success;
        } catch (Throwable wrapError) {
            obj = AppDefaults.wrapError(wrapError);
        }
        // Same outcome handling as in the demo activity: a non-null result means a step failed.
        Throwable th = ResultUnwrap.unwrap(obj);
        if (th != null) {
            th.getMessage();
        }
    }
}
