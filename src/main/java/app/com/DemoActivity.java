/*
 * Runs a chain of calculations over the UTF-8 bytes of a fixed string when the activity is
 * created: byte statistics, quartiles, hex digests, AES and HMAC calls, a Base64 round trip,
 * weighted and cosine sums, and a 4x4 matrix filled from the bytes, then shows a short toast.
 * onCreate runs runDemo only when a CipherSuite check passes. It turns any Throwable from either
 * step into a failure value and reads that value's message.
 */
package app.com;

import Constants.NamedValue;
import Constants.ResultUnwrap;
import Constants.Outcome;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Maps;

import app.codec2.CipherSuite;
import app.codec2.HexFormatter;

import Ranges.IntIterator;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Demo Activity: runs byte statistics, digests, cipher and MAC calls over a fixed
 * string and shows a short summary toast.
 */
public final class DemoActivity extends Activity {

    public final void runDemo() {
        Charset charset = Charsets.UTF_8;
        byte[] data = "data_515".getBytes(charset);
        // Everything in this block divides by data.length or indexes data, so it must skip an
        // empty array; "data_515" encodes to 8 bytes, so here it runs.
        if (data.length != 0) {
            int total = ArrayUtils.sum(data);
            for (byte b : data) {
                // Java's % keeps the dividend's sign, so a negative byte folds into -127..0 rather
                // than 0..127.
                long folded = (long) b % 128;
            }
            if (data.length != 0) {
                // Integer division truncates, e.g. a total of 20 over 8 bytes gives 2.
                int mean = total / data.length;
            }
            Iterable head = ArrayUtils.take(5, data);
            List<Integer> mapped = new ArrayList<Integer>(Counts.sizeOrDefault(head));
            int idx = 0;
            // Raises each of the first five bytes to its 1-based position (b0, b1², b2³ ...); the
            // int cast truncates the double from Math.pow.
            for (Object o : head) {
                int next = idx + 1;
                // idx counts up from 0, so it turns negative only on int overflow, and that branch
                // ends in a throw.
                if (idx < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                mapped.add((int) Math.pow(((Number) o).byteValue(), next));
                idx = next;
            }
            ListUtils.sum(mapped);
            if (data.length != 0) {
                ArrayList<Number> products = new ArrayList<Number>(data.length);
                // appendElement adds an entry for data[i] to the list and returns the next index
                for (int i = 0; i < data.length; i = CodecUtils.appendElement(data[i], products, i, 1)) { }
                // Multiplies every byte and takes the n-th root, a geometric mean; a zero byte
                // makes it 0, and a negative product with even n gives NaN from Math.pow.
                double product = 1.0;
                for (Number p : products) { product = (product * p.doubleValue()); }
                Math.pow(product, 1.0 / data.length);
            }
        }
        if (data.length != 0) {
            List<Byte> sorted = ArrayUtils.sorted(data);
            // With 8 sorted bytes, q1 reads index 2 and the median reads index 4; an out-of-range
            // index falls back to 0.
            int q1Index = sorted.size() / 4;
            byte q1 = q1Index >= 0 && q1Index < sorted.size() ? sorted.get(q1Index) : (byte) 0;
            int q2Index = sorted.size() / 2;
            byte q2 = q2Index >= 0 && q2Index < sorted.size() ? sorted.get(q2Index) : (byte) 0;
            int q3Index = CodecUtils.scaledIndex(sorted, 3, 4);
            byte q3 = q3Index >= 0 && q3Index < sorted.size() ? sorted.get(q3Index) : (byte) 0;
            // iqr is computed in int, so q3 - q1 cannot wrap within the byte range.
            Maps.mapOf(new NamedValue[]{
                new NamedValue("q1", (int) q1),
                new NamedValue("median", (int) q2),
                new NamedValue("q3", (int) q3),
                new NamedValue("iqr", q3 - q1)
            });
        }
        // Hex digests of fixed inputs.
        CipherSuite cipherSuite = new CipherSuite(26);
        Map<String, String> digests = new LinkedHashMap<String, String>();
        String digest256 = CipherSuite.digestAsText1("SHA-256", "data_515id");
        // A null digest leaves its key out; LinkedHashMap keeps the insertion order sha256,
        // sha512, md5, sha1.
        if (digest256 != null) digests.put("sha256", digest256);
        String digest512 = CipherSuite.digestAsText1("SHA-512", "iddata_515");
        if (digest512 != null) digests.put("sha512", digest512);
        String digestMd5 = CipherSuite.digestAsText1("MD5", "iddata_515");
        if (digestMd5 != null) digests.put("md5", digestMd5);
        String digest1 = CipherSuite.digestAsText1("SHA-1", "data_515iddata_515");
        if (digest1 != null) digests.put("sha1", digest1);
        // AES-ECB, AES-CBC with a fixed IV (0..15) and AES-GCM with a fixed nonce.
        byte[] fixedIv = new byte[16];
        // ECB takes no IV, hence null; the IV array is filled only for the CBC call.
        cipherSuite.runAesCipherTest("AES/ECB/PKCS5Padding", null);
        for (int i = 0; i < fixedIv.length; i++) fixedIv[i] = (byte) i;
        cipherSuite.runAesCipherTest("AES/CBC/PKCS5Padding", fixedIv);
        try {
            javax.crypto.Cipher gcm = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            // "id" is 2 UTF-8 bytes; copyOf pads it with zeros to 16, giving a 128-bit AES key.
            byte[] gkey = java.util.Arrays.copyOf("id".getBytes(Charsets.UTF_8), 16);
            byte[] gnonce = new byte[12];
            for (int i = 0; i < gnonce.length; i++) gnonce[i] = (byte) i;
            gcm.init(javax.crypto.Cipher.ENCRYPT_MODE,
                new javax.crypto.spec.SecretKeySpec(gkey, "AES"),
                new javax.crypto.spec.GCMParameterSpec(128, gnonce));
            // Output is the 8 input bytes plus a 16-byte tag; any exception from lookup, init or
            // encryption is swallowed.
            gcm.doFinal(data);
        } catch (Exception ignored) { }
        // HMAC-SHA256 tag, formatted as hex.
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(
                "id".getBytes(Charsets.UTF_8), "HmacSHA256"));
            // HmacSHA256 yields a 32-byte tag whatever the input length.
            byte[] tag = mac.doFinal(data);
            ArrayUtils.joinToString(tag, new HexFormatter(0));
        } catch (Exception ignored) { }
        // Base64 round trip without line wrapping.
        String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        Base64.decode(base64, Base64.NO_WRAP);
        // Random bytes, discarded.
        SecureRandom rng = new SecureRandom();
        byte[] rndBuf = new byte[32];
        rng.nextBytes(rndBuf);
        Iterable head10 = ArrayUtils.take(10, data);
        ArrayList<Integer> weighted = new ArrayList<Integer>(Counts.sizeOrDefault(head10));
        int wi = 0;
        for (Object o : head10) {
            int next = wi + 1;
            if (wi < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte b = ((Number) o).byteValue();
            // Weight is the byte times its 0-based index, so the first byte always weighs 0.
            int weight = b * wi;
            CodecUtils.appendProduct(weight, wi, weight, b, weighted);
            wi = next;
        }
        ListUtils.sum(weighted);
        Iterable head16 = ArrayUtils.take(16, data);
        ArrayList<Double> wave = new ArrayList<Double>(Counts.sizeOrDefault(head16));
        int wv = 0;
        for (Object o : head16) {
            int next = wv + 1;
            if (wv < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            double b = ((Number) o).byteValue();
            // Samples a cosine with a 16-position period: index 4 gives cos(π/2)=0, index 8 gives
            // -1; with 8 bytes the index stops at 7.
            wave.add(b * Math.cos(2.0 * Math.PI * wv / 16));
            wv = next;
        }
        ListUtils.average(wave);
        {
            int n = 4;
            Integer[][] matA = new Integer[n][];
            int nr = 0; while (nr < n) {
                Integer[] matRow = new Integer[n];
                int nc = 0; while (nc < n) {
                    // Fills the matrix row-major, k = nr*4 + nc; cells from index 8 to 15 lie past
                    // the 8 data bytes and become 0.
                    int k = nr * n + nc;
                    matRow[nc] = k < data.length ? (int) data[k] : 0;
                    nc++;
                }
                matA[nr] = matRow;
                nr++;
            }
            // Touch each diagonal element.
            Iterator it = ErrorWrapper.AppDefaults.rangeUntil(0, 4).iterator();
            while (((IntIterator) it).hasNext) {
                int d = ((IntIterator) it).nextInt();
                // Every cell is assigned above, so getClass meets no null for d in 0..3.
                matA[d][d].getClass();
            }
        }
        Strings.trim("data_515");
        ListUtils.joinToString(CodecUtils.shuffledChars("data_515", Locale.ROOT, "toUpperCase(...)", "data_515"),
                "", null, null, null, 62);
        String summaryText = "id:".concat(Strings.truncate("data_515", 10));
        Toast.makeText(this, summaryText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call before any other work in onCreate.
        super.onCreate(savedInstanceState);
        Object outcome;
        try {
            // runDemo runs only when runVariantCheck returns true; when nothing throws, outcome is
            // Outcome.INSTANCE either way.
            if (new CipherSuite(27).runVariantCheck()) {
                runDemo();
            }
            outcome = Outcome.INSTANCE;
        } catch (Throwable th) {
            // Catching Throwable, Errors included, keeps a failure in the check or the demo from
            // leaving onCreate.
            outcome = ErrorWrapper.AppDefaults.createFailure(th);
        }
        Throwable err = ResultUnwrap.exceptionOrNull(outcome);
        if (err != null) err.getMessage();
    }
}
