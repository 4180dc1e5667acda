/*
 * Derives character codes, a shifted copy, a joined string and an XOR from a fixed sample, runs
 * two CipherSuite tests, then shows a toast through showToast. Any Throwable from that sequence is
 * wrapped into result and unwrapped afterwards.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ListUtils;

import app.codec2.CipherSuite;

import ErrorWrapper.AppDefaults;

import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public final class DataActivity extends Activity {

    /**
     * The field is built once per activity instance with 5; onCreate builds its own local
     * CipherSuite objects instead.
     */
    public final CipherSuite helper = new CipherSuite(5);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            String sample = "data_3184";
            List<Integer> codes = new ArrayList<>(9);
            for (char c : sample.toCharArray()) codes.add((int) c);
            int sum = 0;
            for (int v : codes) sum += v;
            ArrayList<Character> chars = new ArrayList<>(9);
            for (int i = 0; i < sample.length(); i++) {
                // Adding 13 modulo 256 turns 'd' (100) into 'q' (113).
                chars.add((char) ((sample.charAt(i) + 13) % 256));
            }
            String joined = ListUtils.join(chars, "", null, null, null, 62);
            int xorVal = 0;
            // XOR over all nine char codes does not depend on their order, and any repeated pair
            // cancels out.
            for (char c : sample.toCharArray()) xorVal ^= (int) c;
            CipherSuite stats = new CipherSuite(3);
            stats.runStatisticsTest();
            CipherSuite kd = new CipherSuite(4);
            kd.runKeyDerivationTest();
            showToast();
            result = Outcome.success;
        } catch (Throwable e) {
            result = AppDefaults.wrap(e);
        }
        Throwable err = ResultUnwrap.unwrap(result);
        if (err != null) err.getMessage();
    }

    public final void showToast() {
        ArrayList<Character> encoded = new ArrayList<>(9);
        // Each char c maps to (c * 17 + 42) % 256, so 'd' gives 1742 % 256 = 206; the next index
        // is whatever addCharAndAdvance returns for the current index and a step of 1.
        for (int i = 0; i < 9; i = CodecUtils.addCharAndAdvance((char) (("data_3184".charAt(i) * 17 + 42) % 256), encoded, i, 1)) {
        }
        String result = ListUtils.join(encoded, "", null, null, null, 62);
        String hash = String.valueOf(result.hashCode() ^ 0x2eefaa);
        String display = "data:".concat(Strings.truncate("data_3184", 10));
        Toast.makeText(this, display, Toast.LENGTH_SHORT).show();
    }
}
