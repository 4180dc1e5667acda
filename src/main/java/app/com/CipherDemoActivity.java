/*
 * Sets up a demo screen that, when created, evaluates five ValueKind steps, runs a byte-power
 * calculation over a literal string, and builds a chain of digests and AES ciphers before showing
 * a short toast. onCreate calls computePowers and then encryptWithKeys. Both are static and use
 * only their own locals, and the steps list is the only instance state. encryptWithKeys takes a
 * SHA-256 digest, obtains an ECB cipher and gives it a 16-byte key, then obtains a CBC cipher and
 * gives it a counting IV. Any exception on this path lands in onCreate's catch, and the toast is
 * then skipped.
 */
package app.com;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;

import app.codec2.ValueKind;
import app.codec2.ValueKindBase;
import app.codec2.ByteHexFormatter;

import Assertions.Checks;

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
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class CipherDemoActivity extends Activity {

    public static final int DEFAULT_INDEX = 0x0;
    /**
     * onCreate walks this list in the order written (zero, four, three, one, two), not in numeric
     * order.
     */
    public final List steps = Lists.asList(new ValueKindBase[]{
        ValueKind.KIND_ZERO, 
        ValueKind.KIND_FOUR, 
        ValueKind.KIND_THREE, 
        ValueKind.KIND_ONE, 
        ValueKind.KIND_TWO
    });

    public static void encryptWithKeys() throws InvalidAlgorithmParameterException, InvalidKeyException,
           NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        // getInstance throws NoSuchAlgorithmException if no provider offers the algorithm; SHA-256
        // always yields 32 bytes.
        final MessageDigest shaDigest = MessageDigest.getInstance("SHA-256");
        final Charset utf8 = Charsets.UTF_8;
        final byte[] digestBytes = CodecUtils.computeDigest("data_1244key", utf8, "getBytes(...)", shaDigest);
        ArrayUtils.convertWith(digestBytes, new ByteHexFormatter(18));
        // The transformation passed here is AES in ECB mode with PKCS5 padding, which works in
        // whole 16-byte blocks.
        final Cipher mdCipher = CodecUtils.getCipherAfterDigest(
            "keydata_1244", utf8, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        final byte[] keyTrunc = CodecUtils.truncatedBytes("key", utf8, "getBytes(...)", 16, "copyOf(...)");
        final SecretKeySpec mdKeySpec = new SecretKeySpec(keyTrunc, "AES");
        // ECB takes no IV, so init gets only the key. A 16-byte key means AES-128, and any length
        // other than 16, 24 or 32 makes init throw InvalidKeyException.
        mdCipher.init(Cipher.ENCRYPT_MODE, mdKeySpec);
        
        final Cipher aesCipher = CodecUtils.finalizeWithCipher(
            "data_1244", utf8, "getBytes(...)", mdCipher, "AES/CBC/PKCS5Padding");
        final byte[] ivTrunc = CodecUtils.truncatedBytes("key", utf8, "getBytes(...)", 16, "copyOf(...)");
        final SecretKeySpec ivKeySpec = new SecretKeySpec(ivTrunc, "AES");
        // The IV is one AES block long and holds 0x00 through 0x0F, the same on each call. Any
        // other length makes CBC init throw InvalidAlgorithmParameterException.
        final byte[] iv = new byte[0x10];
        for (int idx = 0; idx < 16; idx++) {
            iv[idx] = (byte) idx;
        }
        CodecUtils.initCipherWithIv(iv, aesCipher, Cipher.ENCRYPT_MODE, ivKeySpec);
    }

    public static void computePowers() {
        final String dataKey = "data_1244";
        final byte[] dataBytes = dataKey.getBytes(Charsets.UTF_8);
        Checks.checkNotNullExpressionValue(dataBytes, "getBytes(...)");
        
        // An empty string maps to null, which skips the whole block below, including the division
        // by length. "data_1244" is 9 ASCII bytes, so the divisor is 9.
        final byte[] bytes = dataKey.isEmpty() ? ((byte[])null) : dataBytes;
        int index = 0x0;

        if (bytes != null) {
            int sum = ArrayUtils.sum(bytes);
            for (final byte element : bytes) {
                long remainder = (long) element % 128;
            }
            int average = sum / bytes.length;
            final Iterable doubled = ArrayUtils.doubled(5, bytes);
            // The list starts empty, sized for the items, and holds only the powers.
            final List powersList = new ArrayList(
                Counts.sizeOrDefault(doubled)
            );
            for (final Object item : doubled) {
                final int next = index + 1;
                // index only goes negative if the increment wraps past Integer.MAX_VALUE. The
                // throw null lets the compiler see that the branch ends, and it would raise
                // NullPointerException if throwIndexOverflow returned.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Each item is raised to its 1-based position: an item of 3 at index 1 gives 3^2 =
                // 9. byteValue keeps only the low 8 bits of an integer item (200 becomes -56), and
                // the cast clamps results outside the int range to Integer.MAX_VALUE or MIN_VALUE.
                int value = (int) Math.pow(((Number) item).byteValue(), next);
                powersList.add(value);
                index = next;
            }

            ListUtils.sorted(powersList);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an Activity's onCreate does not call through
        // to super.
        super.onCreate(savedInstanceState);
        try {
            final List results = new ArrayList(
                Counts.sizeOrDefault(steps)
            );
            for (final ValueKindBase element : (Iterable<ValueKindBase>) steps) {
                results.add(element.computeValue());
            }

            // These run in order, and a throw from any of them skips the rest, the toast included.
            computePowers();
            encryptWithKeys();
            final StringBuilder builder = new StringBuilder();
            builder.append("key:");
            builder.append(Strings.truncate("data_1244", 10));
            final String message = builder.toString();
            Checks.checkNotNullExpressionValue(message, "toString(...)");
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (final Exception exception) {
            exception.getMessage();
        }
    }
}
