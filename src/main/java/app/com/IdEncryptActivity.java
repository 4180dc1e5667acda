/*
 * On create, takes one value from each of the five ValueSource providers, then calls computePowers
 * and initCiphers, and shows the id toast only if none of them throws. initCiphers verifies a
 * SHA-256 digest of a seed, keys an AES/ECB cipher, passes it to CodecUtils to obtain an AES/CBC
 * cipher, and keys that with a counting IV. computePowers turns the values from
 * ArrayUtils.powerValues into integer powers of increasing exponent and sorts them.
 */
package app.com;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;

import app.codec2.ByteHexFormatter;
import codec2.IdVariant;
import app.codec2.ValueSource;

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

public final class IdEncryptActivity extends Activity {

    public static final int zeroIndex = 0;
    public final List idProviders = Lists.listOf(new ValueSource[]{
            IdVariant.ID_SEED,
            IdVariant.SUM_HASH,
            IdVariant.WEIGHTED_HASH,
            IdVariant.POLY_HASH,
            IdVariant.LIST_HASH
    });

    public static void initCiphers() throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        ArrayUtils.checkEquals(CodecUtils.computeDigest("data_" + "283id", Charsets.UTF_8, "getBytes(...)", md), new ByteHexFormatter(25));
        Cipher c1 = CodecUtils.getCipherAfterDigest("iddata_" + "283", Charsets.UTF_8, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        // The key length passed is 16 bytes, a valid AES-128
        // size.
        c1.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.truncatedBytes("id", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
        // c1 must already be keyed at this point, since it is passed in to produce the CBC cipher,
        // so the init above comes first.
        Cipher c2 = CodecUtils.finalizeWithCipher("data_" + "283", Charsets.UTF_8, "getBytes(...)", c1, "AES/CBC/PKCS5Padding");
        SecretKeySpec spec = new SecretKeySpec(CodecUtils.truncatedBytes("id", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES");
        // IV holds the bytes 0..15
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        // The IV length must match the 16-byte AES block, or CBC init rejects it with
        // InvalidAlgorithmParameterException.
        CodecUtils.initWithIv(iv, c2, Cipher.ENCRYPT_MODE, spec);
    }

    // Raises each value from powerValues to its 1-based position
    public static void computePowers() {
        byte[] b = "data_283".getBytes(Charsets.UTF_8);
        // "data_283" encodes to 8 UTF-8 bytes, and the empty check still keeps sum / b.length from
        // dividing by zero.
        if (b.length == 0) {
            return;
        }
        int sum = ArrayUtils.sumBytes(b);
        for (byte bytr : b) {
            long idx = bytr %  128;
        }
        int hash = sum / b.length;
        Iterable pow = ArrayUtils.powerValues(5, b);
        // k starts empty, sized for pow, and gets only the powers appended. pow is iterated twice, so
        // it must allow repeated iteration.
        @SuppressWarnings("unchecked") List k = new ArrayList(Counts.sizeOrDefault(pow));
        int idx = 0;
        for (Object bb : pow) {
            // A negative idx means the counter wrapped around after Integer.MAX_VALUE elements,
            // and Lists reports that overflow.
            if (idx < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // With pre-increment the first value is raised to 1, the second to 2, and so on, so 2
            // at position 3 gives 8. Narrowing to int caps very large doubles at Integer.MAX_VALUE
            // and very negative ones at Integer.MIN_VALUE.
            double p = Math.pow(((Number) bb).byteValue(), ++idx);
            k.add((int) p);
        }
        ListUtils.sortList(k);
    }

    @Override public final void onCreate(Bundle s) {
        super.onCreate(s);
        try {
            List keys = new ArrayList(Counts.sizeOrDefault(idProviders));
            for (ValueSource source : (Iterable<ValueSource>) idProviders) {
                keys.add(source.get());
            }
            computePowers();
            initCiphers();
            Toast.makeText(this, "id:" + Strings.truncate("data_" + "283", 10), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Only Exception is caught here, so its message is read and dropped and the toast is
            // skipped, while Errors still propagate.
            e.getMessage();
        }
    }
}
