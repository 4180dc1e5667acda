/*
 * Runs a chain of computations over the UTF-8 bytes of a fixed string: byte statistics, message
 * digests gathered into an ordered map, AES encryption through a task runner and directly in GCM
 * mode, an HMAC, a Base64 round trip, weighted and cosine sums, a 4x4 grid check and string
 * transforms, ending with a toast. onCreate calls runDemo only when a DataTaskRunner built with 6
 * allows it. Any Throwable raised on that path is caught and wrapped as a failure result, then
 * unwrapped, so it does not leave onCreate.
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

import app.codec2.ByteHexFormatter;
import app.codec2.DataTaskRunner;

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

// Data transformations and cryptographic processing demo activity
public final class CryptoDemoActivity2 extends Activity {

    // Data processing pipeline with crypto operations
    public final void runDemo() {
        // Each ASCII character encodes to one UTF-8 byte, so the nine-character string yields nine
        // bytes.
        Charset charset = Charsets.UTF_8;
        byte[] data = "data_8263".getBytes(charset);
        CodecUtils.checkEncoded(data, "getBytes(...)", "session", charset, "getBytes(...)");

        if (data.length != 0) {
            int sum = ArrayUtils.sum(data);
            for (byte b : data) {
                // Java's % keeps the sign of the dividend, so for ASCII bytes (0 to 127) the
                // remainder equals the byte itself.
                long remainder = (long) b % 128;
            }
            if (data.length != 0) {
                // Integer division truncates; the inner length check guards against division by
                // zero.
                int mean = sum / data.length;
            }

            // Powers of the first 5 bytes (x^1, x^2, x^3...)
            Iterable freqMapped = ArrayUtils.takeFirst(5, data);
            // The size is only a capacity hint; the ArrayList grows if more items arrive.
            int poweredSize = Counts.sizeOrDefault(freqMapped);
            ArrayList powered = new ArrayList<>(poweredSize);
            int index = 0;
            for (Object item : freqMapped) {
                int next = index + 1;
                // The index goes negative only after int overflow; the throw after the helper call
                // tells the compiler this branch ends.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // The exponent is position plus one: 'd' (100) stays 100, 'a' (97) squared is
                // 9409, and '_' (95) to the fifth is about 7.7e9, which the int cast clamps to
                // Integer.MAX_VALUE.
                powered.add(Integer.valueOf((int) Math.pow(((Number) item).byteValue(), next)));
                index = next;
            }
            ListUtils.sumInts(powered);

            // Geometric mean of all bytes
            if (data.length != 0) {
                int length = data.length;
                ArrayList values = new ArrayList<>(length);
                int count = data.length;
                // The loop has no body and i moves only by what addByteAndAdvance returns, so that
                // call must return a larger index or the loop never ends.
                for (int i = 0; i < count; i = CodecUtils.addByteAndAdvance(data[i], values, i, 1)) {}
                // The product of nine ASCII bytes is near 1e17; it fits in a double but not
                // exactly, and any zero byte would make it zero.
                double product = 1.0;
                for (Number number : (ArrayList<Number>) values) {
                    product *= number.doubleValue();
                }
                Math.pow(product, 1.0 / data.length);
            }
        }

        // Statistical analysis: quartiles and IQR
        if (data.length != 0) {
            List sorted = ArrayUtils.sortedList(data);
            // For nine bytes sorted as 50,51,54,56,95,97,97,100,116, q1 is index 2 (54) and the
            // median is index 4 (95).
            int q1Index = sorted.size() / 4;
            // An out-of-range index falls back to byte 0 instead of throwing.
            byte q1 = ((Number) (q1Index >= 0 && q1Index < sorted.size() ? sorted.get(q1Index) : Byte.valueOf((byte) 0))).byteValue();
            int medianIndex = sorted.size() / 2;
            byte median = ((Number) (medianIndex >= 0 && medianIndex < sorted.size() ? sorted.get(medianIndex) : Byte.valueOf((byte) 0)))
                    .byteValue();
            int q3Index = CodecUtils.scaledSize(sorted, 3, 4);
            Object q3Value = q3Index >= 0 && q3Index < sorted.size() ? sorted.get(q3Index) : Byte.valueOf((byte) 0);
            NamedValue[] stats = new NamedValue[4];
            byte q3 = ((Number) q3Value).byteValue();
            Integer q1Boxed = (int) q1;
            stats[0] = new NamedValue("q1", q1Boxed);
            Integer medianBoxed = (int) median;
            stats[1] = new NamedValue("median", medianBoxed);
            Integer q3Boxed = (int) q3;
            stats[2] = new NamedValue("q3", q3Boxed);
            // Byte subtraction is done in int, so the difference stays between -255 and 255 with
            // no overflow.
            Integer iqr = q3 - q1;
            stats[3] = new NamedValue("iqr", iqr);
            Maps.mapOf(stats);
        }

        DataTaskRunner dataTaskRunner = new DataTaskRunner(5);

        // LinkedHashMap keeps insertion order, so keys come out as sha256, sha512, md5, sha1.
        Map<String, Object> output = new LinkedHashMap<>();

        // Hash data with multiple algorithms
        String sha256 = DataTaskRunner.digestLongHex("SHA-256", "data_8263session");
        // A null digest leaves its key out of the map entirely.
        if (sha256 != null) output.put("sha256", sha256);

        String sha512 = DataTaskRunner.digestLongHex("SHA-512", "sessiondata_8263");
        if (sha512 != null) output.put("sha512", sha512);

        String md5 = DataTaskRunner.digestLongHex("MD5", "sessiondata_8263");
        if (md5 != null) output.put("md5", md5);

        String sha1 = DataTaskRunner.digestLongHex("SHA-1", "data_8263sessiondata_8263");
        if (sha1 != null) output.put("sha1", sha1);

        // Cryptographic operations; with no IV, GCM draws a random nonce
        dataTaskRunner.encryptWithTransform("AES/GCM/NoPadding", null);

        // A random IV for each run
        byte[] keyStream = CodecUtils.randomBytes(16);
        // The 16 bytes match the AES block size, which CBC requires for its IV.
        dataTaskRunner.encryptWithTransform("AES/CBC/PKCS5Padding", keyStream);

            try {
                // Any lookup, key or init failure is caught below and the encryption is simply
                // skipped.
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // A random 16-byte AES-128 key and 12-byte nonce for each run.
                byte[] raw = CodecUtils.randomBytes(16);
                SecretKeySpec key =
                        new SecretKeySpec(raw, "AES");
                byte[] nonce = CodecUtils.randomBytes(12);
                // The 128 is the tag length in bits, so the nine-byte plaintext encrypts to 9 + 16
                // = 25 bytes.
                GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
                cipher.init(Cipher.ENCRYPT_MODE, key, spec);
                cipher.doFinal(
                        "data_8263".getBytes(Charsets.UTF_8));
            } catch (Exception ignore) {}

            // HMAC with SHA-256
            try {
                String algo = "HmacSHA256";
                Mac mac = Mac.getInstance(algo);
                Charset macCharset = Charsets.UTF_8;
                // The 32-byte key matches the SHA-256 output size, and the MAC is 32 bytes as
                // well.
                SecretKeySpec key = new SecretKeySpec(
                        CodecUtils.randomBytes(32),
                        algo
                );
                mac.init(key);
                byte[] out = mac.doFinal(
                        "data_8263".getBytes(macCharset)
                );
                ArrayUtils.joinWith(out, new ByteHexFormatter(22));
            } catch (Exception ignore) {}

            // Encoding/decoding and secure random generation
            byte[] dataBytes = "data_8263".getBytes(Charsets.UTF_8);
            // NO_WRAP leaves out line breaks; nine bytes encode to 12 characters without padding,
            // and decoding with the same flag returns the same nine bytes.
            String b64 = Base64.encodeToString(dataBytes, Base64.NO_WRAP);
            byte[] decoded = Base64.decode(b64, Base64.NO_WRAP);
            byte[] rnd = new byte[32];
            new SecureRandom().nextBytes(rnd);

        // Weighted accumulation over the first 10 bytes
        Iterable weightedSource = ArrayUtils.takeFirst(10, dataBytes);
        int weightedSize = Counts.sizeOrDefault(weightedSource);
        ArrayList weighted = new ArrayList<>(weightedSize);
        int weightIndex = 0;
        for (Object item : weightedSource) {
            int next = weightIndex + 1;
            if (weightIndex < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte value = ((Number) item).byteValue();
            // The first weight is 0, so the first product is always 0; the second is 'a' (97)
            // times 1, giving 97.
            int product = value * weightIndex;
            CodecUtils.addWeighted(product, weightIndex, product, value, weighted);
            weightIndex = next;
        }
        ListUtils.sumInts(weighted);

        // Cosine-weighted values of the first 16 bytes
        Iterable corrMatrix = ArrayUtils.takeFirst(16, dataBytes);
        int cosSize = Counts.sizeOrDefault(corrMatrix);
        ArrayList cosines = new ArrayList<>(cosSize);
        int cosIndex = 0;
        for (Object item : corrMatrix) {
            int next = cosIndex + 1;
            if (cosIndex < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            double value = ((Number) item).byteValue();
            // The angle steps by 2π/16 per index; with nine bytes the last index 8 gives cos(π) =
            // -1, so '3' (51) contributes -51.
            cosines.add(Double.valueOf(Math.cos(cosIndex * 6.283185307179586 / 16.0) * value));
            cosIndex = next;
        }
        ListUtils.sumDoubles(cosines);

        // Reshape data into 4x4 matrix and check the diagonal
        Integer[][] grid = new Integer[4][4];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // The fill is row-major; only cells 0 to 8 get bytes and cells 9 to 15 get 0, so
                // the diagonal holds 100, 56, 0, 0.
                int idx = i * 4 + j;
                grid[i][j] = (idx < dataBytes.length) ? (int) dataBytes[idx] : 0;
            }
        }
        Iterator iterator = ErrorWrapper.AppDefaults.range(0, 4).iterator();
        // The casts need the iterator to be an IntIterator, or they throw ClassCastException.
        while (((IntIterator) iterator).hasMore) {
            int i = ((IntIterator) iterator).nextInt();
            // getClass() on a null cell would throw NullPointerException; the fill loop sets all
            // 16 cells, so it does not.
            grid[i][i].getClass();
        }

        // String transformations
        Strings.convert("data_8263");
        ListUtils.join(CodecUtils.upperCaseChars("data_8263", Locale.ROOT, "toUpperCase(...)", "data_8263"), "", null, null,
                null, 62);
        // The nine-character string is shorter than the limit of 10, so the message is the full
        // string after the "session:" prefix.
        String message = "session:".concat(Strings.truncate("data_8263", 10));

        // Show the session-prefixed data
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }

    // Runs the demo when the task runner allows it
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate to run before the rest of this method.
        super.onCreate(savedInstanceState);
        Object result;
        try {
            if (new DataTaskRunner(6).runTaskByMode()) {
                runDemo();
            }
            result = Outcome.INSTANCE;
        } catch (Throwable e) {
            // Catching Throwable also catches Errors, turning them into a failure result instead
            // of a crash.
            result = ErrorWrapper.AppDefaults.failure(e);
        }
        Throwable error = ResultUnwrap.unwrap(result);
        // error is non-null only when unwrap finds a failure in the result.
        if (error != null) {
            error.getMessage();
        }
    }
}
