/*
 * On create, collects one value from each of the five HashSource providers, then runs
 * computePowers and initCiphers, and shows a toast only when all of these finish without an
 * exception. initCiphers checks a SHA-256 digest, keys an AES/ECB cipher, derives an AES/CBC
 * cipher from it and keys that one with a fixed IV. computePowers raises the values from
 * ArrayUtils.powerValues to rising exponents and sorts them.
 */
package app.com;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;

import app.codec2.ByteHexFormatter;
import app.codec2.HashSource;
import app.codec2.HashVariant;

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

public final class DataKeyActivity extends Activity {

    public static final int zeroIndex = 0;
    public final List keyProviders = Lists.listOf(new HashSource[]{
            HashVariant.ID_SEED,
            HashVariant.SUM_HASH,
            HashVariant.WEIGHTED_HASH,
            HashVariant.POLY_HASH,
            HashVariant.LIST_HASH
    });

    public static void initCiphers() throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        ArrayUtils.checkEquals(CodecUtils.computeDigest("data_" + "3749data", Charsets.UTF_8, "getBytes(...)", md), new ByteHexFormatter(24));
        Cipher c1 = CodecUtils.getCipherAfterDigest("datadata_" + "3749", Charsets.UTF_8, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        // An AES key must be 16, 24 or 32 bytes, and 16 is the
        // length passed here.
        c1.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.truncatedBytes("data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
        // c1 is keyed on the line above before it is passed in, so the CBC cipher is derived from
        // an already initialized ECB cipher.
        Cipher c2 = CodecUtils.finalizeWithCipher("data_" + "3749", Charsets.UTF_8, "getBytes(...)", c1, "AES/CBC/PKCS5Padding");
        SecretKeySpec spec = new SecretKeySpec(CodecUtils.truncatedBytes("data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES");
        // IV holds the bytes 0..15
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        // CBC needs an IV exactly one AES block long, which is 16 bytes; any other length makes
        // init throw InvalidAlgorithmParameterException.
        CodecUtils.initWithIv(iv, c2, Cipher.ENCRYPT_MODE, spec);
    }

    // Raises each value from powerValues to its 1-based position
    public static void computePowers() {
        byte[] b = "data_3749".getBytes(Charsets.UTF_8);
        // Guards the average below, because with no bytes sum / b.length would divide by zero.
        if (b.length == 0) {
            return;
        }
        int sum = ArrayUtils.sumBytes(b);
        for (byte bytr : b) {
            long idx = bytr %  128;
        }
        int hash = sum / b.length;
        Iterable pow = ArrayUtils.powerValues(5, b);
        // k starts empty, sized for pow, and gets only the powers appended. pow is walked twice,
        // so it must be iterable more than once.
        @SuppressWarnings("unchecked") List k = new ArrayList(Counts.sizeOrDefault(pow));
        int idx = 0;
        for (Object bb : pow) {
            // idx goes negative only if the int counter overflows past Integer.MAX_VALUE elements,
            // and that overflow is reported through Lists before the throw.
            if (idx < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // Exponents start at 1 because idx is pre-incremented, so a value 3 in second position
            // gives 3^2 = 9. The cast to int clamps results above Integer.MAX_VALUE to that
            // maximum.
            double p = Math.pow(((Number) bb).byteValue(), ++idx);
            k.add((int) p);
        }
        ListUtils.sortList(k);
    }

    @Override public final void onCreate(Bundle s) {
        super.onCreate(s);
        try {
            List keys = new ArrayList(Counts.sizeOrDefault(keyProviders));
            for (HashSource source : (Iterable<HashSource>) keyProviders) {
                // Providers are called in list order, and an exception from any get() skips the
                // later steps and the toast.
                keys.add(source.get());
            }
            computePowers();
            initCiphers();
            Toast.makeText(this, "data:" + Strings.truncate("data_" + "3749", 10), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
