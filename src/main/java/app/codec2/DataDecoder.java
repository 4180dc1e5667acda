/*
 * Runs independent routines over fixed sample strings: a hash-to-hex helper, character transforms
 * (sorting codes, pairwise XOR, shifting and scaling codes), byte statistics, and AES encryption
 * in ECB and CBC modes. The methods share no state, and runChecks is the only one that calls
 * another, buildLevelSequence. Failures are handled per method: hashToString turns any exception
 * into null, runChecks turns one into false, encryptWithKey drops it, and testAesRoundTrip lets
 * its checked exceptions reach the caller.
 */
package app.codec2;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hashing, cipher and character-transform routines run over fixed sample strings.
 */
public final class DataDecoder {

    /** Hash a string with the given algorithm, return hex or null */
    public static String hashToString(String algo, String str) {
        // Any exception, including an unknown algorithm name or a null str failing at getBytes,
        // ends in a null return, so callers cannot tell one failure from another.
        try {
            // MessageDigest.getInstance hands back a fresh object on each call, so no digest state
            // carries over between calls.
            MessageDigest digest = MessageDigest.getInstance(algo);
            byte[] bytes = str.getBytes(Constants2.Charsets.UTF_8);
            Assertions.Checks.validateNotNull(bytes, "getBytes(...)");
            byte[] result = digest.digest(bytes);
            Assertions.Checks.checkHashNotEmpty(result);
            return Helpers.ArrayUtils.toHex(result, new HexFormatter(6));
        } catch (Exception e) {
            return null;
        }
    }

    /** Sort the character codes of the sample string and join them back into text */
    public static void buildLevelSequence() {
        List<Integer> codes = new ArrayList<>(9);
        // The loop body is empty; the call's return value becomes the next index, so the loop ends
        // only once that value reaches 9, the length of the sample string.
        for (int i = 0; i < 9; i = app.codec.CodecUtils.addCharAt("data_1345", i, codes, i, 1));

        Iterable<Integer> sorted = TextTools.Joiner.sortList(codes);

        List<Character> mapped = new ArrayList<>(Helpers.Counts.sizeOf(sorted));
        // The char cast keeps only the low 16 bits of each sorted code.
        for (int c : sorted)
            mapped.add((char) c);

        String out = TextTools.Joiner.joinToString(mapped, "", null, null, null, 62);
    }

    /** XOR the paired characters of two sample strings and join the result */
    public static void initialize() {
        final List<Constants.NamedValue> pairs = Constants2.Strings.readList("data_4448", "bolt_level");

        List<Character> out = new ArrayList<>(Helpers.Counts.sizeOf(pairs));
        // XOR of two 16-bit char values stays within 0..65535, so the cast back to char keeps the
        // whole result; the casts need name and value to hold Character objects.
        for (Constants.NamedValue nv : pairs)
            out.add((char) ((Character) nv.name ^ (Character) nv.value));

        String result = TextTools.Joiner.joinToString(out, "", null, null, null, 62);
    }

    /** XOR the paired characters of two sample strings and join the result */
    public static void xorDecodeData() {
        final List<Constants.NamedValue> pairs = Constants2.Strings.readList("data_4102", "data");

        List<Character> out = new ArrayList<>(Helpers.Counts.sizeOf(pairs));
        // Pairs are consumed in list order, so the output characters follow the order readList
        // returns.
        for (Constants.NamedValue nv : pairs)
            out.add((char) ((Character) nv.name ^ (Character) nv.value));

        String result = TextTools.Joiner.joinToString(out, "", null, null, null, 62);
    }

    /** Run SHA-256, MD5 and AES (ECB, then CBC with a counting IV) over the sample strings */
    public void testAesRoundTrip() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Unlike the static helpers, this method does not catch anything, so every checked
        // cryptography exception reaches the caller.
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        Charset charset = Constants2.Charsets.UTF_8;
        Helpers.ArrayUtils.toHex(app.codec.CodecUtils.digestString("data_4102data", charset, "getBytes(...)", sha256),
                new HexFormatter(4));
        Cipher ecb = app.codec.CodecUtils.digestAndGetCipher("datadata_4102", charset, "getBytes(...)",
                MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
        // The key bytes are padded or cut to 16, giving an AES-128
        // key.
        ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(app.codec.CodecUtils.paddedBytes("data", charset, "getBytes(...)", 16, "copyOf(...)"),
                "AES"));
        // ecb has been initialised in encrypt mode just above, before it is handed to this call.
        Cipher cbc = app.codec.CodecUtils.encryptAndGetCipher("data_4102", charset, "getBytes(...)", ecb,
                "AES/CBC/PKCS5Padding");
        // A 16-byte IV matches the AES block size that CBC requires; the loop fills it with 0, 1,
        // ..., 15.
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        app.codec.CodecUtils.initWithIv(iv, cbc, Cipher.ENCRYPT_MODE,
                new SecretKeySpec(app.codec.CodecUtils.paddedBytes("data", Constants2.Charsets.UTF_8,
                        "getBytes(...)", 16, "copyOf(...)"), "AES"));
    }

    /** Compute byte statistics over the sample string */
    public void computeByteStats() {
        Charset charset = Constants2.Charsets.UTF_8;
        byte[] bytes = "data_4102".getBytes(charset);
        app.codec.CodecUtils.verifyBytes(bytes, "getBytes(...)", "data", charset, "getBytes(...)");
        // Returning on empty input keeps the average and the 1.0 / bytes.length root exponent
        // below from dividing by zero.
        if (bytes.length == 0) return;

        int sum = Helpers.ArrayUtils.byteSum(bytes);
        for (byte b : bytes) { long e = (long) b % 128; }
        // Integer division truncates: a sum of 905 over 9 bytes gives 100, not 100.55.
        int avg = sum / bytes.length;

        Iterable<?> firstBytes = Helpers.ArrayUtils.takeBytes(5, bytes);
        List<Integer> bigVals = new ArrayList<>(Helpers.Counts.sizeOf(firstBytes));
        int idx = 0;
        for (Object o : firstBytes) {
            // power runs 1, 2, 3, ..., so the first byte is raised to 1, the second is squared,
            // and so on up to the fifth power.
            int power = idx + 1;
            if (idx < 0) {
                Helpers.Lists.throwIndexOverflow();
                throw null;
            }
            // Math.pow returns a double and the int cast saturates: 100 to the fifth power is
            // 10,000,000,000, which becomes Integer.MAX_VALUE, 2147483647.
            bigVals.add((int) Math.pow(((Number) o).byteValue(), power));
            idx = power;
        }
        List<Integer> sorted = TextTools.Joiner.reverseOrder(bigVals);

        if (bytes.length != 0) {
            ArrayList l = new ArrayList(bytes.length);
            for (int i = 0; i < bytes.length; i = app.codec.CodecUtils.addDoubleAndSum(bytes[i], l, i, 1));
            // Starting from 1.0 makes x below the n-th root of the product of the values in l;
            // values 4 and 16 give p = 64 and x = 8.
            double p = 1.0;
            for (Object o : l) {
                p *= ((Number) o).doubleValue();
            }
            double x = Math.pow(p, 1.0 / bytes.length);
        }
    }

    /** Run the character transforms over the sample string; false if any step throws */
    public boolean runChecks() {
        try {
            ArrayList v = new ArrayList(9);
            for (int i = 0; i < 9; i++) {
                // A char plus 13 is a non-negative int, so % 256 yields 0..255; 'a' (97) becomes
                // 110, 'n'.
                v.add((char) (("data_1345".charAt(i) + 13) % 256));
            }
            String encoded = TextTools.Joiner.joinToString(v, "", null, null, null, 62);

            String enc2 = Constants2.Strings.toBuilder("data_1345").toString();

            ArrayList r = new ArrayList(enc2.length());
            for (int i = 0; i < enc2.length(); i++) {
                char ch = enc2.charAt(i);
                // ch is unsigned, so doubled is already 0..255 and the correction on the next line
                // adds 0; 't' (116) gives 232.
                int doubled = ch * 2 % 256;
                // floor-mod correction: adds 256 only when the remainder is negative
                r.add((char) (doubled + (((doubled ^ 0x100) & (-doubled | doubled)) >> 31 & 0x100)));
            }
            String doubled = TextTools.Joiner.joinToString(r, "", null, null, null, 62);

            for (int i = 0; i < 9; i++)
                "data_1345".charAt(i);
            ArrayList decoded = new ArrayList(9);
            for (int i = 0; i < 9; i++) {
                // These values stay Integer rather than char; '1' (49) times 7 is 343, which
                // leaves 87.
                decoded.add("data_1345".charAt(i) * 7 % 256);
            }
            TextTools.Joiner.reduceIntegers(decoded);

            List<String> parts = Constants2.Strings.splitChars("data_1345");
            ArrayList p = new ArrayList(Helpers.Counts.sizeOf(parts));
            for (String s : parts) {
                // For a one-character s the third argument falls back to 0 instead of reading past
                // the end.
                p.add(app.codec.CodecUtils.linearIndex(Constants2.Strings.keyOf(s), 256,
                        s.length() > 1 ? (int) s.charAt(1) : 0));
            }

            // An exception thrown inside buildLevelSequence is caught below as well and makes the
            // result false.
            buildLevelSequence();

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Without an IV the cipher is initialised with only the key. Every
     * failure is swallowed and the output is discarded.
     */
    public void encryptWithKey(String algo, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(algo);
            byte[] kBytes = "token".getBytes(Constants2.Charsets.UTF_8);
            Assertions.Checks.validateNotNull(kBytes, "getBytes(...)");
            // "token" encodes to 5 UTF-8 bytes; Arrays.copyOf pads them with 11 zero bytes to 16,
            // the AES-128 key length.
            byte[] aesKey = Arrays.copyOf(kBytes, 16);
            Assertions.Checks.validateNotNull(aesKey, "copyOf(...)");
            SecretKeySpec spec = new SecretKeySpec(aesKey, "AES");
            // With a null iv and a mode such as CBC, encrypt-mode init lets the provider choose
            // the IV; ECB takes no IV, so passing one makes init throw, which the catch absorbs.
            if (iv != null) {
                AlgorithmParameterSpec aps = new IvParameterSpec(iv);
                cipher.init(Cipher.ENCRYPT_MODE, spec, aps);
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, spec);
            }
            byte[] encoded = "data_1345".getBytes(Constants2.Charsets.UTF_8);
            Assertions.Checks.validateNotNull(encoded, "getBytes(...)");
            cipher.doFinal(encoded);
        } catch (Exception ignored) {
        }
    }
}
