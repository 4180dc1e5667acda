/*
 * Turns the fixed seed "data_2855" into a per-character checksum string and shows an "id:" toast
 * with a label cut from the seed. onCreate runs weighted and max-character passes over the seed,
 * runs two CipherSuite tests, then calls showId. Any Throwable from these steps is wrapped by
 * ErrorWrapper and unwrapped again by ResultUnwrap, so it never escapes onCreate.
 */
package app.com;

import app.codec.CodecUtils;
import app.codec2.CipherSuite;
import Constants.Outcome;
import Constants.ResultUnwrap;
import Constants2.Strings;
import app.util.ErrorWrapper;
import Helpers.ListUtils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Builds character-based checksums from a fixed seed and shows a short id label.
 */
public final class IdChecksumActivity extends Activity {

    public final CipherSuite sequenceBuilder = new CipherSuite(20);

    public final void showId() {
        String userSeed = "data_2855";
        ArrayList bytes = new ArrayList<>(9);
        // each step appends the mapped char and returns the next index
        for (int i = 0; i < 9; i = CodecUtils.appendAndAdvance((char) ((userSeed.charAt(i) * 17 + 42) % 256), bytes, i, 1)) {
        }
        // The joined checksum string's hash is XORed with 0xd1b before being turned into a string.
        String.valueOf(ListUtils.joinToString(bytes, "", null, null, null, 62).hashCode() ^ 0xd1b);
        String label = Strings.truncate(userSeed, 10);
        Toast.makeText(this, "id:" + label, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            String userSeed = "data_2855";

            ArrayList<Integer> weighted = new ArrayList<Integer>(9);
            int weight = 0;
            for (int i = 0; i < 9; i++) {
                char ch = userSeed.charAt(i);
                // Weight is raised before the multiply, so weights run 1 to 9: 'a' at index 1
                // gives 97 * 2 = 194, 't' at index 2 gives 348 % 256 = 92.
                weight++;
                weighted.add(ch * weight % 256);
            }
            ListUtils.sortList(weighted);

            // highest char of the seed
            char maxChar = userSeed.charAt(0);
            int lastIndex = Strings.lastIndex(userSeed);
            for (int i = 1; i <= lastIndex; i++) {
                char value = userSeed.charAt(i);
                if (maxChar < value) {
                    maxChar = value;
                }
            }

            {
                new CipherSuite(18).runStatisticsTest();
                new CipherSuite(19).runKeyDerivationTest();
            }
            showId();
            result = Outcome.INSTANCE;
        } catch (Throwable t) {
            // Any failure in the steps above ends here instead of leaving onCreate.
            result = ErrorWrapper.wrapError(t);
        }
        Throwable thrown = ResultUnwrap.unwrapError(result);
        if (thrown != null) {
            thrown.getMessage();
        }
    }
}
