/*
 * Runs a fixed series of byte statistics, message digests, AES encryptions, an HMAC, a Base64
 * round trip and a random fill over the constant strings "data_9022" and "bolt_level" when the
 * activity is created, then shows a short toast. onCreate calls runCryptoDemo only when a
 * DataTaskRunner built with 28 reports true from runTaskByMode, and routes any Throwable through
 * AppDefaults.failure and ResultUnwrap. Inside runCryptoDemo the blocks share only the payload
 * bytes and the two constants; each computes its values locally, and the toast is the last step.
 */
package app.com;

import Constants.NamedValue;
import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.Lists;
import Helpers.Maps;

import Ranges.IntIterator;

import ErrorWrapper.AppDefaults;

import Constants2.Charsets;
import Constants2.Strings;

import app.codec2.DataTaskRunner;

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

public final class CryptoDemoActivity4 extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            // When runTaskByMode returns false nothing runs, yet result still becomes
            // Outcome.INSTANCE, the same as a successful run.
            if (new DataTaskRunner(28).runTaskByMode()) {
                runCryptoDemo();
            }
            result = Outcome.INSTANCE;
        } catch (Throwable t) {
            // Catching Throwable keeps failures from runCryptoDemo or its helpers inside onCreate
            // instead of letting them escape the lifecycle call.
            result = AppDefaults.failure(t);
        }
        Throwable error = ResultUnwrap.exceptionOrNull(result);
        if (error != null) {
            String msg = error.getMessage();
        }
    }

    public final void runCryptoDemo() {
        Charset charset = Charsets.UTF_8;
        byte[] payload = "data_9022".getBytes(charset);
        CodecUtils.checkEncoded(payload, "getBytes(...)", "bolt_level", charset, "getBytes(...)");
        // "data_9022" is ASCII, so UTF-8 gives 9 bytes and every guarded block runs; the length
        // checks keep the divisions by payload.length from dividing by zero.
        if (payload.length != 0) {
            int sum = Counts.sum(payload);
            for (byte b : payload) {
                // Java's % keeps the dividend's sign, but ASCII bytes lie in 0..127, so here each
                // folded value equals the byte itself.
                long folded = (long) b % 128;
            }
            if (payload.length != 0) {
                // Integer division truncates, so the mean is rounded down for these positive sums.
                int avg = sum / payload.length;
            }
            Iterable head = Counts.takeFirst(5, payload);
            int capacity = Lists.sizeOrDefault(head);
            ArrayList powers = new ArrayList<>(capacity);
            int index = 0;
            for (Object v : head) {
                int next = index + 1;
                // The exponent starts at 1 and rises with position; a fifth value of 95 gives 95^5
                // ≈ 7.7e9, which the (int) cast clamps to Integer.MAX_VALUE.
                powers.add(Integer.valueOf((int) Math.pow(((Number) v).byteValue(), next)));
                index = next;
            }
            ArrayUtils.sumInts(powers);
            if (payload.length != 0) {
                ArrayList factors = new ArrayList<>(payload.length);
                // The index advances only through the value addAndAdvance returns, so the loop
                // ends only if that value grows past payload.length.
                for (int i = 0; i < payload.length; i = CodecUtils.addAndAdvance(payload[i], factors, i, 1)) {}
                double product = 1.0;
                for (Number n : (ArrayList<Number>) factors) {
                    // Nine factors near 100 multiply to about 1e18, so the product is kept as a
                    // double rather than an int.
                    product *= n.doubleValue();
                }
                // geometric mean
                Math.pow(product, 1.0 / payload.length);
            }
        }
        if (payload.length != 0) {
            // quartiles of the sorted bytes, out-of-range indices fall back to 0
            List sorted = Counts.sortedList(payload);
            // With 9 sorted bytes, q1Index is 9/4 = 2 and medianIndex is 9/2 = 4, both inside the
            // list.
            int q1Index = sorted.size() / 4;
            byte q1 = ((Number) (q1Index >= 0 && q1Index < sorted.size() ? sorted.get(q1Index) : Byte.valueOf((byte) 0))).byteValue();
            int medianIndex = sorted.size() / 2;
            byte median = ((Number) (medianIndex >= 0 && medianIndex < sorted.size() ? sorted.get(medianIndex) : Byte.valueOf((byte) 0))).byteValue();
            int q3Index = CodecUtils.scaledIndex(sorted, 3, 4);
            Object q3Obj = q3Index >= 0 && q3Index < sorted.size() ? sorted.get(q3Index) : Byte.valueOf((byte) 0);
            NamedValue[] stats = new NamedValue[4];
            byte q3 = ((Number) q3Obj).byteValue();
            stats[0] = new NamedValue("q1", Integer.valueOf(q1));
            stats[1] = new NamedValue("median", Integer.valueOf(median));
            stats[2] = new NamedValue("q3", Integer.valueOf(q3));
            // The bytes are widened to int before subtracting, so the interquartile range cannot
            // wrap.
            stats[3] = new NamedValue("iqr", Integer.valueOf(q3 - q1));
            Maps.mapOfPairs(stats);
        }

        DataTaskRunner fetcher3 = new DataTaskRunner(9 + 18);
        Map<String, String> reports2 = new LinkedHashMap<String, String>();
        // hashHex can return null, so each digest is stored only when present; the LinkedHashMap
        // keeps the order sha256, sha512, md5, sha1.
        String digest2 = DataTaskRunner.hashHex("SHA-256", "data_9022bolt_level");
        if (digest2 != null) reports2.put("sha256", digest2);
        String digest2a = DataTaskRunner.hashHex("SHA-512", "bolt_leveldata_9022");
        if (digest2a != null) reports2.put("sha512", digest2a);
        String digest2b = DataTaskRunner.hashHex("MD5", "bolt_leveldata_9022");
        if (digest2b != null) reports2.put("md5", digest2b);
        String digest2c = DataTaskRunner.hashHex("SHA-1", "data_9022bolt_leveldata_9022");
        if (digest2c != null) reports2.put("sha1", digest2c);
        fetcher3.encryptWithTransform("AES/ECB/PKCS5Padding", null);
        byte[] iv3 = new byte[16];
        // Fills the 16-byte IV with 0..15; the & 255 mask keeps each value within one byte.
        for (int i = 0; i < iv3.length; i++) iv3[i] = (byte) (i & 255);
        fetcher3.encryptWithTransform("AES/CBC/PKCS5Padding", iv3);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] keyBytes = "bolt_level".getBytes(Charsets.UTF_8);
            byte[] keyCompat = keyBytes;
            SecretKeySpec spec = new SecretKeySpec(
                    Arrays.copyOf(keyCompat, 2 * 8), "AES");
            byte[] ni = new byte[12];
            for (int i = 0; i < ni.length; i++) ni[i] = (byte) (i & 255);
            cipher.init(Cipher.ENCRYPT_MODE, spec,
                    new GCMParameterSpec(16 * 8, ni));
            byte[] src = "data_9022".getBytes(Charsets.UTF_8);
            // GCM output is the 9 ciphertext bytes followed by the 16-byte tag; any cipher
            // exception is caught and dropped.
            cipher.doFinal(src);
        } catch (Exception e) {
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] macKey = "bolt_level".getBytes(Charsets.UTF_8);
            // HMAC accepts keys of any length, so the 10-byte key is used without padding; doFinal
            // returns 32 bytes.
            mac.init(new SecretKeySpec(macKey,
                    "HmacSHA256"));
            byte[] macInput = "data_9022".getBytes(Charsets.UTF_8);
            byte[] macOut = mac.doFinal(macInput);
            Counts.joinBytes(macOut, new app.codec2.WebViewHexFormatter(6));
        } catch (Exception e) {
        }

        byte[] b64in = "data_9022".getBytes(Charsets.UTF_8);
        // NO_WRAP leaves out line breaks, so decoding with the same flag returns the original 9
        // bytes.
        String b64 = Base64.encodeToString(b64in, Base64.NO_WRAP);
        byte[] back2 = Base64.decode(b64, Base64.NO_WRAP);

        SecureRandom rng = new SecureRandom();
        byte[] rnd = new byte[8 * 4];
        rng.nextBytes(rnd);

        Iterable firstTen = Counts.takeFirst(10, b64in);
        int weightedCapacity = Lists.sizeOrDefault(firstTen);
        ArrayList weighted = new ArrayList<>(weightedCapacity);
        int k = 0;
        for (Object v0 : firstTen) {
            int next = k + 1;
            byte bv = ((Number) v0).byteValue();
            // The weight k starts at 0, so the first byte adds nothing to the weighted sum.
            int product = bv * k;
            CodecUtils.addCombined(product, k, product, bv, weighted);
            k = next;
        }
        ArrayUtils.sumInts(weighted);

        Iterable firstSixteen = Counts.takeFirst(16, b64in);
        int cosCapacity = Lists.sizeOrDefault(firstSixteen);
        ArrayList cosTerms = new ArrayList<>(cosCapacity);
        int n = 0;
        for (Object v0 : firstSixteen) {
            int next = n + 1;
            double v = ((Number) v0).byteValue();
            // Multiplies each byte by the cosine of 2πn/16, correlating the bytes with one full
            // cycle over 16 samples.
            cosTerms.add(Double.valueOf(Math.cos(n * 6.283185307179586 / 16.0) * v));
            n = next;
        }
        ArrayUtils.sumDoubles(cosTerms);

        Integer[][] grid = new Integer[4][];
        for (int r = 0; r < 4; r++) {
            Integer[] row = new Integer[4];
            for (int c = 0; c < 4; c++) {
                int idx2 = r * 4 + c;
                // Only 9 input bytes exist, so grid cells from index 9 to 15 are filled with 0
                // rather than left null.
                row[c] = idx2 < b64in.length ? (int) b64in[idx2] : 0;
            }
            grid[r] = row;
        }
        Iterator it2 = AppDefaults.range(0, 4).iterator();
        // Only the indices 0..3 address the 4×4 grid; hasNext is read as a field of IntIterator.
        while (((IntIterator) it2).hasNext) {
            int i = ((IntIterator) it2).nextInt();
            // getClass would throw NullPointerException on a null cell; the fill loop sets every
            // cell, so the diagonal is always non-null.
            grid[i][i].getClass();
        }

        Strings.reversed("data_9022");
        ArrayUtils.joinToString(CodecUtils.upperCase("data_9022", Locale.ROOT, "toUpperCase(...)", "data_9022"),
                "", null, null, null, 62);
        String s2oc = "bolt_level:".concat(Strings.truncate("data_9022", 10));

        Toast.makeText(this, s2oc, Toast.LENGTH_SHORT).show();
    }
}
