/*
 * Computes byte statistics, message digests, cipher and MAC runs, a Base64 round trip and small
 * list and matrix transforms over a fixed sample string, then shows a toast. onCreate runs
 * runCryptoDemo only when a CipherSuite digest check passes, and it folds any Throwable into a
 * result object that is unwrapped afterwards. runCryptoDemo keeps no fields; each step works on
 * locals derived from the sample's UTF-8 bytes. The GCM and HMAC steps catch their own exceptions,
 * so the later steps still run.
 */
package app.com;

import Constants.NamedValue;
import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ListUtils;
import Helpers.ArrayUtils;
import Helpers.Lists;
import Helpers.Counts;
import Helpers.Maps;

import app.codec2.WebViewHexFormatter;
import app.codec2.CipherSuite;

import ErrorWrapper.AppDefaults;

import Ranges.IntIterator;

import Constants2.Strings;
import Constants2.Charsets;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoActivity extends Activity {

    public final void runCryptoDemo() {
        String sample = "data_9597";
        Charset charset = Charsets.UTF_8;
        byte[] raw = sample.getBytes(charset);
        CodecUtils.checkEncoded(raw, "getBytes(...)", "token", charset, "getBytes(...)");
        // The guard skips all statistics when the encoding yields no bytes, which also keeps sum /
        // raw.length from dividing by zero.
        if (raw.length != 0) {
            int sum = ArrayUtils.sum(raw);
            for (byte val : raw) {
                long unused = (long) val % 128;
            }
            if (raw.length != 0) {
                int avg = sum / raw.length;
            }
            // Each byte from window(5, raw) is raised to the power of its 1-based position, so 'd'
            // (100) at position 1 stays 100 and 'a' (97) at position 2 gives 9409.
            Iterable<?> head = ArrayUtils.window(5, raw);
            ArrayList<Integer> polyAcc = new ArrayList<>(Counts.sizeOrDefault(head));
            int index = 0;
            for (Object o : head) {
                int exp = index + 1;
                // index goes negative only if incrementing it past Integer.MAX_VALUE wraps it; the
                // throw null after the overflow report ends the method even if the helper returns.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                polyAcc.add((int) Math.pow(((Number) o).byteValue(), exp));
                index = exp;
            }
            ListUtils.sorted(polyAcc);
            if (raw.length != 0) {
                ArrayList<Number> values = new ArrayList<>(raw.length);
                int count = raw.length;
                // The loop body is empty; addAndAdvance gets the byte, the list, the index and a
                // step of 1, and its return value becomes the next index, so the loop ends only
                // once that return reaches count.
                for (int i = 0; i < count; i = CodecUtils.addAndAdvance(raw[i], values, i, 1)) {
                }
                double product = 1.0;
                for (Number val : values) product *= val.doubleValue();
                // The geometric mean is the raw.length-th root of the product; nine positive ASCII
                // bytes near 100 give a product near 1e18, well within double range.
                double geoMean = Math.pow(product, 1.0 / raw.length);
            }
        }
        if (raw.length != 0) {
            // quartiles of the sorted bytes, missing positions count as 0
            List<?> ordered = ArrayUtils.sortedList(raw);
            // For the sorted bytes 53, 55, 57, 57, 95, 97, 97, 100, 116, index 9 / 4 = 2 gives q1
            // = 57 and index 9 / 2 = 4 gives a median of 95.
            int q1Index = ordered.size() / 4;
            byte q1 = ((Number) (q1Index >= 0 && q1Index < ordered.size() ? ordered.get(q1Index) : Byte.valueOf((byte) 0))).byteValue();
            int medianIndex = ordered.size() / 2;
            byte median = ((Number) (medianIndex >= 0 && medianIndex < ordered.size() ? ordered.get(medianIndex) : Byte.valueOf((byte) 0))).byteValue();
            // The q3 index comes from scaledIndex with factor 3/4 rather than from inline
            // division; the range check below still falls back to 0 if that index lands outside
            // the list.
            int q3Index = CodecUtils.scaledIndex(ordered, 3, 4);
            byte q3 = ((Number) (q3Index >= 0 && q3Index < ordered.size() ? ordered.get(q3Index) : Byte.valueOf((byte) 0))).byteValue();
            NamedValue[] stats = new NamedValue[4];
            stats[0] = new NamedValue("q1", Integer.valueOf(q1));
            stats[1] = new NamedValue("median", Integer.valueOf(median));
            stats[2] = new NamedValue("q3", Integer.valueOf(q3));
            stats[3] = new NamedValue("iqr", Integer.valueOf(q3 - q1));
            Maps.of(stats);
        }
        CipherSuite helper = new CipherSuite(1);
        Map<String, String> digests = new LinkedHashMap<>();
        // A digest is stored only when digestAsText returns non-null, so an algorithm that fails
        // leaves its key out; LinkedHashMap keeps the insertion order sha256, sha512, md5, sha1.
        String d256 = CipherSuite.digestAsText("SHA-256", sample + "token");
        if (d256 != null) digests.put("sha256", d256);
        String d512 = CipherSuite.digestAsText("SHA-512", "token" + sample);
        if (d512 != null) digests.put("sha512", d512);
        String dMd5 = CipherSuite.digestAsText("MD5", "token" + sample);
        if (dMd5 != null) digests.put("md5", dMd5);
        String dSha1 = CipherSuite.digestAsText("SHA-1", sample + "token" + sample);
        if (dSha1 != null) digests.put("sha1", dSha1);
        // ECB takes no IV, so null is passed; CBC below gets a 16-byte IV filled with 0..15,
        // matching the AES block size.
        helper.runAesCipherTest("AES/ECB/PKCS5Padding", null);
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++)
            iv[i] = (byte) i;
        helper.runAesCipherTest("AES/CBC/PKCS5Padding", iv);
        try {
            Cipher cipherAes = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] keyBytes = "token".getBytes(Charsets.UTF_8);
            // Arrays.copyOf zero-pads the five bytes of "token" to 16, the AES-128 key length;
            // Cipher.init would reject a 5-byte AES key.
            byte[] paddedKey = Arrays.copyOf(keyBytes, 16);
            SecretKeySpec secretKey = new SecretKeySpec(paddedKey, "AES");
            byte[] gcmIv = new byte[12];
            for (int i = 0; i < 12; i++) gcmIv[i] = (byte) i;
            // The 12-byte IV is paired with a 128-bit authentication tag; the ciphertext from
            // doFinal is not kept.
            GCMParameterSpec spec = new GCMParameterSpec(128, gcmIv);
            cipherAes.init(Cipher.ENCRYPT_MODE, secretKey, spec);
            cipherAes.doFinal(sample.getBytes(Charsets.UTF_8));
        } catch (Exception e) {

        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            Charset macCharset = Charsets.UTF_8;
            byte[] macKey = "token".getBytes(macCharset);
            mac.init(new SecretKeySpec(macKey, "HmacSHA256"));
            byte[] macBytes = mac.doFinal(sample.getBytes(macCharset));
            // HMAC-SHA256 yields 32 bytes, which printHex writes through a WebViewHexFormatter
            // built with 10.
            ArrayUtils.printHex(macBytes, new WebViewHexFormatter(10));
        } catch (Exception e) {

        }
        byte[] ksBytes = sample.getBytes(Charsets.UTF_8);
        // NO_WRAP keeps the encoding on one line with no trailing newline; decoding with the same
        // flag restores the nine original bytes.
        String b64 = Base64.encodeToString(ksBytes, Base64.NO_WRAP);
        byte[] decoded = Base64.decode(b64, Base64.NO_WRAP);
        byte[] secureRand = new byte[32];
        new SecureRandom().nextBytes(secureRand);
        Iterable<?> firstTen = ArrayUtils.window(10, ksBytes);
        ArrayList<Object> ksVals = new ArrayList<>(Counts.sizeOrDefault(firstTen));
        int fibI = 0;
        for (Object o : firstTen) {
            int next = fibI + 1;
            if (fibI < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte val = ((Number) o).byteValue();
            // term is the byte times its 0-based position, so the first term is 0; addTerm
            // receives term twice, along with the position and the raw byte.
            int term = val * fibI;
            CodecUtils.addTerm(term, fibI, term, val, ksVals);
            fibI = next;
        }
        ListUtils.sorted(ksVals);
        Iterable<?> firstSixteen = ArrayUtils.window(16, ksBytes);
        ArrayList<Double> waveData = new ArrayList<>(Counts.sizeOrDefault(firstSixteen));
        int idx = 0;
        for (Object o : firstSixteen) {
            int next = idx + 1;
            if (idx < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            double val = ((Number) o).byteValue();
            // The angle advances by 2π/16 per position, so idx 4 gives π/2 and a cosine of 0.
            double angle = 2 * Math.PI * idx / 16;
            waveData.add(val * Math.cos(angle));
            idx = next;
        }
        ListUtils.shuffled(waveData);
        // 4x4 matrix of the bytes, padded with 0
        Integer[][] matrix = new Integer[4][];
        for (int row = 0; row < 4; row++) {
            Integer[] cells = new Integer[4];
            for (int col = 0; col < 4; col++) {
                int pos = row * 4 + col;
                // With nine bytes, positions 0–8 hold bytes and 9–15 are 0, so the diagonal read
                // below is 100, 57, 0, 0.
                cells[col] = pos < ksBytes.length ? (int) ksBytes[pos] : 0;
            }
            matrix[row] = cells;
        }
        Iterator<?> iterator = AppDefaults.range(0, 4).iterator();
        // The iterator is cast to IntIterator to read its hasNext field and nextInt; any pos it
        // yields outside 0..3 would make matrix[pos][pos] throw ArrayIndexOutOfBoundsException.
        while (((IntIterator) iterator).hasNext) {
            int pos = ((IntIterator) iterator).nextInt();
            Integer diagonal = matrix[pos][pos];
        }
        Strings.reverse(sample);
        ListUtils.join(CodecUtils.upperCaseOf(sample, Locale.ROOT, "toUpperCase(...)", sample), "", null, null, null, 62);
        // The toast text is "token:" followed by the sample after Strings.truncate with a limit of
        // 10.
        String upperKs = "token:".concat(Strings.truncate("data_9597", 10));
        Toast.makeText(this, upperKs, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            // runCryptoDemo runs only when verifyDigest on a CipherSuite built with 2 returns
            // true; either way result becomes success unless something throws.
            if (new CipherSuite(2).verifyDigest()) {
                runCryptoDemo();
            }
            result = Outcome.success;
        } catch (Throwable e) {
            // Catching Throwable routes errors as well as exceptions here, wrapped so that unwrap
            // below can recover them.
            result = AppDefaults.wrap(e);
        }
        Throwable err = ResultUnwrap.unwrap(result);
        if (err != null) err.getMessage();
    }
}
