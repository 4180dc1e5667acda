/*
 * Runs a fixed demonstration when the activity is created. It builds a CipherSuite and calls
 * runDemo only if its variant check passes, and it catches any Throwable so nothing escapes
 * onCreate. runDemo works over the UTF-8 bytes of one fixed string, in order: byte statistics,
 * several message digests, AES in ECB, CBC and GCM modes, HMAC-SHA256, a Base64 round trip, random
 * bytes, sampled lists, a 4x4 grid, and finally a toast.
 */
package app.com;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Toast;

import app.codec.CodecUtils;
import app.codec2.CipherSuite;
import app.codec2.WebViewHexFormatter;

import Assertions.Checks;

import Constants.NamedValue;
import Constants.Outcome;
import Constants.ResultUnwrap;

import Constants2.Charsets;
import Constants2.Strings;

import ErrorWrapper.AppDefaults;

import Helpers.ArrayUtils;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Counts;
import Helpers.Maps;

import Ranges.IntIterator;

import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DigestActivity2 extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires super.onCreate before any other work.
        super.onCreate(savedInstanceState);

        Object result;
        try {
            CipherSuite cipherSuite = new CipherSuite(10);
            boolean isReady = cipherSuite.runVariantCheck();
            // When the check returns false, runDemo is skipped, yet result is still SUCCESS.
            if (isReady) {
                runDemo();
            }
            result = Outcome.SUCCESS;
        } catch (Throwable th) {
            result = AppDefaults.wrapError(th);
        }
        Throwable cause = ResultUnwrap.unwrap(result);
        if (cause != null) {
            String message = cause.getMessage();
        }
    }

    public final void runDemo() {
        Charset utf8 = Charsets.UTF_8;
        byte[] rawData = "data_1605".getBytes(utf8);
        CodecUtils.verifyBytes(rawData, "getBytes(...)", "key", utf8, "getBytes(...)");

        // The string is 9 ASCII bytes, so this branch runs. The inner length checks keep the
        // average division and the 1.0/length exponent from dividing by zero.
        if (rawData.length != 0) {
            int sum = ArrayUtils.sumOf(rawData);
            for (byte b : rawData) {
                long shifted = (long) b % 128;
            }
            if (rawData.length != 0) {
                // Integer division truncates, so a sum of 100 over 9 bytes gives 11.
                int average = sum / rawData.length;
            }
            Iterable<Byte> filtered5 = ArrayUtils.everyNth(5, rawData);
            int filterCap = Counts.sizeOf(filtered5);
            ArrayList<Integer> powList = new ArrayList<>(filterCap);
            int fIdx = 0;
            for (Byte item : filtered5) {
                // The exponent is the position plus one. The first sampled byte is raised to 1 and
                // the second is squared, so a value of 3 at index 1 gives 9.
                int nextIdx = fIdx + 1;
                // Index overflowed int range
                if (fIdx < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Narrowing a double to int clamps at Integer.MAX_VALUE, so large powers saturate
                // instead of wrapping.
                int powVal = (int) Math.pow((double) item.byteValue(), nextIdx);
                powList.add(Integer.valueOf(powVal));
                fIdx = nextIdx;
            }
            ListUtils.sort(powList);
            if (rawData.length != 0) {
                ArrayList<Number> productSteps = new ArrayList<>(rawData.length);
                int count = rawData.length;
                // The loop body is empty. The step is delegated to addAndAdvance, and the loop
                // ends only when the index it returns reaches count.
                for (int pIdx = 0; pIdx < count; pIdx = CodecUtils.addAndAdvance(rawData[pIdx], productSteps, pIdx, 1)) {
                }
                double allProduct = 1.0;
                for (Number element : productSteps) {
                    allProduct *= element.doubleValue();
                }
                // Math.pow returns NaN for a negative base with a non-integer exponent such as
                // 1/9, so a negative product gives a NaN mean.
                Double geoMean = Double.valueOf(Math.pow(allProduct, 1.0 / rawData.length));
            }
            if (rawData.length != 0) {
                java.util.List<Byte> sortedBytes = ArrayUtils.sorted(rawData);
                // For 9 sorted bytes, q1 comes from index 9/4 = 2 and the median from index 9/2 =
                // 4.
                int q1Idx = sortedBytes.size() / 4;
                // An out-of-range index falls back to 0 instead of throwing.
                Byte q1 = q1Idx >= 0 && q1Idx < sortedBytes.size() ? sortedBytes.get(q1Idx) : (byte) 0;
                int medianIdx = sortedBytes.size() / 2;
                Byte median = medianIdx >= 0 && medianIdx < sortedBytes.size() ? sortedBytes.get(medianIdx) : (byte) 0;
                int q3Idx = CodecUtils.scaledSize(sortedBytes, 3, 4);
                Byte q3 = q3Idx >= 0 && q3Idx < sortedBytes.size() ? sortedBytes.get(q3Idx) : (byte) 0;
                NamedValue[] stats = new NamedValue[]{
                        new NamedValue("q1", Integer.valueOf(q1.intValue())),
                        new NamedValue("median", Integer.valueOf(median.intValue())),
                        new NamedValue("q3", Integer.valueOf(q3.intValue())),
                        new NamedValue("iqr", Integer.valueOf(q3.intValue() - q1.intValue()))
                };
                Maps.mapOf(stats);
            }
        }

        CipherSuite cryptoSuite = new CipherSuite(9);

        // LinkedHashMap keeps insertion order (sha256, sha512, md5, sha1). A null digest leaves
        // out that algorithm's entry.
        Map<String, String> hashOutputs = new LinkedHashMap<>();
        String hash256 = CipherSuite.digestAsText16("SHA-256", "data_1605key");
        if (hash256 != null) {
            hashOutputs.put("sha256", hash256);
        }
        String hash512 = CipherSuite.digestAsText16("SHA-512", "keydata_1605");
        if (hash512 != null) {
            hashOutputs.put("sha512", hash512);
        }
        String hashMd5 = CipherSuite.digestAsText16("MD5", "keydata_1605");
        if (hashMd5 != null) {
            hashOutputs.put("md5", hashMd5);
        }
        String hash1 = CipherSuite.digestAsText16("SHA-1", "data_1605keydata_1605");
        if (hash1 != null) {
            hashOutputs.put("sha1", hash1);
        }

        // ECB uses no IV, so null is passed.
        byte[] emptyIv = null;
        cryptoSuite.runAesCipherTest("AES/ECB/PKCS5Padding", emptyIv);

        // CBC needs an IV of one AES block, 16 bytes, filled here with 0 through 15.
        byte[] iv = new byte[16];
        for (int ivIdx = 0; ivIdx < 16; ivIdx++) {
            iv[ivIdx] = (byte) ivIdx;
        }
        cryptoSuite.runAesCipherTest("AES/CBC/PKCS5Padding", iv);

        // Any failure in this block, such as a missing provider or a rejected key, is swallowed,
        // so the HMAC and later steps still run.
        try {
            String algorithm = "AES/GCM/NoPadding";
            Cipher cipher = Cipher.getInstance(algorithm);
            byte[] keyBytes = "key".getBytes(Charsets.UTF_8);
            Checks.checkNotNullValue(keyBytes, "getBytes(...)");
            // AES accepts only 16, 24 or 32 byte keys. Arrays.copyOf pads the 3 bytes with zeros
            // to 16, because Cipher.init would reject a 3-byte key.
            byte[] paddedKey = Arrays.copyOf(keyBytes, 16);
            Checks.checkNotNullValue(paddedKey, "copyOf(...)");
            SecretKeySpec secretKey = new SecretKeySpec(paddedKey, "AES");
            byte[] gcmIv = new byte[12];
            for (int gcmIdx = 0; gcmIdx < 12; gcmIdx++) {
                gcmIv[gcmIdx] = (byte) gcmIdx;
            }
            // GCM takes a 12-byte nonce and a 128-bit tag, so doFinal returns the 9 ciphertext
            // bytes plus 16 tag bytes, 25 in all.
            GCMParameterSpec gcmSpec = new GCMParameterSpec(128, gcmIv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmSpec);
            byte[] dataBytes = "data_1605".getBytes(Charsets.UTF_8);
            Checks.checkNotNullValue(dataBytes, "getBytes(...)");
            cipher.doFinal(dataBytes);
        } catch (Exception e) {
        }

        try {
            String hmacAlgo = "HmacSHA256";
            Mac mac = Mac.getInstance(hmacAlgo);
            byte[] macKeyBytes = "key".getBytes(Charsets.UTF_8);
            Checks.checkNotNullValue(macKeyBytes, "getBytes(...)");
            // HMAC accepts a key of any length, so unlike AES the key bytes are used unpadded.
            SecretKeySpec macKey = new SecretKeySpec(macKeyBytes, "HmacSHA256");
            mac.init(macKey);
            byte[] macDataBytes = "data_1605".getBytes(Charsets.UTF_8);
            Checks.checkNotNullValue(macDataBytes, "getBytes(...)");
            byte[] macResult = mac.doFinal(macDataBytes);
            Checks.checkNotNull(macResult);
            ArrayUtils.fill(macResult, new WebViewHexFormatter(15));
        } catch (Exception e) {
        }

        byte[] srcData = "data_1605".getBytes(Charsets.UTF_8);
        Checks.checkNotNullValue(srcData, "getBytes(...)");
        // 9 bytes encode to 12 characters with no padding, because 9 is
        // a multiple of 3.
        String base64Out = Base64.encodeToString(srcData, Base64.NO_WRAP);
        // Decoding with the same NO_WRAP flag returns the original 9 bytes.
        byte[] decoded = Base64.decode(base64Out, Base64.NO_WRAP);

        byte[] randomBytes = new byte[32];
        new SecureRandom().nextBytes(randomBytes);

        Iterable<Byte> sampled = ArrayUtils.everyNth(10, srcData);
        int sampleCap = Counts.sizeOf(sampled);
        // The sample count is used only as the list's initial capacity.
        ArrayList<Integer> sampleStats = new ArrayList<>(sampleCap);
        int sIdx = 0;
        for (Byte sample : sampled) {
            int nextIdx = sIdx + 1;
            if (sIdx < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte sampleByte = sample.byteValue();
            // The weight is the byte times its position, so the first sample always weighs 0.
            int weighted = sampleByte * sIdx;
            CodecUtils.addWeighted(weighted, sIdx, weighted, sampleByte, sampleStats);
            sIdx = nextIdx;
        }
        ListUtils.sort(sampleStats);

        Iterable<Byte> waveSamples = ArrayUtils.everyNth(16, srcData);
        int waveCap = Counts.sizeOf(waveSamples);
        ArrayList<Double> wavePoints = new ArrayList<>(waveCap);
        int wIdx = 0;
        for (Byte waveSample : waveSamples) {
            int nextIdx = wIdx + 1;
            if (wIdx < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            double waveVal = waveSample.byteValue();
            // One full turn (2π) is split into 16 steps. Index 4 gives π/2, where cos is about 0,
            // so that point is near zero whatever the byte.
            double phase = wIdx * 6.283185307179586 / 16.0;
            double point = Math.cos(phase) * waveVal;
            wavePoints.add(Double.valueOf(point));
            wIdx = nextIdx;
        }
        ListUtils.sortDoubles(wavePoints);

        Integer[][] tempGrid = new Integer[4][];
        for (int row = 0; row < 4; row++) {
            Integer[] rowData = new Integer[4];
            for (int col = 0; col < 4; col++) {
                // Cells are filled row by row. Row 2, column 0 maps to index 8, the last byte.
                // Every later cell, from index 9 on, is set to 0.
                int gridIdx = (row * 4) + col;
                rowData[col] = gridIdx < srcData.length ? Integer.valueOf(srcData[gridIdx]) : 0;
            }
            tempGrid[row] = rowData;
        }
        // Touch each diagonal cell of the grid
        Iterator iterator = AppDefaults.range(0, 4).iterator();
        // hasNext is read as a field of IntIterator, not called as a method.
        while (((IntIterator) iterator).hasNext) {
            int diag = ((IntIterator) iterator).nextInt();
            // Every cell was filled above, so getClass meets no null here. The grid has 4 rows, so
            // diag must stay below 4.
            tempGrid[diag][diag].getClass();
        }

        String sampleText = "data_1605";
        Strings.logValue(sampleText);
        ListUtils.pad(CodecUtils.shuffledChars(sampleText, Locale.ROOT, "toUpperCase(...)", sampleText), "", null, null, null, 62);
        String truncated = Strings.truncate("data_1605", 10);
        String msg = "key:".concat(truncated);
        Checks.checkNotNullValue(msg, "toString(...)");
        // Toast.show must run on the UI thread. That holds here because runDemo is called from
        // onCreate.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
