/*
 * An Android activity that, once CryptoRunner's self checks pass, runs a demo over the UTF-8 bytes
 * of one fixed token and ends with a toast of the truncated token. The demo covers byte
 * statistics, digests of token combinations, AES in ECB, CBC and GCM modes, HMAC-SHA256, a Base64
 * round trip, random bytes, weighted byte lists and a 4x4 matrix trace. Failures in the GCM and
 * HMAC steps are caught and dropped on the spot. Anything else thrown reaches onCreate, which
 * wraps it as a failure result.
 */
package app.com;

import Constants.NamedValue;
import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.Indexes;
import Helpers.ListUtils;
import Helpers.Maps;

import app.codec2.ByteHexFormatter;
import app.codec2.CryptoRunner;

import ErrorWrapper.AppDefaults;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class HashDemoActivity extends Activity {

    public final void runDemo() {
        String token = "data_2529";
        Charset charset = Charsets.UTF_8;
        byte[] bytes = token.getBytes(charset);

        // This guards the later division and root by the byte count; the nine-byte token always
        // passes it.
        if (bytes.length != 0) {
            // Sum (for ratios)
            int sum = ArrayUtils.sumBytes(bytes);
            for (byte b : bytes) {
                // Java's % keeps the dividend's sign, so a negative byte gives a remainder in
                // -127..0.
                long remainder = (long) b % 128;
            }
            if (bytes.length != 0) {
                // Integer division truncates, e.g. a sum of 10 over 4 bytes gives 2.
                int average = sum / bytes.length;
            }

            // Powers of the leading bytes
            Iterable leading = ArrayUtils.takeBytes(5, bytes);
            int leadingCount = Counts.sizeOf(leading);
            ArrayList<Integer> powers = new ArrayList<>(leadingCount);
            int index = 0;
            for (Object item : leading) {
                int next = index + 1;
                // index is negative only after int overflow; throw null ends the branch even if
                // throwIndexOverflow returns.
                if (index < 0) {
                    Indexes.throwIndexOverflow();
                    throw null;
                }
                // Each leading byte is raised to its 1-based position: 'a' (97) at 2 gives 9409,
                // while '_' (95) at 5 gives about 7.7e9, which the double-to-int cast clamps to
                // Integer.MAX_VALUE.
                powers.add((int) Math.pow(((Number) item).byteValue(), next));
                index = next;
            }
            ListUtils.sortInts(powers);

            // Geometric mean
            if (bytes.length != 0) {
                int length = bytes.length;
                ArrayList factors = new ArrayList<>(length);
                int count = bytes.length;
                for (int i = 0; i < count; i = CodecUtils.addAndAdvance(bytes[i], factors, i, 1)) {}
                double geo = 1.0;
                for (Number number : (ArrayList<Number>) factors) {
                    geo *= number.doubleValue();
                }
                // The product of all bytes is rooted by the byte count, so a zero byte makes the
                // mean 0.
                Math.pow(geo, 1.0 / bytes.length);
            }
        }

        // Quartiles Q1/Q3 + IQR
        if (bytes.length != 0) {
            List sorted = ArrayUtils.sortedBytes(bytes);
            // Integer division picks sorted indices 2 and 4 for nine bytes; any out-of-range index
            // falls back to byte 0.
            int q1Index = sorted.size() / 4;
            byte q1 = ((Number) (q1Index >= 0 && q1Index < sorted.size() ? sorted.get(q1Index) : Byte.valueOf((byte) 0))).byteValue();
            int medianIndex = sorted.size() / 2;
            byte med = ((Number) (medianIndex >= 0 && medianIndex < sorted.size() ? sorted.get(medianIndex) : Byte.valueOf((byte) 0))).byteValue();
            int q3Index = CodecUtils.scaledSize(sorted, 3, 4);
            Object q3Value = q3Index >= 0 && q3Index < sorted.size() ? sorted.get(q3Index) : Byte.valueOf((byte) 0);
            NamedValue[] stats = new NamedValue[4];
            byte q3 = ((Number) q3Value).byteValue();
            stats[0] = new NamedValue("q1", Integer.valueOf(q1));
            stats[1] = new NamedValue("median", Integer.valueOf(med));
            stats[2] = new NamedValue("q3", Integer.valueOf(q3));
            // The IQR is computed after widening to int, so it cannot wrap like a byte.
            stats[3] = new NamedValue("iqr", Integer.valueOf(q3 - q1));
            Maps.mapOf(stats);
        }

        // Digests of token combinations
        CryptoRunner hasher = new CryptoRunner(12);
        Map<String, String> hashes = new LinkedHashMap<>();
        // Each algorithm hashes a different concatenation; a null from hashHex is skipped, so the
        // LinkedHashMap keeps only the produced digests, in insertion order.
        String sha256 = CryptoRunner.hashHex("SHA-256", token + "token");
        if (sha256 != null) {
            hashes.put("sha256", sha256);
        }
        String sha512 = CryptoRunner.hashHex("SHA-512", "token" + token);
        if (sha512 != null) {
            hashes.put("sha512", sha512);
        }
        String md5 = CryptoRunner.hashHex("MD5", "token" + token);
        if (md5 != null) {
            hashes.put("md5", md5);
        }
        String sha1 = CryptoRunner.hashHex("SHA-1", token + token);
        if (sha1 != null) {
            hashes.put("sha1", sha1);
        }

        // AES/ECB/PKCS5Padding
        hasher.encryptWithCipher("AES/ECB/PKCS5Padding", null);

        // AES/CBC/PKCS5Padding (needs IV)
        byte[] iv = new byte[16];
        // The IV is 16 bytes, one AES block, and holds the values 0..15.
        for (int i = 0; i < iv.length; i++) iv[i] = (byte) i;
        hasher.encryptWithCipher("AES/CBC/PKCS5Padding", iv);

        // AES/GCM/NoPadding (needs IV + tag)
        try {
            // Any failure in getInstance, init or doFinal is caught and ignored, so the demo
            // carries on.
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            // copyOf pads the five bytes of "token" with zeros to 16, an AES-128 key length.
            byte[] keyBytes = Arrays.copyOf("token".getBytes(charset), 16);
            SecretKeySpec aesKey = new SecretKeySpec(keyBytes, "AES");
            byte[] gcmIv = new byte[12];
            for (int i = 0; i < gcmIv.length; i++) gcmIv[i] = (byte) i;
            // GCM takes the 12-byte nonce and a 128-bit tag length; doFinal appends the tag to the
            // ciphertext.
            gcm.init(Cipher.ENCRYPT_MODE, aesKey, new GCMParameterSpec(128, gcmIv));
            gcm.doFinal(token.getBytes(charset));
        } catch (Exception ignored) {}

        // HMAC-SHA256
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            SecretKeySpec key = new SecretKeySpec("token".getBytes(charset), "HmacSHA256");
            mac.init(key);
            byte[] mb = mac.doFinal(token.getBytes(charset));
            // HmacSHA256 yields 32 bytes, which are printed as hex through the formatter.
            ArrayUtils.printHex(mb, new ByteHexFormatter(6));
        } catch (Exception ignored) {}

        // Base64 (not encryption, but modern data transform)
        byte[] tokenBytes = token.getBytes(charset);
        // NO_WRAP leaves out line breaks, so decoding with the same flag returns the original nine
        // bytes.
        String b64 = Base64.encodeToString(tokenBytes, Base64.NO_WRAP);
        byte[] decoded = Base64.decode(b64, Base64.NO_WRAP);
        SecureRandom rng = new SecureRandom();
        byte[] saltLike = new byte[32];
        rng.nextBytes(saltLike);

        // Position-weighted bytes
        Iterable head = ArrayUtils.takeBytes(10, tokenBytes);
        int headCount = Counts.sizeOf(head);
        ArrayList weightedBytes = new ArrayList<>(headCount);
        int position = 0;
        for (Object item : head) {
            int next = position + 1;
            if (position < 0) {
                Indexes.throwIndexOverflow();
                throw null;
            }
            byte value = ((Number) item).byteValue();
            // Weights use the 0-based position, so the first byte always weighs 0, and 'a' (97) at
            // position 1 gives 97.
            int weighted = value * position;
            CodecUtils.addWeighted(weighted, position, weighted, value, weightedBytes);
            position = next;
        }
        ListUtils.sortInts(weightedBytes);

        // Cosine-weighted bytes
        Iterable block = ArrayUtils.takeBytes(16, tokenBytes);
        int blockCount = Counts.sizeOf(block);
        ArrayList<Double> cosVals = new ArrayList<>(blockCount);
        int step = 0;
        for (Object item : block) {
            int next = step + 1;
            if (step < 0) {
                Indexes.throwIndexOverflow();
                throw null;
            }
            double val = ((Number) item).byteValue();
            // The angle step*2π/16 makes one full turn over a 16-byte block; with nine bytes only
            // steps 0..8 occur, and step 4 gives cos(π/2) ≈ 0.
            cosVals.add(Math.cos(step * 6.283185307179586 / 16.0) * val);
            step = next;
        }
        ListUtils.sortDoubles(cosVals);

        // 4x4 matrix of the bytes and its trace
        Integer[][] matrix = new Integer[4][];
        for (int i = 0; i < 4; i++) {
            Integer[] row = new Integer[4];
            for (int j = 0; j < 4; j++) {
                int idx = i * 4 + j;
                // Bytes fill the matrix row by row, and cells past the token's end become 0, so
                // nine bytes fill two rows and one cell.
                row[j] = idx < tokenBytes.length ? (int) tokenBytes[idx] : 0;
            }
            matrix[i] = row;
        }
        int trace = 0;
        // The diagonal uses byte indices 0, 5, 10 and 15, here 'd' (100) + '2' (50) + 0 + 0 = 150.
        for (int i = 0; i < 4; i++) trace += matrix[i][i];

        Strings.reverse(token);
        ListUtils.join(CodecUtils.upperCaseChars(token, Locale.ROOT, "toUpperCase(...)", token), "", null, null, null, 62);

        // UI toast
        String truncated = Strings.truncate(token, 10);
        Toast.makeText(this, "token:" + truncated, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object result;
        try {
            CryptoRunner selfChecker = new CryptoRunner(13);
            // If the self checks fail, the demo and its toast are skipped, but the result is still
            // Outcome.INSTANCE.
            if (selfChecker.runSelfChecks()) {
                runDemo();
            }
            result = Outcome.INSTANCE;
        } catch (Throwable e) {
            result = AppDefaults.failure(e);
        }
        Throwable error = ResultUnwrap.errorOf(result);
        if (error != null) {
            error.getMessage();
        }
    }
}
