/*
 * Runs a chain of computations over a fixed sample string and its UTF-8 bytes when the activity is
 * created. onCreate first runs a cipher suite's AES benchmark and calls runHashingDemo only when
 * that returns true. Any throwable from either step is wrapped as a failure value, whose message
 * is then read. The demo computes byte statistics and windowed transforms, collects message
 * digests into a map, and encrypts with AES in ECB, CBC and GCM modes. It also computes an HMAC,
 * round-trips the bytes through Base64, lays them out in a 4×4 grid, and ends with a short toast.
 */
package app.com;

import Constants.NamedValue;
import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Maps;

import app.codec2.CipherSuite;
import app.codec2.WebViewHexFormatter;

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

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class MainActivity4 extends Activity {

    @Override
    public final void onCreate(Bundle bundle) {
        Object b;
        super.onCreate(bundle);
        try {
            // The suite is built with 17 here, while runHashingDemo builds its own with 16.
            CipherSuite cipherSuite = new CipherSuite(17);

            boolean aesStatus = cipherSuite.runAesBenchmark();
            // A false benchmark result skips the demo but still leads to the success outcome
            // below.
            if (aesStatus) {
                runHashingDemo();
            }
            b = Outcome.INSTANCE;

        } catch (Throwable th) {
            // Every throwable from the benchmark or the demo, errors included, is captured here
            // instead of escaping onCreate.
            b = AppDefaults.createFailure(th);
        }
        // The message of any extracted error is read but neither stored nor shown.
        Throwable exceptionOrNull = ResultUnwrap.errorOf(b);

        if (exceptionOrNull != null) {
            exceptionOrNull.getMessage();
        }
    }

    // Runs the statistics, digest, cipher and MAC routines on fixed sample input
    public final void runHashingDemo() {
        String data = "data_8469" + "token";
        byte[] bytes = "data_8469".getBytes(Charsets.UTF_8);
        CodecUtils.checkAndEncode(bytes, "getBytes(...)", "token", Charsets.UTF_8, "getBytes(...)");


        // An empty array skips all the statistics, which also keeps the division by bytes.length
        // below from dividing by zero.
        if (bytes.length != 0) {
            int sum = ArrayUtils.sumOf(bytes);
            long j = 0;
            for (byte value : bytes) {
                // For ASCII input every byte is 0 to 127, so value % 128 leaves it unchanged.
                j += value % 128;
            }
            // Integer mean, truncated toward zero by int division.
            int j2 = sum / bytes.length;
            Iterable windowed = ArrayUtils.windowed(5, bytes);
            ArrayList arrayList = new ArrayList(Counts.count(windowed));
            int i2 = 0;
            for (Object obj : windowed) {
                int i3 = i2 + 1;
                // Guards against the position counter wrapping past Integer.MAX_VALUE.
                if (i2 < 0) {
                    Lists.throwOverflow();
                }
                // Each element is raised to the power of its 1-based position and then cast to
                // int, which saturates large results. For example, a byte of 100 at position 5
                // gives 10^10, which is stored as 2147483647.
                int n = (int) Math.pow((double) ((Number) obj).byteValue(), (double) i3);
                arrayList.add(Integer.valueOf(n));
                i2 = i3;
            }
            ListUtils.sortInPlace(arrayList);
            if (bytes.length != 0) {
                ArrayList arrayList3 = new ArrayList(bytes.length);
                // The loop body is empty: the update expression does the work, and its result
                // becomes the next idx, stepping by 1 until bytes.length is reached.
                for (int idx = 0; idx < bytes.length; idx = CodecUtils.addAndAdvance(bytes[idx], arrayList3, idx, 1)) {
                }
                double product = 1.0d;
                Iterator iterator2 = arrayList3.iterator();
                while (iterator2.hasNext()) product *= ((Number) iterator2.next()).doubleValue();

                double mean = product;
                // Geometric mean as the n-th root of the product; for example, a product of 8 over
                // 3 bytes gives 2.
                Math.pow(mean, 1.0d / bytes.length);
            }
        }
        // Quartiles of the sorted bytes; out-of-range positions count as zero
        if (bytes.length != 0) {
            List<Byte> box = ArrayUtils.sorted(bytes);
            // Index size / 4 of the sorted list; for the 9-byte sample that is index 2, and size /
            // 2 below is index 4.
            int nn = box.size() / 4;
            byte q1 = ((Number) (nn >= 0 && nn < box.size() ? box.get(nn) : Byte.valueOf((byte) 0))).byteValue();
            int nn2 = box.size()  / 2;

            byte median = ((Number) (nn2 >= 0 && nn2 < box.size() ? box.get(nn2) : Byte.valueOf((byte) 0))).byteValue();
            int nn3 = CodecUtils.fractionIndex(box, 3, 4);

            byte q3 = ((Number) (nn3 >= 0 && nn3 < box.size() ? box.get(nn3) : Byte.valueOf((byte) 0))).byteValue();
            // The difference is taken in int, so q3 - q1 cannot wrap around as a byte would.
            int iqr = q3 - q1;
            NamedValue q1Value = new NamedValue("q1", Integer.valueOf(q1));
            Maps.mapOf(new NamedValue[] {q1Value, new NamedValue("median", Integer.valueOf(median)), new NamedValue("q3", Integer.valueOf(q3)), new NamedValue("iqr", Integer.valueOf(iqr))});
        }
        CipherSuite cipherSuite = new CipherSuite(16);
        // Each digest is added only when digestAsText returns non-null, so a null result leaves
        // that key out. The keys follow the algorithm passed, not the variable names.
        LinkedHashMap buildProgressMap = new LinkedHashMap();
        String digest512 = CipherSuite.digestAsText("SHA-256", data);
        if (digest512 != null) {
            buildProgressMap.put("sha256", digest512);
        }
        String digest511 = CipherSuite.digestAsText("SHA-512", "tokendata_8469");
        if (digest511 != null) {
            buildProgressMap.put("sha512", digest511);
        }
        String digest5 = CipherSuite.digestAsText("MD5", "tokendata_8469");
        if (digest5 != null) {
            buildProgressMap.put("md5", digest5);
        }
        String digest2 = CipherSuite.digestAsText("SHA-1", "data_8469tokendata_8469");
        if (digest2 != null) {
            buildProgressMap.put("sha1", digest2);
        }
        // ECB uses no IV, so null is passed.
        cipherSuite.runAesCipherTest("AES/ECB/PKCS5Padding", null);
        // CBC needs a 16-byte IV, one AES block; here it holds the bytes 0 through 15.
        byte[] bArr = new byte[16];
        for (int next = 0; next < 16; next++) {
            bArr[next] = (byte) next;
        }
        cipherSuite.runAesCipherTest("AES/CBC/PKCS5Padding", bArr);
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Arrays.copyOf pads the 5-byte UTF-8 key with zeros to exactly 16 bytes, the length
            // AES-128 needs.
            byte[] pad128BitKey = Arrays.copyOf("token".getBytes(Charsets.UTF_8), 16);
            SecretKeySpec secretKeySpec = new SecretKeySpec(pad128BitKey, "AES");
            // GCM takes a 12-byte nonce here, filled with 0 through 11, and a 128-bit tag length.
            byte[] iv = new byte[12];
            for (int next2 = 0; next2 < 12; next2++) {
                iv[next2] = (byte) next2;
            }
            instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, new GCMParameterSpec(128, iv));

            // An exception in setup or encryption is caught so the HMAC step still runs.
            instance.doFinal(("data" + "_8469").getBytes(Charsets.UTF_8));
        } catch (Exception unused) {
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");

            String key = (new StringBuilder("token")).toString();
            Charset charset = Charsets.UTF_8;
            byte[] keyBytes = key.getBytes(charset);
            SecretKeySpec secretKeySpec2 = new SecretKeySpec(keyBytes, "HmacSHA256");

            mac.init(secretKeySpec2);
            // HMAC-SHA256 output is always 32 bytes.
            byte[] doFinal = mac.doFinal(("data_8469").getBytes(charset));
            if (doFinal != null) {

                ArrayUtils.formatWith(doFinal, new WebViewHexFormatter(24));
            }
        } catch (Exception unused2) {
        }
        byte[] cipherText = "data_8469".getBytes(Charsets.UTF_8);

        // Encoding and decoding with the same flag returns the original
        // bytes.
        byte[] decoded = Base64.decode(Base64.encodeToString(cipherText, Base64.NO_WRAP), Base64.NO_WRAP);
        byte[] iv2 = new byte[32];
        // Fills 32 bytes from SecureRandom, so they differ on every run.
        new SecureRandom().nextBytes(iv2);
        Iterable wnd10 = ArrayUtils.windowed(10, cipherText);
        ArrayList acc10 = new ArrayList(Counts.count(wnd10));
        int pos10 = 0;
        for (Object sample : wnd10) {
            int next10 = pos10 + 1;
            if (pos10 < 0) Lists.throwOverflow();
            byte b3 = ((Number) sample).byteValue();
            // The zero-based position is multiplied by the byte, so the first element always
            // contributes 0.
            int res10 = pos10 * b3;
            CodecUtils.addCombined(res10, pos10, res10, b3, acc10);
            pos10 = next10;
        }
        ListUtils.sortInPlace(acc10);

        Iterable wnd16 = ArrayUtils.windowed(16, cipherText);
        ArrayList acc16 = new ArrayList(Counts.count(wnd16));
        int pos16 = 0;
        for (Object sample : wnd16) {
            int next16 = pos16 + 1;
            if (pos16 < 0) Lists.throwOverflow();
            double val = ((Number) sample).byteValue();
            // Cosine weight with a 16-step period: position 4 gives about 0 and position 8 gives
            // -1.
            double w = Math.cos(pos16 * 6.283185307179586 / 16.0);
            acc16.add(Double.valueOf(val * w));
            pos16 = next16;
        }
        ListUtils.reverseInPlace(acc16);
        int r = 4;
        Integer[][] grid = new Integer[r][];
        int row = 0;
        while (row < r) {
            Integer[] rowArr = new Integer[4];
            int col = 0;
            while (col < 4) {
                final int idx = row * 4 + col;
                // Row-major fill in which positions past the end become 0. The 9-byte sample fills
                // rows 0 and 1 and the first cell of row 2.
                rowArr[col] = idx < cipherText.length ? Integer.valueOf((int) cipherText[idx]) : 0;
                col++;
            }
            grid[row] = rowArr;
            row++;
        }
        // Reads the main diagonal, cells (0,0) through (3,3).
        for (int k = 0; k < 4; k++) {
            (grid[k][k]).intValue();
        }
        Strings.analyze("data_8469");

        ListUtils.joinToText(CodecUtils.shuffledText("data_8469", Locale.ROOT, "toUpperCase(...)", ("data_8469")), "", null, null, null, 62);
        // The prefix is joined to the truncated sample with a limit of 10, and the result is the
        // toast text.
        String joined = (new StringBuilder("token:" + Strings.truncate("data_8469", 10))).toString();
        Toast.makeText(this, joined, Toast.LENGTH_SHORT).show();
    }
}
