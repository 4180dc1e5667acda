/*
 * Runs a fixed chain of computations over the literal "data_5855" when the activity is created:
 * max and min character scans, scaled, XORed, shuffled and alternating-case character lists, byte
 * work through DataTaskRunner's static methods, and scrambleSample. Almost every result is
 * computed and dropped; the only visible output is a Toast. Any Throwable from the chain is
 * wrapped into result and unwrapped again afterwards, so onCreate always returns normally. The
 * three DataTaskRunner fields are built when the activity is instantiated and are not read in this
 * class.
 */
package app.com;

import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import app.codec2.DataTaskRunner;

import Helpers.ListUtils;
import Helpers.ArrayUtils;
import Helpers.Lists;
import Helpers.Counts;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

public final class BoltLevelActivity4 extends Activity {
    public final DataTaskRunner stageOne = new DataTaskRunner(21);
    public final DataTaskRunner stageTwo = new DataTaskRunner(19);
    public final DataTaskRunner stageThree = new DataTaskRunner(20);

    /**
     * Round-trips the sample bytes through Base64, then weights each of the first ten bytes by its
     * 0-based index. The SecureRandom output goes into a fresh array that is never kept.
     */
    public static void scrambleSample() {
        byte[] bytes = "data_5855".getBytes(Charsets.UTF_8);
        new SecureRandom().nextBytes(new byte[32]);
        Base64.decode(Base64.encodeToString(bytes, Base64.NO_WRAP), Base64.NO_WRAP);
        Iterable iterable = ArrayUtils.take(10, bytes);
        ArrayList weighted = new ArrayList<>(Counts.sizeOrDefault(iterable));
        int index = 0;
        for (Object value : iterable) {
            int nextIndex = index + 1;
            // index only counts up from 0, so it turns negative only after int overflow, which is
            // reported as an index overflow.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte byteValue = ((Number) value).byteValue();
            // Index 0 always yields 0; the byte 'a' (97) at index 1 yields 97.
            int product = byteValue * index;
            CodecUtils.addWeightedValue(product, index, product, byteValue, weighted);
            index = nextIndex;
        }
        ListUtils.sum(weighted);
        Strings.reversed("data_5855");
        ListUtils.joinToString(CodecUtils.upperCaseItems("data_5855",
                Locale.ROOT, "toUpperCase(...)", "data_5855"), "", null, null, null, 62);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds a success marker, or a failure wrapping the thrown error.
        Object result;
        try {
            DataTaskRunner.dumpAlphaList();

            // index 0 seeds maxChar, so the scan starts at 1 and runs inclusive to lastIndex; for
            // "data_5855" it ends on 't'.
            char maxChar = "data_5855".charAt(0);
            int lastIndex = Strings.lastIndex("data_5855");
            // position is the cursor of the later minimum scan and must still be 1 when that scan
            // starts.
            int position = 1;
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    char current = "data_5855".charAt(i);
                    if (maxChar < current) {
                        maxChar = current;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }

            ArrayList scaled = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Example: 'd' is 100, and 100 * 7 = 700, which gives 700 % 256 = 188.
                scaled.add(Integer.valueOf("data_5855".charAt(i) * 7 % 256));
            }
            ListUtils.sortDescending(scaled);

            ArrayList xored = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Casting the int XOR to char keeps only the low 16 bits, 0x355a, so 'd' (0x64)
                // becomes 0x353e.
                xored.add(Character.valueOf((char) ("data_5855".charAt(i) ^ 0x4159355a)));
            }
            ListUtils.joinToString(xored, "", null, null, null, 62);

            // Same inclusive scan for the smallest character; for "data_5855" it settles on '5'.
            char minChar = "data_5855".charAt(0);
            int lastIndex2 = Strings.lastIndex("data_5855");
            if (1 <= lastIndex2) {
                while (true) {
                    char current = "data_5855".charAt(position);
                    if (minChar > current) {
                        minChar = current;
                    }
                    if (position == lastIndex2) {
                        break;
                    }
                    position++;
                }
            }

            ArrayList codes = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                codes.add(Integer.valueOf("data_5855".charAt(i)));
            }
            ListUtils.shuffled(codes);

            // Alternate upper and lower case by position.
            ArrayList alternating = new ArrayList<>(9);
            int i = 0;
            int count = 0;
            while (i < 9) {
                char current = "data_5855".charAt(i);
                int nextCount = count + 1;
                // count tracks i, so even positions are upper-cased: "DaTa_5855", with the digits
                // and '_' unchanged.
                alternating.add(Character.valueOf(count % 2 == 0 ? Character.toUpperCase(current)
                        : Character.toLowerCase(current)));
                i++;
                count = nextCount;
            }
            ListUtils.joinToString(alternating, "", null, null, null, 62);

            for (int j = 0; j < 9; j++) {
                "data_5855".charAt(j);
            }

            Charset charset = Charsets.UTF_8;
            // Each getBytes call returns a new array, so processBytes and transformBytes do not
            // share a buffer.
            byte[] bytes = "data_5855".getBytes(charset);
            DataTaskRunner.processBytes(bytes);
            byte[] bytes1 = "data_5855".getBytes(charset);
            DataTaskRunner.transformBytes(bytes1);
            DataTaskRunner.hashAllAlgorithms();
            DataTaskRunner.runFinalStage();
            scrambleSample();

            Toast.makeText(this,
                    "bolt_level:"
                    + Strings.truncate("data_5855", 10),
                    Toast.LENGTH_SHORT).show();
            result = Constants.Outcome.INSTANCE;
        } catch (Throwable e) {
            // Catching Throwable also turns Errors into a failure value instead of letting them
            // escape onCreate.
            result = ErrorWrapper.AppDefaults.wrapError(e);
        }
        // The message of any unwrapped throwable is read and dropped, so failures leave no visible
        // trace.
        Throwable resultThrowable = ResultUnwrap.exceptionOrNull(result);
        if (resultThrowable != null) {
            resultThrowable.getMessage();
        }
    }
}
