/*
 * Runs five fixed Metric computations, byte statistics and a series of digest and AES cipher
 * setups over literal inputs, then shows a Toast. None of the computed values are kept.
 * encryptSamples passes the checked JCA exceptions up to onCreate, whose catch of Exception skips
 * the remaining steps, including the Toast, and keeps the activity alive.
 */
package app.com;

import app.codec.CodecUtils;

import app.codec2.Metric;
import app.codec2.Metrics;
import app.codec2.WebViewHexFormatter;

import Helpers.ListUtils;
import Helpers.ArrayUtils;
import Helpers.Lists;
import Helpers.Counts;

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

public final class CipherDemoActivity2 extends Activity {
    public static final int INITIAL_STATE;
    /**
     * onCreate asks the metrics to compute in this order, FIRST to FIFTH.
     */
    public final List metrics = Lists.listOf(new Metric[]{
            Metrics.FIRST,
            Metrics.SECOND,
            Metrics.THIRD,
            Metrics.FOURTH,
            Metrics.FIFTH});

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Hashes "data_6629id" with SHA-256 for hex-style formatting. Then gets an AES/ECB cipher
     * through an MD5 digest step, initialises it, and uses it to obtain and initialise a CBC
     * cipher with a fixed counting IV.
     */
    public static void encryptSamples() throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        Charset charset = Charsets.UTF_8;
        // Hash the payload and format the digest bytes.
        ArrayUtils.joinToString(CodecUtils.computeDigest("data_6629id", charset,
                "getBytes(...)", sha256), new WebViewHexFormatter(0));

        Cipher cipher = CodecUtils.getCipherAfterDigest("iddata_6629", charset, "getBytes(...)",
                MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        // The AES key comes from "id" via truncatedBytes with length 16. An unusable key raises
        // InvalidKeyException, which propagates to onCreate.
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(CodecUtils.truncatedBytes("id", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
        Cipher cbcCipher = CodecUtils.encryptAndGetCipher("data_6629", charset, "getBytes(...)", cipher,
                "AES/CBC/PKCS5Padding");

        SecretKeySpec keySpec = new SecretKeySpec(CodecUtils.truncatedBytes("id", charset, "getBytes(...)", 16,
                "copyOf(...)"), "AES");
        // CBC with AES needs a 16-byte IV; this one holds the bytes 0, 1, ... 15.
        byte[] ivBytes = new byte[16];
        for (int i = 0; i < 16; i++) {
            ivBytes[i] = (byte) i;
        }
        CodecUtils.initCipherWithSpec(ivBytes, cbcCipher, Cipher.ENCRYPT_MODE, keySpec);
    }

    public static void computeByteStats() {
        byte[] byteData = "data_6629".getBytes(Charsets.UTF_8);
        int idx = 0;
        // An empty array is turned into null so that the average below never divides by zero.
        if (byteData.length == 0) {
            byteData = null;
        }
        if (byteData != null) {
            int byteSum = ArrayUtils.sum(byteData);
            for (byte b : byteData) {
                long scaled = (long) b % 128;
            }
            // Integer division truncates any remainder.
            int avg = byteSum / byteData.length;

            Iterable iterable = ArrayUtils.take(5, byteData);
            ArrayList nonlinear = new ArrayList<>(Counts.sizeOrDefault(iterable));
            for (Object value : iterable) {
                int power = idx + 1;
                if (idx < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Each byte is raised to the power of its 1-based position.
                nonlinear.add(Integer.valueOf((int) Math.pow(((Number) value).byteValue(), power)));
                idx = power;
            }
            ListUtils.sum(nonlinear);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String payload = "data_6629";
        int threshold = 10;

        try {
            Iterable iterable = metrics;
            ArrayList titles = new ArrayList<>(Counts.sizeOrDefault(iterable));
            // Each metric's compute result is collected in iteration order.
            for (Metric metric : (Iterable<Metric>) iterable) {
                titles.add(metric.compute());
            }

            // The byte statistics run before the cipher work, so an exception in either skips the
            // Toast.
            computeByteStats();
            encryptSamples();

            String versionStr = "id:"
                    + Strings.truncate(payload, threshold);
            Toast.makeText(this, versionStr, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
