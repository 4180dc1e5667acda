/*
 * Runs a fixed set of computations over the literals "data_5567" and "session" when the activity
 * is created, then shows a short toast. onCreate first asks a CryptoRunner built with 21 for
 * runSelfChecks and calls runCryptoChecks only if that returns true. runCryptoChecks works top to
 * bottom: byte statistics, hash prefixes, AES in ECB, CBC and GCM modes, an HMAC, a Base64 round
 * trip, weighted and cosine sums, a 4x4 matrix and string transforms. Nothing is shared between
 * steps except local byte arrays built from the literals inside the method.
 */
package app.com;

import Constants.NamedValue;
import Constants.Outcome;
import Constants.ResultUnwrap;

import app.codec.CodecUtils;

import Helpers.ArrayUtils;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Counts;
import Helpers.Maps;

import app.codec2.CryptoRunner;
import app.codec2.ByteHexFormatter;

import Ranges.IntIterator;

import ErrorWrapper.AppDefaults;

import Assertions.Checks;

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

/**
 * The activity has no fields, so every onCreate starts again from the same literals.
 */
public final class CryptoCheckActivity extends Activity {

    public final void runCryptoChecks() {
        Charset f_charset = Charsets.UTF_8;
        // UTF-8 encoding of this ASCII literal yields 9 bytes, each between 0 and 127.
        byte[] nbytes = "data_5567".getBytes(f_charset);
        CodecUtils.checkBytes(nbytes, "getBytes(...)", "session", f_charset, "getBytes(...)");
        if (nbytes.length != 0) {
            int total = ArrayUtils.sum(nbytes);
            for (byte b : nbytes) {
                // Java's remainder keeps the sign of the dividend; with these ASCII bytes every
                // value is below 128, so the remainder equals the byte itself.
                long rest = (long) b % 128;
            }
            if (nbytes.length != 0) {
                // Integer division truncates toward zero; the repeated length test keeps this from
                // dividing by zero.
                int mean = total / nbytes.length;
            }
            Iterable powered = ArrayUtils.asNumbers(5, nbytes);
            ArrayList powers = new ArrayList<>(Counts.sizeOrDefault(powered));
            int y = 0;
            for (Object elem : powered) {
                int next = y + 1;
                // The position counter is checked for wrap-around past Integer.MAX_VALUE; the
                // following throw null ensures the branch never falls through, raising
                // NullPointerException if the helper returns.
                if (y < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                // Each element is raised to its 1-based position, and the double-to-int cast
                // clamps anything above Integer.MAX_VALUE, so 100 to the fifth (1e10) would become
                // 2147483647.
                powers.add(Integer.valueOf((int) Math.pow(((Number) elem).byteValue(), next)));
                y = next;
            }
            ListUtils.sumOfInts(powers);
            if (nbytes.length != 0) {
                int length = nbytes.length;
                ArrayList k3 = new ArrayList<>(length);
                int length1 = nbytes.length;
                // the helper adds the byte and returns the next index
                for (int LoopX = 0; LoopX < length1; LoopX = CodecUtils.addByteAndStep(nbytes[LoopX], k3, LoopX, 1)) {}
                double product = 1.0;
                // A single zero element makes the product, and so the geometric mean, zero.
                for (Number m2 : (ArrayList<Number>) k3) {
                    product *= m2.doubleValue();
                }
                // geometric mean
                Math.pow(product, 1.0 / nbytes.length);
            }
        }
        if (nbytes.length != 0) {
            List variable2 = ArrayUtils.sorted(nbytes);
            // Quartile positions are size/4, size/2 and the scaled 3/4 index, taken in sorted byte
            // order. For 9 bytes that means indexes 2 and 4. Any out-of-range position falls back
            // to 0.
            int div = variable2.size() / 4;
            // In ascending order index 2 holds 54 ('6') and index 4 holds 95 ('_'), giving q1 and
            // the median.
            byte q1 = ((Number) (div >= 0 && div < variable2.size() ? variable2.get(div) : Byte.valueOf((byte) 0)))
                    .byteValue();
            int half = variable2.size() / 2;
            byte median = ((Number) (half >= 0 && half < variable2.size() ? variable2.get(half) : Byte.valueOf((byte) 0)))
                    .byteValue();
            int upper = CodecUtils.scaledIndex(variable2, 3, 4);
            Object obj = upper >= 0 && upper < variable2.size() ? variable2.get(upper) : Byte.valueOf((byte) 0);
            // The four entries go in the fixed order q1, median, q3, iqr.
            NamedValue[] stats = new NamedValue[4];
            byte q3 = ((Number) obj).byteValue();
            Integer q1Value = (int) q1;
            stats[0] = new NamedValue("q1", q1Value);
            Integer medianValue = (int) median;
            stats[1] = new NamedValue("median", medianValue);
            Integer q3Value = (int) q3;
            stats[2] = new NamedValue("q3", q3Value);
            // Both bytes are promoted to int before subtracting, so the difference cannot wrap at
            // the byte range.
            Integer iqrVal = q3 - q1;
            stats[3] = new NamedValue("iqr", iqrVal);
            Maps.mapOf(stats);
        }

        CryptoRunner crypto2 = new CryptoRunner(20);
        // LinkedHashMap keeps insertion order, so present keys come out as sha256, sha512, md5,
        // sha1; a null result leaves its key out instead of storing null.
        Map var = new LinkedHashMap<>();
        String g = CryptoRunner.hashPrefix11("SHA-256", "data_5567session");
        if (g != null) {
            var.put("sha256", g);
        }

        String g1 = CryptoRunner.hashPrefix11("SHA-512", "sessiondata_5567");
        if (g1 != null) {
            var.put("sha512", g1);
        }

        String g2 = CryptoRunner.hashPrefix11("MD5", "sessiondata_5567");
        if (g2 != null) {
            var.put("md5", g2);
        }

        String g3 = CryptoRunner.hashPrefix11("SHA-1", "data_5567sessiondata_5567");
        if (g3 != null) {
            var.put("sha1", g3);
        }

        // ECB takes no IV, hence null here; the CBC call below gets 16 bytes because AES works on
        // 16-byte blocks.
        crypto2.encryptWithCipher("AES/ECB/PKCS5Padding", null);

        // The CBC IV is the fixed sequence 0, 1, ..., 15.
        byte[] buf0 = new byte[16];
        for (int ix = 0; ix < 16; ix++) {
            buf0[ix] = (byte) ix;
        }
        crypto2.encryptWithCipher("AES/CBC/PKCS5Padding", buf0);

        // Exceptions in the GCM block are caught and dropped so the HMAC and later steps still
        // run.
        try {
            final Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            byte[] sessionBytes = "session".getBytes(Charsets.UTF_8);
            Checks.checkNotNull(sessionBytes, "getBytes(...)");
            // copyOf pads the 7 bytes of "session" with nine zero bytes, giving a 16-byte AES-128
            // key.
            final byte[] keyData = Arrays.copyOf(sessionBytes, 16);
            Checks.checkNotNull(keyData, "copyOf(...)");
            final SecretKeySpec key = new SecretKeySpec(keyData, "AES");
            final byte[] iv = new byte[12];
            for (int ix = 0; ix < 12; ix++) {
                iv[ix] = (byte) ix;
            }
            // GCM gets the 12-byte IV 0..11 and a 128-bit tag, which doFinal appends to the
            // ciphertext.
            gcm.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            final byte[] inputData = "data_5567".getBytes(Charsets.UTF_8);
            Checks.checkNotNull(inputData, "getBytes(...)");
            gcm.doFinal(inputData);
        } catch (final Exception ignored) {
        }

        try {
            Mac r3 = Mac.getInstance("HmacSHA256");
            Charset charset1 = Charsets.UTF_8;
            byte[] h2 = "session".getBytes(charset1);
            Checks.checkNotNull(h2, "getBytes(...)");
            // HMAC accepts the 7-byte key as it is; HmacSHA256 produces a 32-byte result.
            r3.init(new SecretKeySpec(h2, "HmacSHA256"));
            byte[] hs = "data_5567".getBytes(charset1);
            Checks.checkNotNull(hs, "getBytes(...)");
            byte[] result = r3.doFinal(hs);
            Checks.checkValid(result);
            ArrayUtils.formatBytes(result, new ByteHexFormatter(10));
        } catch (final Exception ignored) {
        }

        byte[] data_3 = "data_5567".getBytes(Charsets.UTF_8);
        Checks.checkNotNull(data_3, "getBytes(...)");
        // NO_WRAP on both sides means no line breaks are inserted or expected, so decoding returns
        // the original 9 bytes.
        Base64.decode(Base64.encodeToString(data_3, Base64.NO_WRAP), Base64.NO_WRAP);
        new SecureRandom().nextBytes(new byte[32]);

        Iterable weighted = ArrayUtils.asNumbers(10, data_3);
        ArrayList aList2 = new ArrayList<>(Counts.sizeOrDefault(weighted));
        int mm = 0;
        for (Object elem : weighted) {
            int next = mm + 1;
            if (mm < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            byte yy = ((Number) elem).byteValue();
            // At index 0 the term is always 0; for the second byte 'a' (97) at index 1 it is 97.
            int k13 = yy * mm;
            CodecUtils.appendTerm(k13, mm, k13, yy, aList2);
            mm = next;
        }
        ListUtils.sumOfInts(aList2);

        Iterable samples = ArrayUtils.asNumbers(16, data_3);
        ArrayList cosines = new ArrayList<>(Counts.sizeOrDefault(samples));
        int idx2 = 0;
        for (Object elem : samples) {
            int next = idx2 + 1;
            if (idx2 < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            double sample = ((Number) elem).byteValue();
            // cosine term of a 16-point transform
            cosines.add(Double.valueOf(Math.cos(idx2 * 6.283185307179586 / 16.0) * sample));
            idx2 = next;
        }
        ListUtils.sumOfDoubles(cosines);

        // Cells are filled row-major from data_3; only flat positions 0 to 8 have bytes and
        // positions 9 to 15 become 0, so every cell is assigned.
        Integer[][] mat = new Integer[4][];
        for (int row = 0; row < 4; row++) {
            Integer[] rowMat = new Integer[4];
            for (int col = 0; col < 4; col++) {
                int idx = row * 4 + col;
                rowMat[col] = idx < data_3.length ? (int) data_3[idx] : 0;
            }
            mat[row] = rowMat;
        }

        // For indexes 0 to 3 the diagonal sits at flat positions 0, 5, 10 and 15, holding 100, 53,
        // 0 and 0.
        Iterator zotic = AppDefaults.intRange(0, 4).iterator();
        while (((IntIterator) zotic).hasNext) {
            int idx3 = ((IntIterator) zotic).nextInt();
            mat[idx3][idx3].getClass();
        }

        Strings.toStringBuilder("data_5567");
        ListUtils.join(CodecUtils.shuffledChars("data_5567", Locale.ROOT, "toUpperCase(...)", "data_5567"), "",
                null, null, null, 62);

        // The limit of 10 passed to truncate is larger than the 9-character literal.
        String s5 = "session:".concat(Strings.truncate("data_5567", 10));
        Checks.checkNotNull(s5, "toString(...)");
        Toast.makeText(this, s5, Toast.LENGTH_SHORT).show();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object outcome;
        // Any Throwable from the checks, errors included, is caught so onCreate still finishes.
        try {
            // The checks run only when the self-checks on a runner built with 21 return true.
            if (new CryptoRunner(21).runSelfChecks()) {
                runCryptoChecks();
            }
            outcome = Outcome.INSTANCE;
        } catch (Throwable th) {
            outcome = AppDefaults.wrapThrowable(th);
        }
        // Only a non-null error has its message read.
        Throwable error = ResultUnwrap.exceptionOrNull(outcome);
        if (error != null) {
            error.getMessage();
        }
    }
}
