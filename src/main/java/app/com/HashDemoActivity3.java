/*
 * Runs a chain of hashing, cipher, MAC, encoding and numeric steps over fixed strings when the
 * activity is created, and ends with a short toast. onCreate asks a DataTaskRunner built with 26
 * whether to run, then calls runDemo. Any throwable is turned into a failure outcome, and
 * ResultUnwrap turns that outcome back into a fault. runDemo first passes the UTF-8 bytes of the
 * fixed value to computeStats. It then works through digests, AES modes, HMAC, Base64, random
 * bytes and several numeric passes over those same bytes.
 */
package app.com;

import Constants.NamedValue;
import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;
import app.codec2.DataTaskRunner;
import app.codec2.WebViewHexFormatter;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Maps;

import Ranges.IntIterator;

import Constants2.Charsets;
import Constants2.Strings;

import ErrorWrapper.AppDefaults;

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

public final class HashDemoActivity3 extends Activity {

    //region onCreate
    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        /** Run the demo and keep any failure as the outcome */
        Object outcome;
        try {
            // runDemo is entered only when the runner reports true; a false result still records
            // success.
            if (new DataTaskRunner(26).runTaskByMode()) {
                runDemo();
            }
            outcome = Outcome.SUCCESS;
        } catch (Throwable e) {
            // Catching Throwable rather than Exception means errors thrown by the demo also become
            // the outcome instead of escaping onCreate.
            outcome = AppDefaults.failure(e);
        }

        Throwable fault = ResultUnwrap.unwrap(outcome);
        if (fault != null) {
            String message = fault.getMessage();
        }
    }
    //endregion

    //region Execution
    public final void runDemo() {
        // Every getBytes call below uses this one charset, so keys, cipher input and Base64 input
        // all see the same bytes.
        Charset cs = Charsets.UTF_8;

        byte[] blob = "data_2547".getBytes(cs);
        CodecUtils.checkAndEncode(blob, "getBytes(...)", "key", cs, "getBytes(...)");

        // Statistics run before any crypto step, so an exception thrown from computeStats ends
        // runDemo before the digests.
        computeStats(blob);

        DataTaskRunner runner = new DataTaskRunner(25);

        /** Message digests */
        Map<String, String> hashes = new LinkedHashMap<>();
        String dataB = "key";

        // The concatenation order differs per algorithm: value+key here, key+value for SHA-512 and
        // MD5, and value+key+value for SHA-1.
        String combo = "data_2547" + dataB;
        String h1 = DataTaskRunner.digestShortHex("SHA-256", combo);
        // A digest is stored only when the helper returns non-null, and the LinkedHashMap keeps
        // insertion order sha256, sha512, md5, sha1.
        if (h1 != null) hashes.put("sha256", h1);

        String h2 = DataTaskRunner.digestShortHex("SHA-512", dataB + "data_2547");
        if (h2 != null) hashes.put("sha512", h2);

        /** Weak algorithms */
        String h3 = DataTaskRunner.digestShortHex("MD5", dataB + "data_2547");
        if (h3 != null) hashes.put("md5", h3);

        String h4 = DataTaskRunner.digestShortHex("SHA-1", "data_2547" + dataB + "data_2547");
        if (h4 != null) hashes.put("sha1", h4);

        /** ECB mode */
        runner.encryptWithTransform("AES/ECB/PKCS5Padding", null);

        /** AES/CBC/PKCS5Padding with IV */
        byte[] staticIv = new byte[16];
        // The IV holds the bytes 0 through 15, one per position.
        for (int i = 0; i < 16; i++) staticIv[i] = (byte) i;
        // Unlike the ECB call, which passes null, the CBC call receives the 16-byte IV.
        runner.encryptWithTransform("AES/CBC/PKCS5Padding", staticIv);

        /** AES/GCM with static IV */
        try {
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            // Arrays.copyOf pads the 3 bytes of "key" with zeros up to 16, giving an AES-128 key;
            // a key longer than 16 bytes would be cut.
            byte[] gcmKey = Arrays.copyOf(dataB.getBytes(cs), 16);
            SecretKeySpec gcmKeySpec = new SecretKeySpec(gcmKey, "AES");
            byte[] staticIv12 = new byte[12];
            for (int i = 0; i < 12; i++) staticIv12[i] = (byte) i;
            // 128 is the authentication tag length in bits, and the 12-byte IV holds 0 through 11.
            GCMParameterSpec gcmSpec = new GCMParameterSpec(128, staticIv12);
            gcm.init(Cipher.ENCRYPT_MODE, gcmKeySpec, gcmSpec);
            // GCM output is the ciphertext followed by the 16-byte tag, so the 9 input bytes give
            // 25 bytes.
            byte[] gcmResult = gcm.doFinal("data_2547".getBytes(cs));
        } catch (Exception e) { /* ignore */ }

        /** HMAC computation */
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // The raw UTF-8 bytes of "key" are the MAC key; HmacSHA256 yields 32 bytes.
            mac.init(new SecretKeySpec(dataB.getBytes(cs), "HmacSHA256"));
            byte[] hmacResult = mac.doFinal("data_2547".getBytes(cs));
            /** Hex formatting for HMAC */
            Counts.joinToString(hmacResult, new WebViewHexFormatter(3));
        } catch (Exception e) { /* ignore */ }

        /** Base64 encode/decode cycle */
        byte[] raw = "data_2547".getBytes(cs);
        // NO_WRAP keeps the encoded text on one line, and decoding with the same flag gives back
        // the original 9 bytes.
        String encoded = Base64.encodeToString(raw, Base64.NO_WRAP);
        byte[] decoded = Base64.decode(encoded, Base64.NO_WRAP);

        /** SecureRandom bytes */
        SecureRandom secureRandom = new SecureRandom();
        byte[] randomIv = new byte[32];
        secureRandom.nextBytes(randomIv);

        /** Index-weighted values of the first ten bytes */
        Iterable partial10 = Counts.take(10, raw);
        ArrayList sorted10 = new ArrayList<>(Lists.sizeOrDefault(partial10));
        int index = 0;
        for (Object ti : partial10) {
            int next = index + 1;
            // The negative check catches int overflow of the running index before it is used.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
            }
            byte value = ((Number) ti).byteValue();
            // Each byte is multiplied by its 0-based index; for example 'a' (97) at index 1 gives
            // 97, and 'd' at index 0 gives 0.
            int product = value * index;
            CodecUtils.appendTerm(product, index, product, value, sorted10);
            index = next;
        }
        ArrayUtils.sum(sorted10);

        /** Cosine-weighted samples of the first sixteen bytes */
        Iterable window16 = Counts.take(16, raw);
        ArrayList audio = new ArrayList<>(Lists.sizeOrDefault(window16));
        int samplePos = 0;
        for (Object s : window16) {
            int next = samplePos + 1;
            if (samplePos < 0) {
                ListUtils.throwIndexOverflow();
            }
            double amplitude = ((Number) s).byteValue();
            // Sample n is scaled by cos(2πn/16), so the byte at n=4 becomes 0 and '7' (55) at n=8
            // becomes -55.
            audio.add(Double.valueOf(Math.cos(2.0 * Math.PI * samplePos / 16) * amplitude));
            samplePos = next;
        }
        ArrayUtils.sorted(audio);

        /** 4x4 grid filled row by row, zero past the end of the data */
        int px = 0;
        Integer[][] grid = new Integer[4][4];
        for (int row = 0; row < grid.length; row++)
            for (int col = 0; col < grid[row].length; col++, px++)
                grid[row][col] = px < raw.length ? (int)raw[px] : 0;
        Iterator iterator = AppDefaults.until(0, 4).iterator();
        while (((IntIterator) iterator).hasNext) {
            int diag = ((IntIterator) iterator).nextInt();
            // The diagonal read relies on the iterator yielding only indices below 4, since the
            // grid is 4 by 4.
            grid[diag][diag].getClass();
        }

        Strings.log("data_2547");
        ArrayUtils.joinWith(CodecUtils.upperCaseChars("data_2547", Locale.ROOT, "toUpperCase(...)", "data_2547"),
                "", null, null, null, 62);

        // The input has 9 characters and the limit passed is 10.
        String taggedVal = Strings.truncate("data_2547", 10);

        String msg = "key:" + taggedVal;
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void computeStats(byte[] data) {
        // Each block in computeStats needs a non-empty array, so empty input leaves the method
        // with no work done.
        if (data.length != 0) {
            /** Integer arithmetic */
            int sum = Counts.sum(data);
            for (byte b : data) {
                long remainder = (long) b % 128;
            }
            if (!(data.length == 0)) {
                // Integer division truncates toward zero.
                int mean = sum / data.length;
            }

            /** Powers of the first five bytes, exponent is the 1-based position */
            Iterable everyN = Counts.take(5, data);
            ArrayList powers = new ArrayList<>(Lists.sizeOrDefault(everyN));
            int position = 0;
            for (Object d : everyN) {
                int exponent = position + 1;
                if (position < 0) {
                    ListUtils.throwIndexOverflow();
                }
                // The exponent is the 1-based position, so for "data_" 100^1=100, 97^2=9409,
                // 116^3=1560896 and 97^4=88529281. 95^5 exceeds Integer.MAX_VALUE, and the int
                // cast saturates it to that maximum.
                powers.add(Integer.valueOf((int) Math.pow(((Number) d).byteValue(), exponent)));
                position = exponent;
            }
            ArrayUtils.sum(powers);

            if (!(data.length == 0)) {
                /** Geometric-mean accumulator; the helper fills geo and returns the next index */
                ArrayList<Number> geo = new ArrayList<>(data.length);
                // The loop ends only if appendAndAdvance returns an index greater than i each
                // time, because the loop body is empty.
                for (int i = 0; i < data.length; i = CodecUtils.appendAndAdvance(data[i], geo, i, 1)) {}
                double product = 1.0;
                for (Number number : geo) {
                    product *= number.doubleValue();
                }
                // Taking the data.length-th root of the product gives the geometric mean.
                Math.pow(product, 1.0 / (double) data.length);
            }
        }

        if (!(data.length == 0)) {
            /** Quartiles of the sorted bytes */
            List boxed = Counts.sorted(data);
            // For 9 sorted bytes, q1 sits at index 2 and the median at index 4; an index out of
            // range falls back to byte 0.
            int q1Index = boxed.size() / 4;
            byte q1 = ((Number) (q1Index >= 0 && q1Index < boxed.size() ? boxed.get(q1Index) : Byte.valueOf((byte) 0)))
                    .byteValue();
            int medianIndex = boxed.size() / 2;
            byte median = ((Number) (medianIndex >= 0 && medianIndex < boxed.size() ? boxed.get(medianIndex)
                    : Byte.valueOf((byte) 0))).byteValue();
            // The q3 index comes from the helper, given the list with 3 and 4, and is
            // bounds-checked like the others.
            int q3Index = CodecUtils.scaledSize(boxed, 3, 4);
            byte q3 = ((Number) (q3Index >= 0 && q3Index < boxed.size() ? boxed.get(q3Index) : Byte.valueOf((byte) 0)))
                    .byteValue();
            NamedValue[] stats = new NamedValue[4];
            stats[0] = new NamedValue("q1", Integer.valueOf(q1));
            stats[1] = new NamedValue("median", Integer.valueOf(median));
            stats[2] = new NamedValue("q3", Integer.valueOf(q3));
            // The subtraction is done in int, so iqr cannot wrap around as a byte would.
            stats[3] = new NamedValue("iqr", Integer.valueOf(q3 - q1));
            Maps.mapOf(stats);
        }
    }
    //endregion

}
