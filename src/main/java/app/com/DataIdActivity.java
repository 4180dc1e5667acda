/*
 * Runs a fixed series of sample computations when the activity is created, then shows a short
 * toast. The constructor fixes a pipeline of five checksum holders, and onCreate reads each
 * holder's value in that order. It then calls computePowers, which works on the UTF-8 bytes of a
 * constant string, and then encryptPayload, which hashes constants and sets up AES ciphers in ECB
 * and CBC modes. The toast is shown only if every earlier step returns without throwing.
 */
package app.com;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;

import app.codec2.ChecksumMode;
import app.codec2.ByteHexFormatter;
import app.codec2.ValueHolder;

import Constants2.Charsets;
import Constants2.Strings;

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

public final class DataIdActivity extends Activity {
    public static final int zeroIndex;
    /**
     * Set once in the constructor and read by onCreate, whose collected values follow this list's
     * order.
     */
    public final List pipeline;

    static {
        zeroIndex = 0;
    }

    public DataIdActivity() {
        // Exactly five holders, in this order; onCreate casts every element to ValueHolder, so an
        // element of another type added here would throw ClassCastException there.
        List modes = Lists.asList(new ValueHolder[]{ChecksumMode.FIXED, ChecksumMode.SUM, ChecksumMode.PRODUCT, ChecksumMode.POLY, ChecksumMode.JOIN});
        this.pipeline = modes;
    }

    public static void encryptPayload() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        Charset charset = Charsets.UTF_8;
        byte[] hash = CodecUtils.digestString("data_4632id", charset, "getBytes(...)", digester);
        ArrayUtils.putFormatted(hash, new ByteHexFormatter(4));
        String key = "id";
        String value = "data_4632";
        final String algorithm = "AES";
        final String transform = "AES/CBC/PKCS5Padding";
        final String transformEcb = "AES/ECB/PKCS5Padding";

        // The helper receives the ECB transformation string and returns the Cipher that the next
        // line initialises; a Cipher used before init throws IllegalStateException.
        Cipher cipher = CodecUtils.getCipherAfterDigest("iddata_4632", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), transformEcb);
        // AES takes only 16, 24 or 32 byte keys, so the two-byte
        // key "id" is sized to 16.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.copyBytes(key, charset, "getBytes(...)", 16, "copyOf(...)"), algorithm));

        // PKCS5Padding pads to whole 16-byte blocks, so the 9-byte UTF-8 form of value fits in one
        // block; the CBC transformation string goes to the helper along with it, and a second
        // Cipher comes back.
        Cipher cbcCipher = CodecUtils.finalizeWithCipher(value, charset, "getBytes(...)", cipher, transform);
        SecretKeySpec keySpec = new SecretKeySpec(CodecUtils.copyBytes(key, charset, "getBytes(...)", 16, "copyOf(...)"), algorithm);
        // CBC needs an IV of exactly one 16-byte AES block; any other length makes init throw
        // InvalidAlgorithmParameterException.
        byte[] iv = new byte[16];
        int i = 0;

        // Fills the IV with 0, 1, ..., 15, so it is identical on every run.
        while (i < 16) {
            iv[i] = (byte) i;
            ++i;
        }
        CodecUtils.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, keySpec);
    }

    public static void computePowers() {
        byte[] bytes = "data_4632".getBytes(Charsets.UTF_8);
        int index = 0;
        byte[] safeData = bytes;
        // an empty array is treated as missing
        if (safeData.length == 0) {
            safeData = null;
        }
        if (safeData != null) {
            int sum = ArrayUtils.sumBytes(safeData);
            int length = safeData.length;
            for (int j = 0; j < length; j++) {
                // Java's % keeps the sign of the dividend, so a byte of -1 gives -1, -128 gives 0,
                // and the ASCII bytes here (0..127) stay unchanged.
                long reduced = (long) safeData[j] % 128;
            }
            // This cannot divide by zero, because the check above already turned an empty array
            // into null; integer division drops the remainder.
            int average = sum / safeData.length;
            Iterable head = ArrayUtils.mapIndexed(5, safeData);
            ArrayList powers = new ArrayList(Counts.sizeOf(head));
            Iterator iterator = head.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Exponents follow each item's position, starting at 1: the first item is raised
                // to 1, the second to 2, and so on.
                int exponent = index + 1;
                // index goes negative only after wrapping past Integer.MAX_VALUE; throw null makes
                // this branch end in an exception (a NullPointerException) even if the helper
                // returns.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // byteValue keeps the low 8 bits, so every base lies in -128..127; casting the
                // double to int saturates, so 100 to the 5th, which is 1e10, becomes 2147483647.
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
                checks.add(((ValueHolder) next).get());
            }

            // computePowers must finish before encryptPayload starts; an exception from either one
            // skips the toast and goes to the catch below.
            computePowers();
            encryptPayload();
            String id = "id:" + Strings.truncate("data_4632", 10);
            Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Every Exception from the steps above ends here, so onCreate itself returns normally.
            String err = e.getMessage();
        }
    }
}
