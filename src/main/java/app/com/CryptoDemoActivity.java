/*
 * Runs a fixed sequence of byte statistics, digest, cipher, MAC, Base64 and string steps over
 * literal sample text, then shows a short toast. onCreate first calls runSelfChecks on a
 * CryptoRunner built with 28 and enters runDemo only when that returns true. Any Throwable from
 * either call is wrapped by AppDefaults.wrap and passed through ResultUnwrap.unwrap. Inside
 * runDemo the steps depend on each other only through the local byte arrays and the counter j,
 * which both IV loops reuse.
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

import app.codec2.ByteHexFormatter;
import app.codec2.CryptoRunner;

import Constants2.Strings;
import Constants2.Charsets;

import Internal.Intrinsics;

import Ranges.IntIterator;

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

public final class CryptoDemoActivity extends Activity {

    public final void runDemo() {

        Charset charset5 = Charsets.UTF_8;
        // The sample text encodes to 9 UTF-8 bytes, so every bytes.length == 0 guard below takes
        // its non-empty branch.
        byte[] bytes = "data_7397".getBytes(charset5);
        CodecUtils.verifyBytes(
                bytes,
                "getBytes(...)",
                "data",
                charset5,
                "getBytes(...)"
        );

        if (!(bytes.length == 0)) {

            int sum = ArrayUtils.checksum(bytes);

            for (byte b : bytes) {
                long scale = (long) b % 128;
            }

            int avg = 0;
            // The empty check is repeated so the integer division can never divide by zero.
            if (!(bytes.length == 0)) {
                avg = sum / bytes.length;
            }

            Iterable pulses = ArrayUtils.stridedBytes(5, bytes);

            // The strided sequence is counted first so the ArrayList gets its final capacity up
            // front.
            int capacity = Counts.countOf(pulses);

            ArrayList exp = new ArrayList(capacity);
            int index = 0;

            for (Object pulse : pulses) {

                // p is the one-based position and serves as the exponent, so the first element is
                // raised to the power 1, the second to 2, and so on.
                int p = index + 1;

                // index only goes negative after int overflow; the helper then throws, and throw
                // null keeps the compiler from seeing a fall-through.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }

                // The double from Math.pow is cast to int, which saturates: a byte of 100 at
                // position 5 would give 1e10 and clamp to Integer.MAX_VALUE.
                exp.add(Integer.valueOf((int) Math.pow(((Number) pulse).byteValue(), p)));
                index = p;

            }

            ListUtils.sortedInPlace(exp);

            if (!(bytes.length == 0)) {

                ArrayList inits = new ArrayList(
                        bytes.length
                );

                // returns the next index
                for (int k = 0; k < bytes.length; k = CodecUtils.addDoubleAndSum(bytes[k], inits, k, 1)) {}

                // Multiplies every value gathered in inits, then takes the bytes.length-th root of
                // the product; starting at 1.0 makes an empty product equal 1.
                double result = 1.0;

                for (Object j : inits) {
                    result *= ((Number)j).doubleValue();
                }

                Math.pow(
                        result,
                        1.0 / bytes.length
                );
            }
        }

        if (!(bytes.length == 0)) {

            List list = ArrayUtils.sorted(bytes);

            // With 9 bytes, q1Index is 9/4 = 2 and medianIndex is 9/2 = 4.
            int q1Index = list.size() / 4;
            // Any index outside the list falls back to byte 0 instead of throwing.
            byte q1 = ((Number)(q1Index >= 0 && q1Index < list.size()
                    ? list.get(q1Index)
                    : Byte.valueOf((byte)0))).byteValue();

            int medianIndex = list.size() / 2;
            byte median = ((Number)(medianIndex >= 0 && medianIndex < list.size()
                    ? list.get(medianIndex)
                    : Byte.valueOf((byte)0))).byteValue();

            int q3Index = CodecUtils.scaledSize(list, 3, 4);
            byte q3 = ((Number)(q3Index >= 0 && q3Index < list.size()
                    ? list.get(q3Index)
                    : Byte.valueOf((byte)0))).byteValue();

            NamedValue[] entries = new NamedValue[4];
            entries[0] = new NamedValue("q1", Integer.valueOf(q1));
            entries[1] = new NamedValue("median", Integer.valueOf(median));
            entries[2] = new NamedValue("q3", Integer.valueOf(q3));
            // q3 and q1 are promoted to int before subtracting, so the iqr cannot wrap around the
            // byte range.
            entries[3] = new NamedValue("iqr",
                    Integer.valueOf(q3 - q1));

            Maps.mapOf(entries);
        }

        CryptoRunner runner = new CryptoRunner(27);

        Map digests = new LinkedHashMap();

        // Each digest is stored only when digestHex returns non-null, and the LinkedHashMap keeps
        // the insertion order sha256, sha512, md5, sha1.
        String sha256 = CryptoRunner.digestHex("SHA-256", "data_7397data");
        if (sha256 != null) {
            digests.put("sha256", sha256);
        }

        String sha512 = CryptoRunner.digestHex("SHA-512", "datadata_7397");
        if (sha512 != null) {
            digests.put("sha512", sha512);
        }

        String md5 = CryptoRunner.digestHex("MD5", "datadata_7397");
        if (md5 != null) {
            digests.put("md5", md5);
        }

        String sha1 = CryptoRunner.digestHex("SHA-1", "data_7397datadata_7397");
        if (sha1 != null) {
            digests.put("sha1", sha1);
        }

        // The ECB call passes a null IV, while the CBC call below gets a 16-byte IV, the AES block
        // size.
        runner.encryptWithCipher("AES/ECB/PKCS5Padding", null);

        byte[] iv = new byte[16];

        int j = 0;

        // Fills the IV so that iv[j] == j for 0..15.
        while (j < 16) {

            iv[j] = (byte)j;
            j++;

        }

        runner.encryptWithCipher(
                "AES/CBC/PKCS5Padding",
                iv
        );

        try {

            Cipher g = Cipher.getInstance(
                    "AES/GCM/NoPadding"
            );

            Charset charset4 = Charsets.UTF_8;
            byte[] tempBytes = "data".getBytes(charset4);
            Intrinsics.checkNotNullExpressionValue(
                    tempBytes,
                    "getBytes(...)"
            );

            // copyOf pads the 4 bytes of "data" with 12 zero bytes to 16, the length of an AES-128
            // key.
            byte[] newLocalVar = Arrays.copyOf(tempBytes, 16);
            Intrinsics.checkNotNullExpressionValue(
                    newLocalVar,
                    "copyOf(...)"
            );

            String question = "AES";

            SecretKeySpec key2 = new SecretKeySpec(
                    newLocalVar,
                    question
            );

            byte[] iv2 = new byte[12];

            // j must be reset because it still holds 16 from the CBC IV loop.
            j = 0;

            while (j < 12) {

                iv2[j] = (byte)j;
                j++;

            }

            // The 12-byte nonce holds 0..11, and 128 is the authentication tag length in bits.
            GCMParameterSpec spec = new GCMParameterSpec(
                    128,
                    iv2
            );

            g.init(Cipher.ENCRYPT_MODE, key2, spec);

            Charset charset3 = Charsets.UTF_8;
            byte[] extraBytes = "data_7397".getBytes(charset3);
            Intrinsics.checkNotNullExpressionValue(
                    extraBytes,
                    "getBytes(...)"
            );

            // Any exception from getInstance, init or doFinal is caught below, so a provider
            // without GCM does not stop the later steps.
            g.doFinal(extraBytes);

        } catch (Exception e) {  }

        try {

            Mac mac = Mac.getInstance("HmacSHA256");
            Charset charset2 = Charsets.UTF_8;
            byte[] prefix = "data".getBytes(charset2);
            Intrinsics.checkNotNullExpressionValue(
                    prefix,
                    "getBytes(...)"
            );
            // The 4 key bytes are used as the HMAC-SHA256 key as they are, since HMAC accepts keys
            // of any length.
            SecretKeySpec key = new SecretKeySpec(
                    prefix,
                    "HmacSHA256"
            );

            mac.init(key);
            byte[] test4 = "data_7397".getBytes(charset2);
            String newLocalField = "getBytes(...)";
            Intrinsics.checkNotNullExpressionValue(test4, newLocalField);
            // doFinal returns the 32-byte HMAC-SHA256 tag, which is then formatted with a
            // ByteHexFormatter.
            byte[] go = mac.doFinal(test4);

            Intrinsics.checkNotNull(go);

            ArrayUtils.formatBytes(go, new ByteHexFormatter(15));

        } catch (Exception e) {  }

        byte[] final_makes = "data_7397".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(
                final_makes,
                "getBytes(...)"
        );
        int flags = Base64.NO_WRAP;
        // NO_WRAP is used for both encoding and decoding, so the encoded text has
        // no line breaks.
        Base64.decode(Base64.encodeToString(final_makes, Base64.NO_WRAP), flags);

        byte[] noise = new byte[32];
        (new SecureRandom()).nextBytes(noise);

        Iterable x = ArrayUtils.stridedBytes(10, final_makes);

        int sum = Counts.countOf(x);

        ArrayList weighted = new ArrayList(sum);
        int position = 0;

        for (Object item : x) {

            int next = position + 1;

            if (position < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }

            byte value = ((Number) item).byteValue();
            // product weights the byte by its zero-based position, so a byte of 97 at position 2
            // gives 194.
            int product = value * position;
            CodecUtils.addWeighted(product, position, product, value, weighted);
            position = next;

        }

        ListUtils.sortedInPlace(weighted);

        Iterable xx = ArrayUtils.stridedBytes(
                16,
                final_makes
        );

        int limit = Counts.countOf(xx);

        ArrayList waves = new ArrayList(limit);
        int step = 0;

        for (Object item : xx) {

            int next = step + 1;

            if (step < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }

            double amplitude = ((Number) item).byteValue();
            // Each amplitude is scaled by the cosine of step times 2π/16, one full period per 16
            // elements; step 4 gives cos(π/2), about 0.
            waves.add(Double.valueOf(Math.cos(step * 6.283185307179586 / 16.0) * amplitude));
            step = next;

        }

        ListUtils.sortedDoubles(waves);

        Integer[][] tensor = new Integer[4][];

        // Fills a 4x4 grid from the first 16 bytes in row-major order; with 9 bytes, indices 9 to
        // 15 become 0, so row 2 is 55,0,0,0 and row 3 is all zeros.
        for (int i = 0; i < 4; i++) {

            Integer[] row = new Integer[4];

            for (int j_1 = 0; j_1 < 4; j_1++) {
                int index = i * 4 + j_1;

                row[j_1] = index < final_makes.length ? (int)((byte)final_makes[index]) : 0;
            }

            tensor[i] = row;
        }

        Iterable clown = AppDefaults.until(0, 4);

        Iterator iterable = clown.iterator();

        // Reads the diagonal cell tensor[k][k] for each k from the range; every cell was filled
        // above, so getClass never meets null.
        while (((IntIterator)iterable).hasNext) {

            int colossalChoice = ((IntIterator)iterable).nextInt();
            tensor[colossalChoice][colossalChoice].getClass();

        }

        Strings.toBuilder("data_7397");

        String fact = "data_7397";
        Locale billyGoat = Locale.ROOT;

        List payload = CodecUtils.shuffledChars(
                "data_7397",
                billyGoat,
                "toUpperCase(...)",
                fact
        );

        ListUtils.joinToString(
                payload,
                "",
                null,
                null,
                null,
                62
        );

        String truncated = Strings.truncate("data_7397", 10);

        // The toast text is "data:" followed by the truncated sample.
        String toast = "data:".concat(truncated);
        Intrinsics.checkNotNullExpressionValue(toast, "toString(...)");

        int duration = Toast.LENGTH_SHORT;

        Toast.makeText(this, toast, duration).show();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        // super.onCreate must run first, as Activity requires.
        super.onCreate(bundle);

        Object result;

        try {

            boolean success;
            success = new CryptoRunner(28).runSelfChecks();

            // runDemo runs only when the self-checks report success, and result is SUCCESS either
            // way as long as nothing throws.
            if (success)
                runDemo();

            result = Outcome.SUCCESS;

        } catch (Throwable wow_crash) {

            // Any Throwable, Errors included, is wrapped rather than rethrown.
            result = AppDefaults.wrap(wow_crash);

        }

        Throwable e = ResultUnwrap.unwrap(result);

        // The message is read only when unwrap hands back a throwable.
        if (e != null)
        {
            String msg = e.getMessage();
        }
    }
}
