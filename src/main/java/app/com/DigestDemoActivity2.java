/*
 * Runs a fixed sequence of computations over the string "data_1345" and the key string "token",
 * then shows a toast. It derives byte statistics (sum, average, quartiles) and a few
 * index-weighted transforms. It fills an ordered map with SHA-256, SHA-512, MD5 and SHA-1 digests
 * of concatenations of the two strings, and runs AES in ECB, CBC and GCM modes, HMAC-SHA256 and a
 * Base64 round trip. onCreate calls runDemo only when DataDecoder.runChecks returns true, and
 * turns any throwable into an outcome object that it then unwraps.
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

import app.codec2.DataDecoder;
import app.codec2.HexFormatter;

import Ranges.IntIterator;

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
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import Assertions.Checks;

public final class DigestDemoActivity2 extends Activity {
    public final void runDemo() {
        Charset charset = Charsets.UTF_8;
        // "data_1345" is pure ASCII, so UTF-8 yields 9 bytes, each in 0..127.
        byte[] bytes = "data_1345".getBytes(charset);
        CodecUtils.checkBytes(bytes, "getBytes(...)", "token", charset, "getBytes(...)");
        // Guards the statistics so the average division and list indexing never run on an empty
        // array.
        if (bytes.length != 0) {
            int sum = ArrayUtils.sum(bytes);
            for (byte b : bytes) {
                // Every byte here is non-negative ASCII, so b % 128 equals b itself.
                long remainder = (long) b % 128;
            }
            if (bytes.length != 0) {
                // Integer division truncates, so a total of 710 over 9 bytes gives 78, not 78.9.
                int average = sum / bytes.length;
            }
            Iterable iterable = ArrayUtils.indexedBytes(5, bytes);
            int count = Counts.countOf(iterable);
            ArrayList arrayList2 = new ArrayList<>(count);
            int index = 0;
            for (Object o : iterable) {
                int next = index + 1;
                // The counter only goes negative after int wraparound, so the overflow helper is
                // called before a wrapped value could become an exponent.
                if (index < 0) {
                    Lists.throwOverflow();
                    throw null;
                }
                // Raises each element to its 1-based position, so the second element is squared; a
                // double beyond int range saturates at Integer.MAX_VALUE in the (int) cast.
                arrayList2.add(Integer.valueOf((int) Math.pow(((Number) o).byteValue(), next)));
                index = next;
            }
            ListUtils.sort(arrayList2);
            if (bytes.length != 0) {
                ArrayList arrayList4 = new ArrayList<>(bytes.length);
                final int length2 = bytes.length;
                for (int i = 0; i < length2; i = CodecUtils.addDoubleAndSum(bytes[i], arrayList4, i, 1)) {
                }
                // Starting at 1.0 keeps the running product neutral; the n-th root of the product
                // of the collected values is the geometric mean form.
                double base = 1.0;
                for (Number number : (ArrayList<Number>) arrayList4) {
                    base *= number.doubleValue();
                }
                Math.pow(base, 1.0 / bytes.length);
            }
        }
        // Quartile statistics over the sorted bytes
        if (bytes.length != 0) {
            List list = ArrayUtils.sorted(bytes);
            // For a 9-element list, 9 / 4 = 2 picks the third smallest value; any index out of
            // range falls back to byte 0.
            int q1Index = list.size() / 4;
            final byte index = ((Number) (q1Index >= 0 && q1Index < list.size() ? list.get(q1Index) : Byte.valueOf((byte) 0))).byteValue();
            // 9 / 2 = 4 picks the fifth element, the exact middle of an odd count.
            int medianIndex = list.size() / 2;
            final byte index2 = ((Number) (medianIndex >= 0 && medianIndex < list.size() ? list.get(medianIndex) : Byte.valueOf((byte) 0))).byteValue();
            int q3Index = CodecUtils.scaledIndex(list, 3, 4);
            final byte index3 = ((Number) (q3Index >= 0 && q3Index < list.size() ? list.get(q3Index) : Byte.valueOf((byte) 0))).byteValue();
            // The interquartile range is q3 minus q1, taken from the byte values picked above.
            Maps.mapOf(new NamedValue[]{new NamedValue("q1", Integer.valueOf(index)), new NamedValue("median", Integer.valueOf(index2)), new NamedValue("q3", Integer.valueOf(index3)), new NamedValue("iqr", Integer.valueOf(index3 - index))});
        }
        final DataDecoder enc = new DataDecoder();


        // LinkedHashMap keeps insertion order, so the keys iterate as sha256, sha512, md5, sha1.
        final Map out = new LinkedHashMap<>();
        String hashToString = DataDecoder.hashToString("SHA-256", "data_1345token");
        // A digest is stored only when hashToString returns non-null, so the map holds just the
        // algorithms that produced a result.
        if (hashToString != null) {
            out.put("sha256", hashToString);
        }
        String hashToString2 = DataDecoder.hashToString("SHA-512", "tokendata_1345");
        if (hashToString2 != null) {
            out.put("sha512", hashToString2);
        }
        String hashToString3 = DataDecoder.hashToString("MD5", "tokendata_1345");
        if (hashToString3 != null) {
            out.put("md5", hashToString3);
        }
        String hashToString4 = DataDecoder.hashToString("SHA-1", "data_1345tokendata_1345");
        if (hashToString4 != null) {
            out.put("sha1", hashToString4);
        }

        // ECB mode takes no IV, so null is passed; CBC below gets a 16-byte IV of 0..15, matching
        // the AES block size.
        enc.encryptWithKey("AES/ECB/PKCS5Padding", (byte[]) null);
        final byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        final String transform = "AES/CBC/PKCS5Padding";
        enc.encryptWithKey(transform, iv);
        try {
            Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            final byte[] bytes3 = "token".getBytes(Charsets.UTF_8);

            // Arrays.copyOf pads the 5 key bytes with zeros to 16, which gives an AES-128 key
            // length.
            byte[] copy2 = Arrays.copyOf(bytes3, 16);
            final SecretKeySpec key2 = new SecretKeySpec(copy2, "AES");
            // GCM takes a 12-byte nonce here, and the 128 passed to GCMParameterSpec is the
            // authentication tag length in bits.
            final byte[] iv2 = new byte[12];
            for (int i = 0; i < 12; i++) {
                iv2[i] = (byte) i;
            }
            // Any exception here ends only this block, and the demo
            // continues.
            instance.init(Cipher.ENCRYPT_MODE, key2, new GCMParameterSpec(128, iv2));
            instance.doFinal("data_1345".getBytes(Charsets.UTF_8));
        }
        catch (Exception ignored2) {
        }
        try {
            Mac instance2 = Mac.getInstance("HmacSHA256");
            Charset charset2 = Charsets.UTF_8;
            byte[] bytes4 = "token".getBytes(charset2);

            // HMAC accepts keys of any length, so the 5 bytes of "token" are used directly without
            // padding.
            instance2.init(new SecretKeySpec(bytes4, "HmacSHA256"));
            byte[] doFinal2 = instance2.doFinal("data_1345".getBytes(charset2));
            Checks.checkHash(doFinal2);
            ArrayUtils.mixWith(doFinal2, new HexFormatter(5));
        }
        catch (Exception ignored) {
        }
        byte[] dataBytes = "data_1345".getBytes(Charsets.UTF_8);
        // With NO_WRAP, no line breaks are inserted. Encoding and decoding use the
        // same flag so the round trip matches.
        Base64.decode(Base64.encodeToString(dataBytes, Base64.NO_WRAP), Base64.NO_WRAP);
        new SecureRandom().nextBytes(new byte[32]);
        Iterable arrayList5 = ArrayUtils.indexedBytes(10, dataBytes);
        int c3 = Counts.countOf(arrayList5);
        ArrayList arrayList6 = new ArrayList<>(c3);
        int position = 0;
        for (Object next : arrayList5) {
            int i_p = position + 1;
            if (position < 0) {
                Lists.throwOverflow();
                throw null;
            }
            byte i10 = ((Number) next).byteValue();
            // Weights each byte by its 0-based position, so the first element always contributes
            // 0.
            int product = i10 * position;
            CodecUtils.addComputedInt(product, position, product, i10, arrayList6);
            position = i_p;
        }
        ListUtils.sort(arrayList6);
        final Iterable arrayList7 = ArrayUtils.indexedBytes(16, dataBytes);
        int c4 = Counts.countOf(arrayList7);
        ArrayList o12 = new ArrayList<>(c4);
        int iterator3 = 0;
        for (Object next2 : arrayList7) {
            int i3 = iterator3 + 1;
            if (iterator3 < 0) {
                Lists.throwOverflow();
                throw null;
            }
            double value = ((Number) next2).byteValue();
            // 6.283185307179586 is 2π, so element k is scaled by cos(2πk/16): k=0 gives 1, k=4
            // gives about 0, and k=8 gives -1.
            o12.add(Double.valueOf(Math.cos(iterator3 * 6.283185307179586 / 16.0) * value));
            iterator3 = i3;
        }
        ListUtils.reverseInPlace(o12);
        // Fills a 4x4 matrix row-major from the bytes at index row*4+col; with 9 bytes, row 2
        // holds byte 8 followed by zeros, and row 3 is all zeros.
        final Integer[][] matrix = new Integer[4][];
        for (int i19 = 0; i19 < 4; i19++) {
            final Integer[] mat = new Integer[4];
            for (int i3 = 0; i3 < 4; i3++) {
                final int i21 = i19 * 4 + i3;
                mat[i3] = (i21 < dataBytes.length) ? (int) dataBytes[i21] : 0;
            }
            matrix[i19] = mat;
        }
        Iterator iterator = AppDefaults.range(0, 4).iterator();
        // Walks k = 0..3 and dereferences each diagonal cell matrix[k][k] through getClass.
        while (((IntIterator) iterator).hasMore) {
            final int i23 = ((IntIterator) iterator).nextInt();
            matrix[i23][i23].getClass();
        }
        Strings.log("data_1345");
        ListUtils.joinToString(CodecUtils.shuffledChars("data_1345", Locale.ROOT, "toUpperCase(...)", "data_1345"),
                "", null, null, null, 62);
        String str5 = "token:".concat(Strings.truncate("data_1345", 10));
        Toast.makeText(this, str5, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object unwrapped2;
        super.onCreate(savedInstanceState);
        try {
            final DataDecoder copy = new DataDecoder();
            if (copy.runChecks()) {
                runDemo();
            }
            unwrapped2 = Outcome.success;
        } catch (final Throwable unwrapped) {
            unwrapped2 = AppDefaults.wrapError(unwrapped);
        }

        // unwrap returns the wrapped throwable for a failed outcome, or null for Outcome.success.
        Throwable th = ResultUnwrap.unwrap(unwrapped2);
        if (th != null) {
            th.getMessage();
        }
    }
}
