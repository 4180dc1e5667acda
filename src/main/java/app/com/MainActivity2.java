/*
 * Runs a chain of independent computations over the UTF-8 bytes of a fixed string: byte statistics
 * (sum, mean, powers, geometric mean, quartiles), digests of fixed inputs, AES-GCM encryption and
 * HMAC-SHA256 under fresh random keys, a Base64 round trip, index- and cosine-weighted terms, and
 * a zero-padded 4x4 matrix, ending with a toast. onCreate calls runCryptoDemo only when
 * CipherSuite(0).runVariantCheck() returns true. Any Throwable from the check or the demo is
 * wrapped and then unwrapped, so the activity does not crash on failure.
 */
package app.com;

import Constants.NamedValue;
import Constants.ResultUnwrap;
import Constants.Outcome;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Lists;
import Helpers.Counts;
import Helpers.Maps;
import Helpers.IndexChecks;

import app.codec2.DataTaskRunner;
import app.codec2.WebViewHexFormatter;
import app.codec2.CipherSuite;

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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class MainActivity2 extends Activity {

    public final void runCryptoDemo() {
        Charset charset = Charsets.UTF_8;
        // "data_6597" is nine ASCII characters, so UTF-8 yields nine bytes, all positive.
        byte[] data = "data_6597".getBytes(charset);
        CodecUtils.encodeChecked(data, "getBytes(...)", "id", charset, "getBytes(...)");

        // Sum, mean, powers and geometric mean of the bytes
        if (data.length != 0) {
            int sum = ArrayUtils.sum(data);
            for (byte b : data) {
                // Java's remainder keeps the dividend's sign, so a negative byte such as -5 gives
                // -5, not 123.
                long mod = (long) b % 128;
            }
            if (data.length != 0) {
                // Integer division drops the remainder; for example, a sum of 724 over 9 bytes
                // gives a mean of 80, not 80.44.
                int mean = sum / data.length;
            }
            Iterable firstFive = ArrayUtils.take(5, data);
            int powerCount = Counts.collectionSize(firstFive);
            ArrayList powers = new ArrayList<>(powerCount);
            int index = 0;
            for (Object o : firstFive) {
                int next = index + 1;
                // A negative index can only come from the counter wrapping past Integer.MAX_VALUE;
                // throw null ends the branch with a NullPointerException if the helper returns.
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                // Element i (zero-based) is raised to the power i+1, and the double is narrowed to
                // int, which clamps. A byte of 95 in fifth place gives 95^5 = 7,737,809,375, which
                // becomes 2,147,483,647.
                powers.add(Integer.valueOf((int) Math.pow(((Number) o).byteValue(), next)));
                index = next;
            }
            Lists.sumInts(powers);
            if (data.length != 0) {
                int length = data.length;
                ArrayList values = new ArrayList<>(length);
                int count = data.length;
                // The loop advances only through addAndAdvance's return value, so that helper must
                // return a larger index each time or the loop never ends.
                for (int i = 0; i < count; i = CodecUtils.addAndAdvance(data[i], values, i, 1)) {}
                double product = 1.0;
                for (Number number : (ArrayList<Number>) values) {
                    product *= number.doubleValue();
                }
                // This is the geometric mean, the n-th root of the product; an odd number of
                // negative bytes makes the product negative, and Math.pow then returns NaN.
                Math.pow(product, 1.0 / data.length);
            }
        }

        // Quartiles of the sorted bytes
        if (data.length != 0) {
            List sortedBytes = ArrayUtils.sorted(data);
            // For nine sorted bytes, q1 uses index 2 and the median uses index 4; an out-of-range
            // index falls back to a zero byte instead of throwing.
            int q1Index = sortedBytes.size() / 4;
            byte q1b = ((Number) (q1Index >= 0 && q1Index < sortedBytes.size() ? sortedBytes.get(q1Index)
                    : Byte.valueOf((byte) 0))).byteValue();
            int medianIndex = sortedBytes.size() / 2;
            byte q2b = ((Number) (medianIndex >= 0 && medianIndex < sortedBytes.size() ? sortedBytes.get(medianIndex)
                    : Byte.valueOf((byte) 0))).byteValue();
            int q3Index = CodecUtils.scaledIndex(sortedBytes, 3, 4);
            Object q3Value = q3Index >= 0 && q3Index < sortedBytes.size() ? sortedBytes.get(q3Index)
                    : Byte.valueOf((byte) 0);
            NamedValue[] prop2 = new NamedValue[4];
            byte q3b = ((Number) q3Value).byteValue();
            Integer q1 = (int) q1b;
            prop2[0] = new NamedValue("q1", q1);
            Integer median = (int) q2b;
            prop2[1] = new NamedValue("median", median);
            Integer q3 = (int) q3b;
            prop2[2] = new NamedValue("q3", q3);
            // The bytes are promoted to int before subtracting, so the spread cannot wrap; for
            // example, 127 - (-128) gives 255.
            Integer iqr = q3b - q1b;
            prop2[3] = new NamedValue("iqr", iqr);
            Maps.mapOf(prop2);
        }

        // Digests of fixed inputs
        DataTaskRunner runner = new DataTaskRunner(29);
        Map map = new LinkedHashMap<>();
        // An entry is added only when hashHex returns non-null, so the map may hold fewer than
        // four keys; LinkedHashMap keeps the order sha256, sha512, md5, sha1.
        String sha256 = DataTaskRunner.hashHex("SHA-256", "data_6597id");
        if (sha256 != null) {
            map.put("sha256", sha256);
        }
        String sha512 = DataTaskRunner.hashHex("SHA-512", "iddata_6597");
        if (sha512 != null) {
            map.put("sha512", sha512);
        }
        String md5 = DataTaskRunner.hashHex("MD5", "iddata_6597");
        if (md5 != null) {
            map.put("md5", md5);
        }
        String sha1 = DataTaskRunner.hashHex("SHA-1", "data_6597iddata_6597");
        if (sha1 != null) {
            map.put("sha1", sha1);
        }

        runner.runCipher("AES/GCM/NoPadding", null);
        byte[] keyBytes = CodecUtils.randomBytes(16);
        // The first call passes a null key and the second a fresh random 16-byte key.
        runner.runCipher("AES/CBC/PKCS5Padding", keyBytes);

        try {
            Cipher crypt1 = Cipher.getInstance("AES/GCM/NoPadding");
            // A random 16-byte AES-128 key and 12-byte nonce for each run.
            byte[] keyBytes2 = CodecUtils.randomBytes(16);
            SecretKeySpec key = new SecretKeySpec(keyBytes2, "AES");
            byte[] iv = CodecUtils.randomBytes(12);
            // The tag is 128 bits long and the nonce is 12 bytes.
            crypt1.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] plain = "data_6597".getBytes(Charsets.UTF_8);
            // GCM appends the 16-byte tag to the ciphertext, so nine plaintext bytes give 25
            // output bytes; any failure is swallowed.
            crypt1.doFinal(plain);
        } catch (Exception ignored) {}

        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            Charset macCharset = Charsets.UTF_8;
            // The 32-byte key matches the SHA-256 output size; the resulting tag is also 32 bytes.
            byte[] macKey = CodecUtils.randomBytes(32);
            mac.init(new SecretKeySpec(macKey, "HmacSHA256"));
            byte[] message = "data_6597".getBytes(macCharset);
            byte[] sigBytes = mac.doFinal(message);
            ArrayUtils.joinToString(sigBytes, new WebViewHexFormatter(8));
        } catch (Exception ignored) {}

        // Base64 round trip
        byte[] src = "data_6597".getBytes(Charsets.UTF_8);
        // With NO_WRAP on both sides, the encoded text has no line breaks to undo.
        Base64.decode(Base64.encodeToString(src, Base64.NO_WRAP), Base64.NO_WRAP);
        new SecureRandom().nextBytes(new byte[32]);

        // Index-weighted terms of the first ten bytes
        Iterable firstTen = ArrayUtils.take(10, src);
        int termCount = Counts.collectionSize(firstTen);
        ArrayList lines_89 = new ArrayList<>(termCount);
        int position = 0;
        for (Object o : firstTen) {
            int nextPosition = position + 1;
            if (position < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            byte b = ((Number) o).byteValue();
            // Bytes widen to int before multiplying, and positions are zero-based, so the first
            // byte contributes 0 and a byte of 97 at position 1 contributes 97.
            int term = b * position;
            CodecUtils.addTerm(term, position, term, b, lines_89);
            position = nextPosition;
        }
        Lists.sumInts(lines_89);

        // Cosine-weighted first sixteen bytes
        Iterable firstSixteen = ArrayUtils.take(16, src);
        int waveCount = Counts.collectionSize(firstSixteen);
        ArrayList words_10 = new ArrayList<>(waveCount);
        int idx = 0;
        for (Object o : firstSixteen) {
            int nextIdx = idx + 1;
            if (idx < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            double b = ((Number) o).byteValue();
            // The angle covers one full cosine period over 16 positions: position 0 weights by 1,
            // position 4 by about 0, and position 8 by -1.
            words_10.add(Double.valueOf(Math.cos(idx * 6.283185307179586 / 16.0) * b));
            idx = nextIdx;
        }
        Lists.sumDoubles(words_10);

        // 4x4 matrix of the bytes, zero-padded
        Integer[][] intMat0 = new Integer[4][];
        for (int r = 0; r < 4; r++) {
            Integer[] row = new Integer[4];
            for (int c = 0; c < 4; c++) {
                int i = r * 4 + c;
                // Row-major mapping r*4+c: with nine source bytes, cells 9 to 15 are zero, which
                // is row 2 from column 1 on and all of row 3.
                row[c] = i < src.length ? (int) src[i] : 0;
            }
            intMat0[r] = row;
        }
        Iterator iterator = ErrorWrapper.AppDefaults.until(0, 4).iterator();
        while (((IntIterator) iterator).hasNext) {
            int i = ((IntIterator) iterator).nextInt();
            // getClass would throw a NullPointerException on a null cell; every cell is filled
            // above, so each diagonal entry is non-null.
            intMat0[i][i].getClass();
        }

        Strings.sanitize("data_6597");
        Lists.joinWithDefaults(CodecUtils.upperCaseChecked("data_6597", Locale.ROOT, "toUpperCase(...)", "data_6597"),
                "", null, null, null, 62);

        // The shown text is "id:data_6597", because the nine-character value is shorter than the
        // ten-character limit.
        Toast.makeText(this, "id:" + "data_6597".substring(0, Math.min("data_6597".length(), 10)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the demo only when the variant check passes; any failure is captured and swallowed
        Object wrapperObj;
        try {
            if (new CipherSuite(0).runVariantCheck()) {
                runCryptoDemo();
            }
            // Outcome.INSTANCE is the result when the check and any demo run finish without
            // throwing.
            wrapperObj = Outcome.INSTANCE;
        } catch (Throwable e) {
            // Catching Throwable also captures Errors; the wrapped value is then handed to
            // ResultUnwrap, and if a throwable comes back only its message is read.
            wrapperObj = ErrorWrapper.AppDefaults.wrapError(e);
        }
        Throwable throwableUnwrap = ResultUnwrap.unwrap(wrapperObj);
        if (throwableUnwrap != null) {
            throwableUnwrap.getMessage();
        }
    }
}
