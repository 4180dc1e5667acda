/*
 * Runs a fixed sequence of work when the activity is created: each registered Step executes in
 * list order, then a byte-power computation, then a SHA-256 hash and AES cipher setup, and finally
 * a short toast. All work shares one try block in onCreate, so the first exception stops the
 * remaining steps and skips the toast. encryptTokenData builds a cipher through CodecUtils,
 * initializes it with a 16-byte key derived from "token", then passes it on to produce a CBC
 * cipher that is initialized with its own key and a fixed IV.
 */
package app.com;

import app.codec.CodecUtils;

import Helpers.ListUtils;
import Helpers.ArrayUtils;
import Helpers.Lists;
import Helpers.Counts;

import app.codec2.StepRegistry;
import app.codec2.Step;
import app.codec2.WebViewHexFormatter;

import Constants2.Strings;
import Constants2.Charsets;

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

public final class EncryptionActivity extends android.app.Activity {
    public static final int defaultIndex = 0;
    /**
     * onCreate executes these steps in exactly this order before calling the static helpers below.
     */
    public final List<Step> steps = Lists.ofArray(new Step[]{
            StepRegistry.BUILD_POWER_LIST,
            StepRegistry.ENCRYPT_TOKEN,
            StepRegistry.DEFAULT_INDEX,
            StepRegistry.XOR_TOKEN,
            StepRegistry.PROCESS_SAMPLE
    });

    /**
     * Every declared checked exception comes from the JCA calls and propagates to onCreate's
     * catch.
     */
    public static void encryptTokenData()
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        String dataTokenString = "data_9236token";
        Charset utf8 = Charsets.UTF_8;

        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] tokenHash = CodecUtils.computeDigest(dataTokenString, utf8, "getBytes(...)", md);

        WebViewHexFormatter viewport = new WebViewHexFormatter(0xD);
        ArrayUtils.formatBytes(tokenHash, viewport);

        Cipher cipher = CodecUtils.getCipherAfterDigest("tokendata_9236", utf8, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        String key = "token";
        // Requests exactly 16 bytes from the 5-byte UTF-8 encoding of "token"; AES only accepts
        // 16, 24 or 32 key bytes, so cipher.init rejects any other length with
        // InvalidKeyException.
        byte[] truncatedKey = CodecUtils.truncatedBytes(key, utf8, "getBytes(...)", 16, "copyOf(...)");
        SecretKeySpec aesKey = new SecretKeySpec(truncatedKey, "AES");
        // The cipher must be initialized before it is handed to finalizeWithCipher on the next
        // line.
        cipher.init(Cipher.ENCRYPT_MODE, aesKey);

        Cipher cbcCipher = CodecUtils.finalizeWithCipher("data_9236", utf8, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");

        SecretKeySpec aesKey2 = new SecretKeySpec(CodecUtils.truncatedBytes("token", utf8, "getBytes(...)", 16, "copyOf(...)"), "AES");
        // IV is the sequence 0..15
        byte[] iv = new byte[16];
        // The IV length must equal the 16-byte AES block size, or CBC initialization throws
        // InvalidAlgorithmParameterException.
        for (int i = 0; i < iv.length; i++) iv[i] = (byte)i;
        
        CodecUtils.initCipherWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE, aesKey2);
    }

    public static void buildPowerList() {
        String dataString = "data_9236";
        byte[] bytes = dataString.getBytes(Charsets.UTF_8);
        int index = 0;
        // An empty encoding becomes null, so the whole block is skipped; this also keeps sum /
        // bytes.length from dividing by zero.
        if (bytes.length == 0) {
            bytes = null;
        }

        if (bytes != null) {
            int sum = ArrayUtils.sum(bytes);
            for (int i = 0; i < bytes.length; i++) {
                long remainder = (long) bytes[i] % 128;
            }
            // Integer division truncates toward zero; for example, a sum of 899 over 9 bytes gives
            // 99.
            int average = sum / bytes.length;

            Iterable chunks = ArrayUtils.windowed(5, bytes);
            ArrayList powers = new ArrayList<>(Counts.sizeOf(chunks));
            for (Object item : chunks) {
                int nextIndex = index + 1;
                // index only goes negative after int overflow; the helper is expected to throw,
                // and throw null raises NullPointerException if it returns.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Each element raised to its 1-based position
                powers.add(Integer.valueOf((int) Math.pow(((Number) item).byteValue(), nextIndex)));
                index = nextIndex;
            }

            ListUtils.sortInPlace(powers);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // Pre-sized to the number of steps, one result per executed step.
            ArrayList results = new ArrayList<>(Counts.sizeOf(steps));
            for (Step step : steps) {
                results.add(step.execute());
            }
            buildPowerList();
            encryptTokenData();
            // "data_9236" has 9 characters, under the 10 passed to truncate.
            String message = "token:" + Strings.truncate("data_9236", 10);
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Catching here ends the sequence: helpers after the throwing call never run and no
            // toast is shown.
            e.getMessage();
        }
    }

}
