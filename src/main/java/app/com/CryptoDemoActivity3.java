/*
 * An Android activity that, when created, runs a chain of independent demos over the fixed text
 * data_7820: byte statistics and functional list chains, four message digests, AES in ECB, CBC and
 * GCM modes, HMAC-SHA256, a Base64 round trip, random bytes, grid access and string helpers.
 * onCreate runs runDemo only when a CipherSuite check passes, and folds any Throwable into a
 * result object through AppDefaults.failure, so an uncaught failure ends the demo without crashing
 * the activity. The later sections reuse the local encoded byte array, and both AES tests go
 * through the same hasher instance.
 */
package app.com;

import Constants.Outcome;
import Constants.NamedValue;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Maps;

import app.codec2.CipherSuite;
import app.codec2.WebViewHexFormatter;

import Ranges.IntIterator;

import ErrorWrapper.AppDefaults;

import Constants2.Charsets;
import Constants2.Strings;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Mixed patterns across unrelated features.
 * Hash functions (MD5, SHA-1, SHA-256, SHA-512), AES, HMAC, Base64 encoding.
 */
public final class CryptoDemoActivity3 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Object demo;
        try {
            // If isEnabled is false, runDemo is skipped but demo still becomes Outcome.INSTANCE.
            if (new CipherSuite(25).isEnabled()) {
                runDemo();
            }
            demo = Outcome.INSTANCE;
        } catch (Throwable e) {
            // Catching Throwable rather than Exception also captures Errors raised inside runDemo.
            demo = AppDefaults.failure(e);
        }

        Throwable err = ResultUnwrap.errorOf(demo);
        // Only the message of a captured failure is read; nothing is rethrown or shown to the
        // user.
        if (err != null) {
            err.getMessage();
        }
    }

    public final void runDemo() {

        // --- Functional utility chain ---
        byte[] rawPayload = "data_7820".getBytes(Charsets.UTF_8);
        CodecUtils.verifyEncoding(rawPayload, "getBytes(...)", "data", Charsets.UTF_8, "getBytes(...)");
        if (rawPayload.length != 0) {
            int cursor = ArrayUtils.sum(rawPayload);
            for (byte mod : rawPayload) {
                // A Java byte lies in -128..127 and the remainder takes the dividend's sign, so
                // remainder stays within -127..127.
                long remainder = mod % 128;
            }
            if (rawPayload.length != 0) {
                // Integer division truncates toward zero, so any fractional part of the mean is
                // dropped.
                int chunkWidth = cursor / rawPayload.length;
            }
            Iterable<Byte> sample = ArrayUtils.everyNth(5, rawPayload);
            ArrayList<Integer> powered = new ArrayList<>(Counts.sizeOf(sample));
            int pIdx = 0;
            for (byte sb : sample) {
                // The index can only go negative after int overflow, so this guard never fires for
                // short arrays.
                if (pIdx < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Pre-increment makes the exponent 1-based, so the first sampled byte is raised to
                // 1 and the second is squared. Casting a double above Integer.MAX_VALUE saturates,
                // so 100 to the fifth power (1e10) becomes 2147483647.
                int pwr = (int) Math.pow((double) sb, (double) (++pIdx));
                powered.add(pwr);
            }
            ListUtils.sortIntegers(powered);
            if (rawPayload.length != 0) {
                ArrayList<Double> xs = new ArrayList<>(rawPayload.length);
                // The helper stores the value and returns the next index
                for (int li = 0; li < rawPayload.length; li = CodecUtils.addDoubleAndSum(rawPayload[li], xs, li, 1)) {
                }
                // Starting at 1 keeps the product neutral, and the nth root below turns it into a
                // geometric mean; a negative product with a fractional exponent would yield NaN.
                double product = 1;
                for (double x : xs) {
                    product *= x;
                }
                Math.pow(product, 1.0 / rawPayload.length);
            }
        }

        // --- Stats ---
        if (rawPayload.length != 0) {
            List<Byte> vals = ArrayUtils.sorted(rawPayload);
            // Positions are taken in ascending order of the sorted bytes. Nine values give
            // q1 at index 2 and the median at index 4.
            int midIdx = vals.size() / 4;
            // The range check substitutes 0 for any index outside the list.
            int m1 = midIdx >= 0 && midIdx < vals.size() ? vals.get(midIdx) : 0;
            int medIdx = vals.size() / 2;
            int m2 = medIdx >= 0 && medIdx < vals.size() ? vals.get(medIdx) : 0;
            // The q3 position comes from CodecUtils.scaledSize with factors 3 and 4, and it gets
            // the same bounds fallback as q1.
            int q3Idx = CodecUtils.scaledSize(vals, 3, 4);
            int m3 = q3Idx >= 0 && q3Idx < vals.size() ? vals.get(q3Idx) : 0;
            Maps.mapOf(
                    new NamedValue("q1", m1),
                    new NamedValue("median", m2),
                    new NamedValue("q3", m3),
                    new NamedValue("iqr", m3 - m1)
            );
        }

        // --- Hash functions ---
        CipherSuite hasher = new CipherSuite(24);
        // LinkedHashMap keeps insertion order, so entries iterate as sha256, sha512, md5, sha1.
        Map<String, String> hashes = new LinkedHashMap<>();

        String sha256 = CipherSuite.digestAsText("SHA-256", "data_7820data");
        // Null digests are skipped, so the map holds only the algorithms that produced text.
        if (sha256 != null) { hashes.put("sha256", sha256); }

        String sha512 = CipherSuite.digestAsText("SHA-512", "datadata_7820");
        if (sha512 != null) { hashes.put("sha512", sha512); }

        String md5 = CipherSuite.digestAsText("MD5", "datadata_7820");
        if (md5 != null) { hashes.put("md5", md5); }

        String sha1 = CipherSuite.digestAsText("SHA-1", "data_7820datadata_7820");
        if (sha1 != null) { hashes.put("sha1", sha1); }

        // --- AES Cipher + encrypt ---
        hasher.runAesCipherTest("AES/ECB/PKCS5Padding", null);

        // A 16-byte IV matches the AES block size that CBC requires; here it holds 0 through 15.
        byte[] iv = new byte[16];
        for (int b = 0; b < iv.length; b++) {
            iv[b] = (byte) b;
        }
        hasher.runAesCipherTest("AES/CBC/PKCS5Padding", iv);

        // --- Try AES-GCM manually ---
        try {
            javax.crypto.Cipher gcm = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            byte[] keyBytes = "data".getBytes(Charsets.UTF_8);
            // copyOf pads the 4-byte text with 12 zero bytes to reach the 16-byte AES-128 key
            // length.
            keyBytes = Arrays.copyOf(keyBytes, 16);
            javax.crypto.spec.SecretKeySpec key = new javax.crypto.spec.SecretKeySpec(keyBytes, "AES");
            // GCM uses a 12-byte nonce with a 128-bit authentication tag.
            byte[] nonce = new byte[12];
            for (int b = 0; b < nonce.length; b++) { nonce[b] = (byte) b; }
            javax.crypto.spec.GCMParameterSpec spec = new javax.crypto.spec.GCMParameterSpec(128, nonce);
            gcm.init(javax.crypto.Cipher.ENCRYPT_MODE, key, spec);
            // Exceptions from this section are caught, so a provider without GCM support does not
            // stop the HMAC and later steps.
            gcm.doFinal("data_7820".getBytes(Charsets.UTF_8));
        } catch (Exception e) {
        }

        // --- HMAC ---
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            byte[] macKey = "data".getBytes(Charsets.UTF_8);
            mac.init(new javax.crypto.spec.SecretKeySpec(macKey, "HmacSHA256"));
            byte[] macResult = mac.doFinal("data_7820".getBytes(Charsets.UTF_8));
            ArrayUtils.applyFormatter(macResult, new WebViewHexFormatter(28));
        } catch (Exception e) {
        }

        // --- Base64 ---
        byte[] encoded = "data_7820".getBytes(Charsets.UTF_8);
        // NO_WRAP leaves out line breaks, and decoding with the same flag gives back the original
        // 9 bytes.
        String b64 = Base64.encodeToString(encoded, Base64.NO_WRAP);
        byte[] decoded = Base64.decode(b64, Base64.NO_WRAP);

        // --- Secure Random ---
        SecureRandom sr = new SecureRandom();
        byte[] rand = new byte[32];
        sr.nextBytes(rand);

        // --- Functional utility ---
        Iterable<Byte> tenth = ArrayUtils.everyNth(10, encoded);
        ArrayList<Integer> mod = new ArrayList<>(Counts.sizeOf(tenth));
        // Multi-line indexed forEach
        int fi = 0;
        for (byte fb : tenth) {
            if (fi < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // The first element is multiplied by index 0, so its scaled value is always 0.
            int scaled = fb * fi;
            CodecUtils.addComputedInt(scaled, fi, scaled, fb, mod);
            fi++;
        }
        ListUtils.sortIntegers(mod);

        // Cosine-scaled values
        Iterable<Byte> sixteenth = ArrayUtils.everyNth(16, encoded);
        ArrayList<Double> wave = new ArrayList<>(Counts.sizeOf(sixteenth));
        int wi = 0;
        for (byte wb : sixteenth) {
            if (wi < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // The angle grows by 2π/16 per element, so the element at index 4 sits at π/2, where
            // the cosine is about 0.
            double angle = 2.0 * Math.PI * (wi++) / 16.0;
            wave.add(wb * Math.cos(angle));
        }
        ListUtils.sortDoubles(wave);

        // --- Matrix-style access ---
        Integer[][] grid = new Integer[4][];
        for (int row = 0; row < 4; row++) {
            Integer[] rowData = new Integer[4];
            for (int col = 0; col < 4; col++) {
                int flat = row * 4 + col;
                // encoded has 9 bytes, so flat positions 9 to 15 (row 2, column 1 onward) are
                // filled with 0 instead of being read past the end.
                rowData[col] = flat < encoded.length ? (int) encoded[flat] : 0;
            }
            grid[row] = rowData;
        }
        // Diagonal access
        Iterator diagonal = AppDefaults.range(0, 4).iterator();
        // The loop reads the hasMore field directly, through a cast of the raw Iterator.
        while (((IntIterator) diagonal).hasMore) {
            int d = ((IntIterator) diagonal).nextInt();
            // The diagonal cells are at flat positions 0, 5, 10 and 15; the last two hold the 0
            // padding. Every cell was filled, so getClass never meets a null.
            grid[d][d].getClass();
        }

        // --- Jumble + String utils ---
        Strings.logLine("data_7820");
        ListUtils.joinToString(CodecUtils.shuffledChars("data_7820", Locale.ROOT, "toUpperCase(...)", "data_7820"), "", null, null, null, 62);
        String preview = "data:".concat(Strings.truncate("data_7820", 10));
        // onCreate runs on the main thread, which Toast needs in order to show its message.
        Toast.makeText(this, preview, Toast.LENGTH_SHORT).show();
    }
}
