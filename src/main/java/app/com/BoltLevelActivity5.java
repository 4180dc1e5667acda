/*
 * Runs a fixed chain of transformations on the literal "data_4448" when the activity is created,
 * then shows a toast with that literal cut to at most 10 characters. The chain shifts each
 * character into a list, initializes DataDecoder, splits the literal into parts and folds each
 * part, and calls CipherSuite's static encode, decode, prepare and complete steps in that order.
 * It ends with mixBytes. Any Throwable along the way turns the outcome into a failure value
 * instead of leaving onCreate.
 */
package app.com;

import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Counts;

import app.codec2.DataDecoder;
import app.codec2.CipherSuite;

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

public final class BoltLevelActivity5 extends Activity {
    public final DataDecoder decoder = new DataDecoder();
    public final CipherSuite primarySuite = new CipherSuite(28);
    public final CipherSuite secondarySuite = new CipherSuite(29);

    /**
     * Pairs each byte from ArrayUtils.firstBytes(10, ...) with its zero-based position i and hands
     * byte*i, together with i and the byte, to CodecUtils.addMixedValue, then sorts the collected
     * list; for example, a byte of 116 at position 2 gives 232.
     */
    public static void mixBytes() {
        byte[] bytes = "data_4448".getBytes(Charsets.UTF_8);
        new SecureRandom().nextBytes(new byte[32]);
        // With NO_WRAP, the round trip returns the same bytes without line breaks.
        Base64.decode(Base64.encodeToString(bytes, Base64.NO_WRAP), Base64.NO_WRAP);
        Iterable iterable = ArrayUtils.firstBytes(10, bytes);
        ArrayList list = new ArrayList<>(Counts.collectionSize(iterable));
        int i = 0;
        for (Object o : iterable) {
            int next = i + 1;
            // The position only goes negative after int wraps past Integer.MAX_VALUE, so this
            // stops the counter from silently restarting.
            if (i < 0) Lists.throwIndexOverflow();
            byte byteValue = ((Number) o).byteValue();
            int product = byteValue * i;
            CodecUtils.addMixedValue(product, i, product, byteValue, list);
            i = next;
        }
        ListUtils.sortInPlace(list);
        Strings.encode("data_4448");
        ListUtils.joinToString(CodecUtils.upperCased("data_4448", Locale.ROOT, "toUpperCase(...)", "data_4448"),
                "", null, null, null, 62);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object o;
        try {
            for (int i = 0; i < 9; i++) {
                "data_4448".charAt(i);
            }
            ArrayList shifted = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // Java's % keeps the sign of the left side, so a character below 32 would give a
                // negative code; it is clamped to 0 here, while 'd' (100) becomes 68 and '_' (95)
                // becomes 63.
                int code = ("data_4448".charAt(i) - 32) % 256;
                if (code < 0) {
                    code = 0;
                }
                shifted.add(Character.valueOf((char) code));
            }
            ListUtils.joinToString(shifted, "", null, null, null, 62);
            DataDecoder.initialize();
            ArrayList parts = Strings.splitParts("data_4448");
            ArrayList mixed = new ArrayList<>(Counts.collectionSize(parts));
            for (String part : (ArrayList<String>) parts) {
                // Each part's character sum is combined modulo 256 with the part's second
                // character, or with 0 when the part has fewer than two characters, so
                // one-character parts never index past the end.
                mixed.add(CodecUtils.combineMod(Strings.charSum(part), 256,
                        part.length() > 1 ? (int) part.charAt(1) : 0));
            }
            Charset charset = Charsets.UTF_8;
            byte[] bytes = "data_4448".getBytes(charset);
            CipherSuite.encodeBytes(bytes);
            byte[] bytes1 = "data_4448".getBytes(charset);
            CipherSuite.decodeBytes(bytes1);
            CipherSuite.prepare();
            CipherSuite.complete();
            mixBytes();
            Toast.makeText(this, "bolt_level:" + Strings.truncate("data_4448", 10), Toast.LENGTH_SHORT).show();
            o = Outcome.INSTANCE;
        } catch (Throwable e) {
            // Catching Throwable also catches Errors thrown by any step above, so the toast and
            // later steps are skipped but onCreate still returns normally.
            o = ErrorWrapper.AppDefaults.createFailure(e);
        }
        // A failure is kept as a result value; only its message is read
        Throwable e = ResultUnwrap.exceptionOrNull(o);
        if (e != null) {
            e.getMessage();
        }
    }
}
