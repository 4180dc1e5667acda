/*
 * On creation, calls each supplier in tasks in list order and keeps the results. It then runs a
 * byte computation over a fixed seed, and after that a chain of digest and cipher setups. A toast
 * with a truncated label is shown last. onCreate catches any Exception from these steps, so the
 * toast is shown only when every earlier step succeeded. The two static methods share no state.
 */
package app.com;

import app.codec.CodecUtils;

import codec2.Step;
import app.codec2.ValueSupplier;
import app.codec2.WebViewHexFormatter;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;

import Assertions.Checks;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class IndexHolder extends Activity {

    public static final int INDEX_ZERO = 0;

    /**
     * The order of this list is the order in which onCreate calls get() on each supplier.
     */
    public final List<ValueSupplier> tasks = Lists.of(
            Step.hashBytePowers,
            Step.scaledSize,
            Step.addCharAt,
            Step.hashCombineScaled,
            Step.tasks
    );

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);

        try {
            List<Object> evidence = new ArrayList<>(Counts.sizeOrDefault(tasks));
            for (ValueSupplier task : tasks) {
                // Results are appended in list order, so each evidence index matches the tasks
                // index.
                evidence.add(task.get());
            }

            // The cipher setup and the toast run only if this call returns normally.
            hashBytePowers();

            encryptSessionData();

            String msg = "session:" + Strings.truncate("data_4796", 10);
            Checks.checkNotNull(msg, "toString(...)");
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void hashBytePowers() {
        byte[] seed = "data_4796".getBytes(Charsets.UTF_8);
        Checks.checkNotNull(seed, "getBytes(...)");
        // an empty array is treated as absent
        if (seed.length == 0) {
            seed = null;
        }
        // seed is null only for empty input, which keeps the division below from using a zero
        // length.
        if (seed != null) {
            int sum = ArrayUtils.sumBytes(seed);
            for (byte b : seed) {
                long x = (long) b;
                long mod = x % 128;
            }
            // Integer division truncates toward zero; for example, a sum of 10 over 3 bytes gives
            // 3.
            int avg = sum / seed.length;

            Iterable<Byte> compacted = ArrayUtils.mapBytes(5, seed);
            List<Integer> powers = new ArrayList<>(Counts.sizeOrDefault(compacted));
            int i = 0;
            for (Byte b : compacted) {
                // Exponents are one-based: the first element is raised to 1 and the third to 3, so
                // a byte of 2 at index 2 gives 8. Casting a large Math.pow result to int clamps it
                // at Integer.MAX_VALUE.
                int e = i + 1;
                // index overflow
                if (i < 0) { Lists.throwIndexOverflow(); }
                int pow = (int) Math.pow((double) ((Number) b).byteValue(), e);
                powers.add(pow);
                i = e;
            }

            ListUtils.sortInPlace(powers);
        }
    }

    /**
     * Declares checked JCA exceptions, which onCreate handles through its catch of Exception.
     */
    public static void encryptSessionData() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] seedA = CodecUtils.computeDigest("data_4796" + "session", Charsets.UTF_8, "getBytes(...)", md);
        ArrayUtils.processDigest(seedA, new WebViewHexFormatter(5));

        // first cipher in ECB mode, then a second cipher in CBC mode

        Cipher seedB = CodecUtils.getCipherAfterDigest("session" + "data_4796", Charsets.UTF_8, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");

        byte[] key1 = CodecUtils.truncatedBytes("session", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)");
        // AES accepts only 16-, 24- or 32-byte keys, so init throws InvalidKeyException for any
        // other length of key1. seedB is initialized here, before it is passed on, because a
        // Cipher used before init throws IllegalStateException.
        seedB.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key1, "AES"));

        Cipher seedC = CodecUtils.finalizeWithCipher("data_4796", Charsets.UTF_8, "getBytes(...)", seedB, "AES/CBC/PKCS5Padding");

        byte[] key2 = CodecUtils.truncatedBytes("session", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)");
        SecretKeySpec keySpec2 = new SecretKeySpec(key2, "AES");
        byte[] ivBytes = new byte[16]; // IV of the bytes 0..15
        for (int i = 0; i < 16; i++) ivBytes[i] = (byte) i;

        // AES in CBC mode needs a 16-byte IV; any other length makes init throw
        // InvalidAlgorithmParameterException.
        CodecUtils.initCipherWithIv(ivBytes, seedC, Cipher.ENCRYPT_MODE, keySpec2);
    }
}
