/*
 * Runs a fixed series of sample computations when the activity is created, then shows a short
 * toast. The constructor fixes a pipeline of five checksum steps, and onCreate calls compute on
 * each one in order. It then runs computePowers over the UTF-8 bytes of a constant string. After
 * that, encryptPayload hashes constants and sets up AES ciphers in GCM and CBC modes, each with a
 * freshly drawn random key. The toast is reached only if nothing before it throws.
 */
package app.com;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;

import app.codec2.ChecksumBase;
import app.codec2.ChecksumSteps;
import app.codec2.ByteHexFormatter;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class SyncDataActivity extends Activity {
    public static final int zeroIndex;
    /**
     * Set once in the constructor; onCreate computes the steps in this list's order.
     */
    public final List pipeline;

    static {
        zeroIndex = 0;
    }

    public SyncDataActivity() {
        // Five steps in a fixed order; onCreate casts every element to ChecksumBase, so an element
        // of another type would throw ClassCastException there.
        List modes = Lists.asList(new ChecksumBase[]{ChecksumSteps.FIXED, ChecksumSteps.SUM, ChecksumSteps.PRODUCT, ChecksumSteps.POLY, ChecksumSteps.JOIN});
        this.pipeline = modes;
    }

    public static void encryptPayload() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        Charset charset = Charsets.UTF_8;
        byte[] hash = CodecUtils.digestString("data_4757sync_data", charset, "getBytes(...)", digester);
        ArrayUtils.putFormatted(hash, new ByteHexFormatter(5));
        String key = "sync_data";
        String value = "data_4757";
        final String algorithm = "AES";
        final String transform = "AES/CBC/PKCS5Padding";
        final String transformGcm = "AES/GCM/NoPadding";

        // GCM is used with NoPadding because it encrypts without padding its input to blocks; by
        // default Java appends a 16-byte authentication tag to the ciphertext.
        Cipher cipher = CodecUtils.getCipherAfterDigest("sync_datadata_4757", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), transformGcm);
        // AES takes only 16, 24 or 32 byte keys; this one is 16
        // random bytes, and with no parameters GCM draws a random nonce.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.randomBytes(16), algorithm));

        // The helper receives the value string, the initialised GCM cipher and the CBC
        // transformation, and returns the Cipher that is set up for CBC below.
        Cipher cbcCipher = CodecUtils.finalizeWithCipher(value, charset, "getBytes(...)", cipher, transform);
        // A separate randomBytes call, so the CBC key is drawn independently of the GCM key.
        SecretKeySpec keySpec = new SecretKeySpec(CodecUtils.randomBytes(16), algorithm);
        // CBC needs an IV of exactly one 16-byte AES block, drawn at random for each run.
        byte[] iv = CodecUtils.randomBytes(16);
        CodecUtils.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, keySpec);
    }

    public static void computePowers() {
        byte[] bytes = "data_4757".getBytes(Charsets.UTF_8);
        int index = 0;
        byte[] safeData = bytes;
        // an empty array is treated as missing
        if (safeData.length == 0) {
            safeData = null;
        }
        if (safeData != null) {
            // Reached only for a non-empty array, which keeps the division by length below away
            // from zero.
            int sum = ArrayUtils.sumBytes(safeData);
            int length = safeData.length;
            for (int j = 0; j < length; j++) {
                // A negative byte keeps its sign under %, so -1 stays -1 and only -128 becomes 0.
                long reduced = (long) safeData[j] % 128;
            }
            int average = sum / safeData.length;
            Iterable head = ArrayUtils.mapIndexed(5, safeData);
            ArrayList powers = new ArrayList(Counts.sizeOf(head));
            Iterator iterator = head.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Exponents go 1, 2, 3, ... by position, so the n-th item is raised to the n-th
                // power.
                int exponent = index + 1;
                // Only a wrapped int makes index negative; throw null makes sure the branch cannot
                // fall through.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Bases stay in -128..127 after byteValue; a double too large for int saturates,
                // so 100 to the 5th, which is 1e10, becomes 2147483647.
                powers.add(Integer.valueOf((int) Math.pow(((Number) item).byteValue(), exponent)));
                index = exponent;
            }
            ListUtils.sum(powers);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Iterable items = pipeline;

            ArrayList checks = new ArrayList(Counts.sizeOf(items));
            Iterator iterator = items.iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Steps are computed in pipeline order, and an exception from any of them skips
                // everything after it, including the toast.
                checks.add(((ChecksumBase) next).compute());
            }

            // computePowers runs before encryptPayload; a failure in either one goes to the catch
            // below.
            computePowers();
            encryptPayload();
            String sync = "sync_data:" + Strings.truncate("data_4757", 10);
            Toast.makeText(this, sync, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            String err = e.getMessage();
        }
    }
}
