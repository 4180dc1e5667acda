/*
 * Builds derived strings from a fixed session sample, then shows a session toast. onCreate runs
 * char-code sorting, an XOR mapping and a doubling map, calls runStatsChecks and runPipeline on
 * fresh CryptoRunners, and calls showSession last. A Throwable at any step skips the remaining
 * steps, is wrapped by AppDefaults.wrap and passed to ResultUnwrap.unwrap.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ListUtils;

import app.codec2.CryptoRunner;

import Constants2.Strings;

import ErrorWrapper.AppDefaults;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

public final class SessionActivity2 extends Activity {

    public final CryptoRunner helper = new CryptoRunner(26);

    public final void showSession() {

        ArrayList list = new ArrayList(9);
        int i = 0;

        // The loop is left only through the return in the else branch, once i reaches 9, so
        // addCharAndSum must return a larger index or the loop never ends.
        while (true) {

            if (i < 9)
            {
                // Each char is mapped to (c*17+42) % 256; 'd' (100) gives 1742 % 256 = 206.
                char charAt = "data_1034".charAt(i);
                // returns the next index
                i = CodecUtils.addCharAndSum(
                        (char)((charAt * 17 + 42) % 256),
                        list,
                        i,
                        1
                );
            }
            else
            {

                String joinToString = ListUtils.joinToString(
                        list,
                        "",
                        null,
                        null,
                        null,
                        62
                );

                // The hash of the joined text is XORed with the fixed key and then turned into a
                // string.
                int key = 0x76508296;
                String.valueOf(joinToString.hashCode() ^ key);

                String sessionOnly = Strings.truncate("data_1034", 10);

                CharSequence text = "session:".concat(sessionOnly);
                int duration = Toast.LENGTH_SHORT;

                Toast.makeText(this, text, duration).show();
                return;

            }

        }

    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        Object result;

        try {

            ArrayList codes = new ArrayList(9);
            for (int j = 0; j < 9; j++) {
                codes.add(Integer.valueOf("data_1034".charAt(j)));
            }
            ListUtils.sortedInts(codes);

            ArrayList xored = new ArrayList(9);
            for (int j = 0; j < 9; j++) {
                // The char cast keeps only the low 16 bits, so each char is XORed with 0x8296; 'd'
                // (0x64) becomes 0x82F2.
                xored.add(Character.valueOf((char) ("data_1034".charAt(j) ^ 0x76508296)));
            }
            ListUtils.joinToString(xored, "", null, null, null, 62);

            String built = Strings.toBuilder("data_1034").toString();
            ArrayList doubled = new ArrayList(built.length());
            for (int i = 0; i < built.length(); i++) {
                // Every char in the sample is below 128, so doubling stays under 256; 't' (116)
                // gives 232.
                int value = built.charAt(i) * 2 % 256;
                // moves a negative remainder into 0..255
                doubled.add(Character.valueOf((char) (value + (((value ^ 0x100) & (-value | value)) >> 31 & 0x100))));
            }
            ListUtils.joinToString(doubled, "", null, null, null, 62);

            // The stats checks, the pipeline and showSession run in this order, so an exception in
            // either runner call skips showSession.
            new CryptoRunner(24).runStatsChecks();

            new CryptoRunner(25).runPipeline();

            showSession();

            result = Outcome.SUCCESS;

        } catch (Throwable x) {

            result = AppDefaults.wrap(x);

        }

        Throwable e = ResultUnwrap.unwrap(result);

        if (e != null)
        {
            e.getMessage();
        }

    }
}
