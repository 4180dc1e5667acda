/*
 * Runs fixed sequences of string, byte, digest and AES work, picking each sequence by the mode
 * given to the constructor. Every instance method switches on mode, and any value without a case
 * falls to that switch's default branch. runVariantCheck sends modes 17 and 25 to the private
 * check helpers and calls several of the static helpers from its inline branches. isEnabled,
 * verifyDigest and runAesBenchmark all return its result. Many steps sit inside try blocks that
 * catch Exception, so failures surface only as a false result, a null string or nothing, while
 * runKeyDerivationTest lets its checked exceptions reach the caller. The only shared state is the
 * final mode and the static UTF8 charset used for every string-to-byte conversion.
 */
package app.codec2;

import Helpers.ArrayUtils;
import collections.IterableUtils;
import collections.Iterables;
import Helpers.Lists;
import Helpers.Maps;
import outline.Outlines;
import Constants2.Charsets;
import text.StringUtils;
import Constants.NamedValue;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Raw ArrayList, Map, Iterable and List types are used throughout, and the rawtypes and unchecked
 * suppressions cover the casts they need.
 */
@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class ByteScrambler {

    // Chooses the branch in each switch of the instance methods. Because it is final, a given
    // instance always takes the same branches. Values with no case, negative ones included, go to
    // each default branch.
    public final int mode;

    // Accepts any int without a range check, since a value that matches no case simply takes the
    // default branches.
    public ByteScrambler(int mode) {
        this.mode = mode;
    }

    /**
     * Computes sum, average, powers of the first bytes and a geometric mean
     * over a fixed string chosen by the variant; all results are discarded.
     */
    public void runStatisticsTest() {
        // Only mode 3 has its own case. Both branches run identical steps and differ only in the
        // source string and the label strings passed to Outlines.checkAndEncode ("data" here, "id"
        // in the default).
        switch (mode) {
            case 3: {
                // getBytes with UTF8 yields one byte per ASCII char, so "data_3184" becomes 9
                // bytes. That count is the divisor for the average and the root degree for the
                // geometric mean below.
                byte[] data = "data_3184".getBytes(UTF8);
                Outlines.checkAndEncode(data, "getBytes(...)", "data", UTF8, "getBytes(...)");
                // Guards the divisions by data.length further down. An empty array would skip the
                // whole block instead of dividing by zero.
                if (data.length != 0) {
                    int sum = ArrayUtils.sum(data);
                    int index = 0;
                    // b % 128 leaves every ASCII byte unchanged, so 100 stays 100. For a negative
                    // byte the result keeps the sign, because Java's remainder follows the
                    // dividend.
                    for (byte b : data) {
                        long reduced = (long) b % 128;
                    }
                    // Integer division truncates. If ArrayUtils.sum returns the byte total, that
                    // is 713 for "data_3184", and avg is 713 / 9 = 79.
                    int avg = sum / data.length;
                    Iterable firstBytes = ArrayUtils.firstNBytes(5, data);
                    // Iterables.sizeOrDefault only sets the initial capacity. The loop appends as
                    // many elements as the iterable actually yields.
                    ArrayList powered = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
                    int position = 0;
                    for (Object o : firstBytes) {
                        int next = position + 1;
                        // position starts at 0 and only grows by one, so this branch is reached
                        // only after the int wraps past Integer.MAX_VALUE. If throwIndexOverflow
                        // returns normally, throw null raises a NullPointerException.
                        if (position < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        // Each element is raised to its 1-based position. A 95 in fifth place
                        // gives 95^5 = 7737809375, which the (int) cast saturates to 2147483647,
                        // because narrowing a double to int clamps at Integer.MAX_VALUE.
                        powered.add(Integer.valueOf((int) Math.pow(((Number) o).byteValue(), next)));
                        position = next;
                    }
                    IterableUtils.sum(powered);
                    if (data.length != 0) {
                        ArrayList values = new ArrayList<>(data.length);
                        int length = data.length;
                        // The loop has no body, and each new index is whatever
                        // Outlines.addDoubleAndSum returns. The loop therefore ends only once that
                        // value reaches length, and values holds whatever that call appends. index
                        // is still 0 here because the earlier loops never changed it.
                        for (; index < length; index = Outlines.addDoubleAndSum(data[index], values, index, 1)) {
                        }
                        double product = 1.0;
                        for (Number number : (ArrayList<Number>) values) {
                            product *= number.doubleValue();
                        }
                        // Multiplying the n values and raising the product to 1/n gives their
                        // geometric mean. A zero value makes the result 0, and a negative product
                        // with an even n gives NaN from Math.pow.
                        Math.pow(product, 1.0 / data.length);
                    }
                }
                break;
            }
            // Default branch for every mode other than 3. It runs the same steps on "data_2855",
            // whose byte total of 717 gives an average of 717 / 9 = 79.
            default: {
                byte[] data = "data_2855".getBytes(UTF8);
                Outlines.checkAndEncode(data, "getBytes(...)", "id", UTF8, "getBytes(...)");
                if (data.length != 0) {
                    int sum = ArrayUtils.sum(data);
                    int index = 0;
                    for (byte b : data) {
                        long reduced = (long) b % 128;
                    }
                    int avg = sum / data.length;
                    Iterable firstBytes = ArrayUtils.firstNBytes(5, data);
                    ArrayList powered = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
                    int position = 0;
                    for (Object o : firstBytes) {
                        int next = position + 1;
                        if (position < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        // Same saturation as in case 3: any power above Integer.MAX_VALUE is
                        // clamped by the (int) cast rather than wrapping.
                        powered.add(Integer.valueOf((int) Math.pow(((Number) o).byteValue(), next)));
                        position = next;
                    }
                    IterableUtils.sum(powered);
                    if (data.length != 0) {
                        ArrayList values = new ArrayList<>(data.length);
                        int length = data.length;
                        for (; index < length; index = Outlines.addDoubleAndSum(data[index], values, index, 1)) {
                        }
                        double product = 1.0;
                        for (Number number : (ArrayList<Number>) values) {
                            product *= number.doubleValue();
                        }
                        Math.pow(product, 1.0 / data.length);
                    }
                }
                break;
            }
        }
    }

    /**
     * Hashes fixed strings and sets up AES ciphers (ECB, then CBC with a
     * 0..15 IV); the variant picks the inputs.
     */
    public void runKeyDerivationTest() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Only mode 4 has its own case. The default uses "data_2855" and "id" where case 4 uses
        // "data_3184" and "data", and it passes a different WebViewHexFormatter argument. The
        // checked exceptions from getInstance and init are declared rather than caught, so an
        // unavailable algorithm or a rejected key or IV ends the method at that step.
        switch (mode) {
            case 4: {
                // Every Java platform must provide SHA-256 and MD5, so these getInstance calls
                // succeed on a standard runtime.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                ArrayUtils.formatHex(Outlines.digestOf("data_3184data", UTF8, "getBytes(...)", digest),
                        new WebViewHexFormatter(12));

                Cipher cipher = Outlines.digestAndGetCipher("datadata_3184", UTF8, "getBytes(...)",
                        MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                // SecretKeySpec takes the bytes from Outlines.paddedBytes with a requested length
                // of 16. AES init rejects keys that are not 16, 24 or 32 bytes with
                // InvalidKeyException, which propagates to the caller.
                cipher.init(Cipher.ENCRYPT_MODE,
                        new SecretKeySpec(Outlines.paddedBytes("data", UTF8, "getBytes(...)", 16, "copyOf(...)"), "AES"));

                // The ECB cipher and "data_3184" go into Outlines.finishAndGetCipher. From here on
                // only the cipher it returns is initialised.
                Cipher cbcCipher = Outlines.finishAndGetCipher("data_3184", UTF8, "getBytes(...)", cipher,
                        "AES/CBC/PKCS5Padding");
                // The IV holds 0, 1, ..., 15. AES in CBC mode needs exactly 16 IV bytes, its block
                // size, or init throws InvalidAlgorithmParameterException.
                byte[] iv = new byte[16];
                for (int i = 0; i < iv.length; i++) {
                    iv[i] = (byte) i;
                }
                Outlines.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE,
                        new SecretKeySpec(Outlines.paddedBytes("data", UTF8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                break;
            }
            // Default for every mode but 4. The steps and their order match case 4, with only the
            // input strings and the formatter argument changed.
            default: {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                ArrayUtils.formatHex(Outlines.digestOf("data_2855id", UTF8, "getBytes(...)", digest),
                        new WebViewHexFormatter(26));

                Cipher cipher = Outlines.digestAndGetCipher("iddata_2855", UTF8, "getBytes(...)",
                        MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE,
                        new SecretKeySpec(Outlines.paddedBytes("id", UTF8, "getBytes(...)", 16, "copyOf(...)"), "AES"));

                Cipher cbcCipher = Outlines.finishAndGetCipher("data_2855", UTF8, "getBytes(...)", cipher,
                        "AES/CBC/PKCS5Padding");
                // Same 0..15 IV as in case 4, rebuilt locally because each case has its own scope.
                byte[] iv = new byte[16];
                for (int i = 0; i < iv.length; i++) {
                    iv[i] = (byte) i;
                }
                Outlines.initWithIv(iv, cbcCipher, Cipher.ENCRYPT_MODE,
                        new SecretKeySpec(Outlines.paddedBytes("id", UTF8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                break;
            }
        }
    }

    /**
     * Encrypts a fixed string with the given transformation; key and data
     * depend on the variant. A null IV initialises without one.
     */
    public void runAesCipherTest(String transform, byte[] iv) {
        // Modes 1, 9, 14, 16 and 24 have their own cases. Each case, like the default, differs
        // only in the key text and the plaintext. Every exception is caught and dropped, including
        // an unknown transform or an IV of the wrong length, so the method returns normally
        // whatever the inputs.
        switch (mode) {
            case 1: {
                try {
                    Cipher cipher = Cipher.getInstance(transform);
                    // Arrays.copyOf pads the 5 bytes of "token" with 11 zero bytes to reach 16,
                    // which gives an AES-128 key. A key text longer than 16 bytes would be cut to
                    // its first 16.
                    byte[] key16 = Arrays.copyOf("token".getBytes(UTF8), 16);
                    // A non-null iv goes in as an IvParameterSpec. A null iv selects the
                    // two-argument init that ECB transforms use.
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"),
                                new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"));
                    }
                    // With PKCS5Padding the 9-byte plaintext gets 7 padding bytes and fills one
                    // 16-byte block. A NoPadding transform would throw IllegalBlockSizeException
                    // here instead, and the catch drops it.
                    cipher.doFinal("data_9597".getBytes(UTF8));
                } catch (Exception ignored) {
                }
                break;
            }
            case 9: {
                try {
                    Cipher cipher = Cipher.getInstance(transform);
                    // "key" is 3 bytes, so copyOf appends 13 zero bytes to form the 16-byte key.
                    byte[] key16 = Arrays.copyOf("key".getBytes(UTF8), 16);
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"),
                                new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"));
                    }
                    // Same single-block result as in mode 1, since "data_1605" is also 9 bytes.
                    cipher.doFinal("data_1605".getBytes(UTF8));
                } catch (Exception ignored) {
                }
                break;
            }
            case 14: {
                try {
                    Cipher cipher = Cipher.getInstance(transform);
                    // Same 16-byte key built from "key" as in mode 9. Only the plaintext differs.
                    byte[] key16 = Arrays.copyOf("key".getBytes(UTF8), 16);
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"),
                                new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"));
                    }
                    cipher.doFinal("data_3267".getBytes(UTF8));
                } catch (Exception ignored) {
                }
                break;
            }
            case 16: {
                try {
                    Cipher cipher = Cipher.getInstance(transform);
                    // Same key as mode 1 ("token" plus 11 zero bytes), with a different plaintext.
                    byte[] key16 = Arrays.copyOf("token".getBytes(UTF8), 16);
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"),
                                new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"));
                    }
                    cipher.doFinal("data_8469".getBytes(UTF8));
                } catch (Exception ignored) {
                }
                break;
            }
            case 24: {
                try {
                    Cipher cipher = Cipher.getInstance(transform);
                    // "data" is 4 bytes, so 12 zero bytes are appended.
                    byte[] key16 = Arrays.copyOf("data".getBytes(UTF8), 16);
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"),
                                new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"));
                    }
                    cipher.doFinal("data_7820".getBytes(UTF8));
                } catch (Exception ignored) {
                }
                break;
            }
            default: {
                try {
                    Cipher cipher = Cipher.getInstance(transform);
                    // "id" is 2 bytes, so 14 zero bytes are appended to reach the AES-128 length.
                    byte[] key16 = Arrays.copyOf("id".getBytes(UTF8), 16);
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"),
                                new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE,
                                new SecretKeySpec(key16, "AES"));
                    }
                    // "data_515" is 8 bytes, so PKCS5Padding adds 8 bytes of value 8 to complete
                    // the block.
                    cipher.doFinal("data_515".getBytes(UTF8));
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }

    /** runVariantCheck under the names CryptoDemoActivity3, CryptoActivity and MainActivity4 call it by. */
    public boolean isEnabled() {
        return runVariantCheck();
    }

    // Returns exactly what isEnabled returns. It has no digest logic of its own, so its result
    // depends only on mode through runVariantCheck.
    public boolean verifyDigest() {
        return runVariantCheck();
    }

    // Another entry point for runVariantCheck. The boolean reflects whether the mode's string
    // steps completed, not any AES timing.
    public boolean runAesBenchmark() {
        return runVariantCheck();
    }

    /**
     * Runs a variant-specific series of string transformations; returns true
     * when all of them finish without an exception.
     */
    public boolean runVariantCheck() {
        // passed starts false and is set true only as the last statement of each try block. Any
        // exception part way through therefore leaves the method returning false.
        boolean passed = false;
        // Modes 0, 10, 15 and 2, plus the default, run inline steps. Modes 17 and 25 delegate to
        // the private helpers. Each branch works on one fixed string of its own.
        switch (mode) {
            case 0: {
                try {
                    ArrayList codes = new ArrayList<>(9);
                    // The fixed bound 9 matches the length of "data_6597". If that string were
                    // shorter, charAt would throw StringIndexOutOfBoundsException, the catch would
                    // take it, and the check would return false.
                    for (int i = 0; i < 9; i++) {
                        codes.add(Integer.valueOf("data_6597".charAt(i)));
                    }
                    for (Number number : (ArrayList<Number>) codes) {
                        number.intValue();
                    }
                    ArrayList chunks = StringUtils.chunks("data_6597");
                    ArrayList combined = new ArrayList<>(Iterables.sizeOrDefault(chunks));
                    for (String chunk : (ArrayList<String>) chunks) {
                        // The last argument to combine is the chunk's second char, or 0 for a
                        // one-char chunk. A chunk "da" would pass 97, and a chunk "7" would pass
                        // 0.
                        combined.add(Outlines.combine(StringUtils.code(chunk),
                                256, chunk.length() > 1 ? (int) chunk.charAt(1) : 0));
                    }
                    // Runs the sequence helper on the same string. It has no try of its own, so an
                    // exception from it ends this branch with false.
                    buildSequenceFromData6597();
                    // Reads each char only to touch every index. This is the same bound check as
                    // above, so a shorter string fails here.
                    for (int i = 0; i < 9; i++) {
                        "data_6597".charAt(i);
                    }
                    ArrayList shifted = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        // Adds 13 and then reduces mod 256, so 'd' (100) becomes 113, 'q'. ASCII
                        // chars stay below 243, so for this string the modulo never wraps.
                        shifted.add(Character.valueOf((char) (("data_6597".charAt(i) + 13) % 256)));
                    }
                    IterableUtils.joinToString(shifted, "", null, null, null, 62);
                    // Linear scan that keeps the largest char. It starts from charAt(0) and
                    // includes the index lastIndex returns as the final one. If lastIndex is below
                    // 1, the loop is skipped and the first char stands. For "data_6597" the result
                    // is 't' (116).
                    char maxChar = "data_6597".charAt(0);
                    int lastIndex = StringUtils.lastIndex("data_6597");
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            char c = "data_6597".charAt(i);
                            if (maxChar < c) {
                                maxChar = c;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    for (int i = 0; i < 9; i++) {
                        "data_6597".charAt(i);
                    }
                    ArrayList modResult = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        // Multiplies by 7 and keeps the low byte: 'd' (100) gives 700, and 700 %
                        // 256 = 188.
                        modResult.add(Integer.valueOf("data_6597".charAt(i) * 7 % 256));
                    }
                    IterableUtils.permuted(modResult);
                    ArrayList rotResult = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        char c = "data_6597".charAt(i);
                        // Shifts left by one and ORs in bit 7 moved down to bit 0. The (byte) cast
                        // keeps the low 8 bits as a signed value, and the (char) cast sign-extends
                        // it. So 'd' (100) gives 200, byte -56 and char 0xFFC8 (65480), while '6'
                        // (54) gives 108 and stays below 128.
                        rotResult.add(Character.valueOf((char) (byte) (c >> 7 | c << 1)));
                    }
                    IterableUtils.joinToString(rotResult, "", null, null, null, 62);
                    // Counts the chars of the same string. Like the other helpers it can only end
                    // the branch through an exception, which the catch turns into false.
                    countCharsInData6597();
                    passed = true;
                } catch (Exception ignored) {
                }
                break;
            }
            // Case 10 uses "data_1605" throughout. Every loop bound of 9 is its length.
            case 10: {
                try {
                    for (int i = 0; i < 9; i++) {
                        "data_1605".charAt(i);
                    }
                    ArrayList alternating = new ArrayList<>(9);
                    int index = 0;
                    int position = 0;
                    while (index < 9) {
                        char c = "data_1605".charAt(index);
                        int next = position + 1;
                        // Even positions are upper-cased and odd ones lower-cased. Digits and '_'
                        // have no case, so "data_1605" yields "DaTa_1605".
                        alternating.add(Character.valueOf(position % 2 == 0 ? Character.toUpperCase(c)
                                : Character.toLowerCase(c)));
                        index++;
                        position = next;
                    }
                    IterableUtils.joinToString(alternating, "", null, null, null, 62);
                    ArrayList xored = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        // The (char) cast keeps only the low 16 bits of the XOR, so any bits of
                        // the constant above bit 15 have no effect on the resulting char.
                        xored.add(Character.valueOf((char) ("data_1605".charAt(i) ^ 0x19e5f)));
                    }
                    IterableUtils.joinToString(xored, "", null, null, null, 62);
                    ArrayList clamped = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        // Subtracts 32 and clamps negative results to 0. 'd' (100) becomes 68
                        // ('D') and '0' (48) becomes 16. A char below 32 would give a negative
                        // remainder, because Java's % keeps the dividend's sign, and that
                        // remainder is then set to 0.
                        int code = ("data_1605".charAt(i) - 32) % 256;
                        if (code < 0) {
                            code = 0;
                        }
                        clamped.add(Character.valueOf((char) code));
                    }
                    IterableUtils.joinToString(clamped, "", null, null, null, 62);
                    // Same maximum scan as in case 0. For "data_1605" it also ends at 't'.
                    char maxChar = "data_1605".charAt(0);
                    int lastIndex = StringUtils.lastIndex("data_1605");
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            char c = "data_1605".charAt(i);
                            if (maxChar < c) {
                                maxChar = c;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Counting runs between the max scan and the arrange step. An exception from
                    // it still ends the branch with false.
                    countCharsInData1605();
                    ArrayList codes = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        codes.add(Integer.valueOf("data_1605".charAt(i)));
                    }
                    IterableUtils.arranged(codes);
                    ArrayList shifted = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        // The +13 shift maps 'a' (97) to 110 ('n') and '5' (53) to 66 ('B').
                        shifted.add(Character.valueOf((char) (("data_1605".charAt(i) + 13) % 256)));
                    }
                    IterableUtils.joinToString(shifted, "", null, null, null, 62);
                    passed = true;
                } catch (Exception ignored) {
                }
                break;
            }
            case 15: {
                try {
                    // The loop below runs over the length of whatever string reorder produces via
                    // toString, not over a fixed 9.
                    String reordered = StringUtils.reorder("data_3267").toString();
                    ArrayList doubled = new ArrayList<>(reordered.length());
                    for (int i = 0; i < reordered.length(); i++) {
                        int code = reordered.charAt(i) * 2 % 256;
                        // code is c * 2 % 256, which is never negative for a char. The added term
                        // is 256 only when code is negative, since only then do both operands of &
                        // carry the sign bit; for positive code, code ^ 0x100 has a clear sign
                        // bit. Here it therefore adds 0: 'd' gives 200, 'a' 194 and 't' 232.
                        doubled.add(Character.valueOf((char) (code + (((code ^ 0x100) & (-code | code)) >> 31 & 0x100))));
                    }
                    IterableUtils.joinToString(doubled, "", null, null, null, 62);
                    for (int i = 0; i < 9; i++) {
                        "data_3267".charAt(i);
                    }
                    // Largest char of "data_3267", which is 't'. The 1 <= lastIndex guard works as
                    // in case 0.
                    char maxChar = "data_3267".charAt(0);
                    int lastIndex = StringUtils.lastIndex("data_3267");
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            char c = "data_3267".charAt(i);
                            if (maxChar < c) {
                                maxChar = c;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Same scan with > keeps the smallest char. For "data_3267" that is '2' (50).
                    char minChar = "data_3267".charAt(0);
                    int lastIndexForMin = StringUtils.lastIndex("data_3267");
                    if (1 <= lastIndexForMin) {
                        int i = 1;
                        while (true) {
                            char c = "data_3267".charAt(i);
                            if (minChar > c) {
                                minChar = c;
                            }
                            if (i == lastIndexForMin) {
                                break;
                            }
                            i++;
                        }
                    }
                    ArrayList codes = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        codes.add(Integer.valueOf("data_3267".charAt(i)));
                    }
                    for (Number number : (ArrayList<Number>) codes) {
                        number.intValue();
                    }
                    ArrayList clamped = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        // Same clamp as in case 10. No char of "data_3267" is below 32, so the
                        // clamp never fires for this string.
                        int code = ("data_3267".charAt(i) - 32) % 256;
                        if (code < 0) {
                            code = 0;
                        }
                        clamped.add(Character.valueOf((char) code));
                    }
                    IterableUtils.joinToString(clamped, "", null, null, null, 62);
                    passed = true;
                } catch (Exception ignored) {
                }
                break;
            }
            case 17: {
                // Both helpers return false on any exception and true otherwise, which is the same
                // contract as the inline branches.
                passed = checkData8469();
                break;
            }
            case 25: {
                passed = checkData7820();
                break;
            }
            case 2: {
                try {
                    // Case 2 works on "data_9597". Its largest char is 't'.
                    char maxChar = "data_9597".charAt(0);
                    int lastIndex = StringUtils.lastIndex("data_9597");
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            char c = "data_9597".charAt(i);
                            if (maxChar < c) {
                                maxChar = c;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    // The smallest char of "data_9597" is '5' (53). The digits 9, 5, 9 and 7 are
                    // all below the letters and '_'.
                    char minChar = "data_9597".charAt(0);
                    int lastIndexForMin = StringUtils.lastIndex("data_9597");
                    if (1 <= lastIndexForMin) {
                        int i = 1;
                        while (true) {
                            char c = "data_9597".charAt(i);
                            if (minChar > c) {
                                minChar = c;
                            }
                            if (i == lastIndexForMin) {
                                break;
                            }
                            i++;
                        }
                    }
                    countCharsInData9597();
                    // Repeats the maximum scan with the same < test, so it ends at the same char
                    // as maxChar, 't'.
                    char secondMax = "data_9597".charAt(0);
                    int lastIndexForSecondMax = StringUtils.lastIndex("data_9597");
                    if (1 <= lastIndexForSecondMax) {
                        int i = 1;
                        while (true) {
                            char c = "data_9597".charAt(i);
                            if (secondMax < c) {
                                secondMax = c;
                            }
                            if (i == lastIndexForSecondMax) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Builds the rearranged sequence of the same string. A ClassCastException
                    // there would also end this branch with false.
                    buildSequenceFromData9597();
                    ArrayList shifted = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        shifted.add(Character.valueOf((char) (("data_9597".charAt(i) + 13) % 256)));
                    }
                    IterableUtils.joinToString(shifted, "", null, null, null, 62);
                    ArrayList rotated = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        char c = "data_9597".charAt(i);
                        rotated.add(Character.valueOf((char) (byte) (c >> 7 | c << 1)));
                    }
                    IterableUtils.joinToString(rotated, "", null, null, null, 62);
                    String reordered = StringUtils.reorder("data_9597").toString();
                    ArrayList doubled = new ArrayList<>(reordered.length());
                    for (int i = 0; i < reordered.length(); i++) {
                        // Same doubling and floor-mod term as in case 15. With ASCII input the
                        // term adds 0, so '9' (57) gives 114.
                        int code = reordered.charAt(i) * 2 % 256;
                        doubled.add(Character.valueOf((char) (code + (((code ^ 0x100) & (-code | code)) >> 31 & 0x100))));
                    }
                    IterableUtils.joinToString(doubled, "", null, null, null, 62);
                    ArrayList clamped = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        int code = ("data_9597".charAt(i) - 32) % 256;
                        if (code < 0) {
                            code = 0;
                        }
                        clamped.add(Character.valueOf((char) code));
                    }
                    IterableUtils.joinToString(clamped, "", null, null, null, 62);
                    ArrayList modResult = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        // For "data_9597", '9' (57) * 7 = 399, which becomes 143 after % 256.
                        modResult.add(Integer.valueOf("data_9597".charAt(i) * 7 % 256));
                    }
                    IterableUtils.permuted(modResult);
                    ArrayList codes = new ArrayList<>(9);
                    for (int i = 0; i < 9; i++) {
                        codes.add(Integer.valueOf("data_9597".charAt(i)));
                    }
                    for (Number number : (ArrayList<Number>) codes) {
                        number.intValue();
                    }
                    passed = true;
                } catch (Exception ignored) {
                }
                break;
            }
            // Default for every mode without a case. It uses "data_515", whose 8 chars set every
            // fixed bound in this branch to 8, so changing the string means changing those bounds
            // too.
            default: {
                try {
                    ArrayList clamped = new ArrayList<>(8);
                    for (int i = 0; i < 8; i++) {
                        // '_' (95) becomes 63 ('?') and '5' (53) becomes 21.
                        int code = ("data_515".charAt(i) - 32) % 256;
                        if (code < 0) {
                            code = 0;
                        }
                        clamped.add(Character.valueOf((char) code));
                    }
                    IterableUtils.joinToString(clamped, "", null, null, null, 62);
                    // Works on the same "data_515" string. It has no try of its own, so its
                    // exceptions land in this catch.
                    xorWithIdData515();
                    for (int i = 0; i < 8; i++) {
                        "data_515".charAt(i);
                    }
                    // Largest char of "data_515", which is 't'.
                    char maxChar = "data_515".charAt(0);
                    int lastIndex = StringUtils.lastIndex("data_515");
                    if (1 <= lastIndex) {
                        int i = 1;
                        while (true) {
                            char c = "data_515".charAt(i);
                            if (maxChar < c) {
                                maxChar = c;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    ArrayList rotated = new ArrayList<>(8);
                    for (int i = 0; i < 8; i++) {
                        char c = "data_515".charAt(i);
                        // Same one-bit rotation as in case 0: 'a' (97) gives 194, byte -62 and
                        // char 0xFFC2.
                        rotated.add(Character.valueOf((char) (byte) (c >> 7 | c << 1)));
                    }
                    IterableUtils.joinToString(rotated, "", null, null, null, 62);
                    ArrayList chunks = StringUtils.chunks("data_515");
                    ArrayList combined = new ArrayList<>(Iterables.sizeOrDefault(chunks));
                    for (String chunk : (ArrayList<String>) chunks) {
                        combined.add(Outlines.combine(StringUtils.code(chunk),
                                256, chunk.length() > 1 ? (int) chunk.charAt(1) : 0));
                    }
                    // The smallest char of "data_515" is '1' (49).
                    char minChar = "data_515".charAt(0);
                    int lastIndexForMin = StringUtils.lastIndex("data_515");
                    if (1 <= lastIndexForMin) {
                        int i = 1;
                        while (true) {
                            char c = "data_515".charAt(i);
                            if (minChar > c) {
                                minChar = c;
                            }
                            if (i == lastIndexForMin) {
                                break;
                            }
                            i++;
                        }
                    }
                    ArrayList shifted = new ArrayList<>(8);
                    for (int i = 0; i < 8; i++) {
                        shifted.add(Character.valueOf((char) (("data_515".charAt(i) + 13) % 256)));
                    }
                    IterableUtils.joinToString(shifted, "", null, null, null, 62);
                    passed = true;
                } catch (Exception ignored) {
                }
                break;
            }
        }
        return passed;
    }

    // Static and final, so it is set once at class initialisation. Every getBytes call in the
    // class uses it, which keeps the byte counts stated here independent of the platform default
    // charset.
    private static final Charset UTF8 = Charsets.UTF_8;

    // Backs mode 25 of runVariantCheck. It returns true only when every step below finishes
    // without an exception.
    private boolean checkData7820() {
        boolean passed = false;
        try {
            ArrayList clamped = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                // The clamp works as in runVariantCheck. For "data_7820", '7' (55) becomes 23 and
                // '0' (48) becomes 16.
                int code = ("data_7820".charAt(i) - 32) % 256;
                if (code < 0) {
                    code = 0;
                }
                clamped.add(Character.valueOf((char) code));
            }
            IterableUtils.joinToString(clamped, "", null, null, null, 62);
            ArrayList values = new ArrayList<>(9);
            int sumIndex = 0;
            // sumIndex runs from 1 to 9 and weights each char by its 1-based position before mod
            // 256. So 'd' * 1 = 100, 'a' * 2 = 194, and 't' * 3 = 348, which wraps to 92.
            for (int i = 0; i < 9; i++) {
                char c = "data_7820".charAt(i);
                sumIndex++;
                values.add(Integer.valueOf(c * sumIndex % 256));
            }
            IterableUtils.sum(values);
            ArrayList codes = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                codes.add(Integer.valueOf("data_7820".charAt(i)));
            }
            IterableUtils.arranged(codes);
            ArrayList chunks = StringUtils.chunks("data_7820");
            ArrayList combined = new ArrayList<>(Iterables.sizeOrDefault(chunks));
            for (String chunk : (ArrayList<String>) chunks) {
                // As in runVariantCheck, a one-char chunk passes 0 as the second-char argument.
                combined.add(Outlines.combine(StringUtils.code(chunk),
                        256, chunk.length() > 1 ? (int) chunk.charAt(1) : 0));
            }
            ArrayList finalData = new ArrayList<>(9);
            // Boxes each char code as an Integer. The following loop unboxes each one again
            // through intValue.
            for (int i = 0; i < 9; i++) {
                finalData.add(Integer.valueOf("data_7820".charAt(i)));
            }
            for (Number number : (ArrayList<Number>) finalData) {
                number.intValue();
            }
            passed = true;
        } catch (Exception ignored) {
        }
        return passed;
    }

    // Backs mode 17 of runVariantCheck, with the same contract: false if any step throws,
    // otherwise true.
    private boolean checkData8469() {
        boolean passed = false;
        try {
            for (int i = 0; i < 9; i++) {
                "data_8469".charAt(i);
            }
            ArrayList values = new ArrayList<>(9);
            int sumIndex = 0;
            for (int i = 0; i < 9; i++) {
                char c = "data_8469".charAt(i);
                sumIndex++;
                // The position weights run from 1 to 9: '8' (56) at position 6 gives 336, which
                // wraps to 80.
                values.add(Integer.valueOf(c * sumIndex % 256));
            }
            IterableUtils.sum(values);
            ArrayList rotChars = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                char c = "data_8469".charAt(i);
                rotChars.add(Character.valueOf((char) (byte) (c >> 7 | c << 1)));
            }
            IterableUtils.joinToString(rotChars, "", null, null, null, 62);
            // Groups and counts the chars of this same string "data_8469". Any exception from it
            // ends the method with false.
            countCharsInData8469();
            for (int i = 0; i < 9; i++) {
                "data_8469".charAt(i);
            }
            String reordered = StringUtils.reorder("data_8469").toString();
            ArrayList doubled = new ArrayList<>(reordered.length());
            for (int i = 0; i < reordered.length(); i++) {
                // Same floor-mod doubling as in runVariantCheck. The added term is 0 for any char
                // input.
                int code = reordered.charAt(i) * 2 % 256;
                doubled.add(Character.valueOf((char) (code + (((code ^ 0x100) & (-code | code)) >> 31 & 0x100))));
            }
            IterableUtils.joinToString(doubled, "", null, null, null, 62);
            // XORs "data_8469" with "token". Its exceptions are not caught inside it, so they
            // reach this catch.
            xorWithToken();
            ArrayList clamped = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                int code = ("data_8469".charAt(i) - 32) % 256;
                if (code < 0) {
                    code = 0;
                }
                clamped.add(Character.valueOf((char) code));
            }
            IterableUtils.joinToString(clamped, "", null, null, null, 62);
            ArrayList codes = new ArrayList<>(9);
            for (int i = 0; i < 9; i++) {
                codes.add(Integer.valueOf("data_8469".charAt(i)));
            }
            for (Number number : (ArrayList<Number>) codes) {
                number.intValue();
            }
            passed = true;
        } catch (Exception ignored) {
        }
        return passed;
    }

    // Pairs the chars of "data_515" and "id" through StringUtils.zip and XORs each pair. XOR is
    // symmetric, so it does not matter which string ends up in name and which in value: 'd' ^ 'i'
    // is 100 ^ 105 = 13. The casts require zip to yield NamedValue pairs holding Character;
    // anything else throws ClassCastException, which this method does not catch.
    public static void xorWithIdData515() {
        ArrayList pairs = StringUtils.zip("data_515", "id");
        ArrayList xored = new ArrayList<>(Iterables.sizeOrDefault(pairs));
        for (NamedValue pair : (ArrayList<NamedValue>) pairs) {
            char c = (Character) pair.name;
            xored.add(Character.valueOf((char) (((Character) pair.value).charValue() ^ c)));
        }
        IterableUtils.joinToString(xored, "", null, null, null, 62);
    }

    // Same pairing and XOR on "data_8050" and "id". The first pair again gives 'd' ^ 'i' = 13, and
    // 'a' ^ 'd' = 97 ^ 100 = 5.
    public static void xorWithId8050() {
        ArrayList pairs = StringUtils.zip("data_8050", "id");
        ArrayList xored = new ArrayList<>(Iterables.sizeOrDefault(pairs));
        for (NamedValue pair : (ArrayList<NamedValue>) pairs) {
            char c = (Character) pair.name;
            xored.add(Character.valueOf((char) (((Character) pair.value).charValue() ^ c)));
        }
        IterableUtils.joinToString(xored, "", null, null, null, 62);
    }

    // Same steps with "data_8469" and "token". The first pair gives 'd' ^ 't' = 100 ^ 116 = 16.
    public static void xorWithToken() {
        ArrayList pairs = StringUtils.zip("data_8469", "token");
        ArrayList xored = new ArrayList<>(Iterables.sizeOrDefault(pairs));
        for (NamedValue pair : (ArrayList<NamedValue>) pairs) {
            char c = (Character) pair.name;
            xored.add(Character.valueOf((char) (((Character) pair.value).charValue() ^ c)));
        }
        IterableUtils.joinToString(xored, "", null, null, null, 62);
    }

    // Same steps with "data_9721" and "key". The first pair gives 'd' ^ 'k' = 100 ^ 107 = 15.
    public static void xorWithKey() {
        ArrayList pairs = StringUtils.zip("data_9721", "key");
        ArrayList xored = new ArrayList<>(Iterables.sizeOrDefault(pairs));
        for (NamedValue pair : (ArrayList<NamedValue>) pairs) {
            char c = (Character) pair.name;
            xored.add(Character.valueOf((char) (((Character) pair.value).charValue() ^ c)));
        }
        IterableUtils.joinToString(xored, "", null, null, null, 62);
    }

    // Hashes "data_9721key" with each of four algorithms in turn and stores the formatted text
    // under the algorithm name. The try sits inside the loop, so an algorithm the runtime lacks is
    // skipped while the others still run. LinkedHashMap keeps the insertion order SHA-256,
    // SHA-512, MD5, SHA-1.
    public static void buildDigestMap() {
        Map digestMap = new LinkedHashMap<>();
        for (String algorithm : Lists.asList(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"})) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                // The concatenation happens before getBytes, so the digest covers the 12 bytes of
                // the joined string in one call.
                digestMap.put(algorithm, ArrayUtils.formatHex(
                        digest.digest(("data_9721" + "key").getBytes(UTF8)),
                        new WebViewHexFormatter(14)));
            } catch (Exception ignored) {
            }
        }
    }

    // Same four-algorithm loop over "data_972key", 11 bytes, with a different WebViewHexFormatter
    // argument.
    public static void buildDigestMapData972() {
        Map digestMap = new LinkedHashMap<>();
        for (String algorithm : Lists.asList(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"})) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digestMap.put(algorithm, ArrayUtils.formatHex(
                        digest.digest(("data_972" + "key").getBytes(UTF8)),
                        new WebViewHexFormatter(27)));
            } catch (Exception ignored) {
            }
        }
    }

    // Same loop over "data_8050id", 11 bytes. Each algorithm still gets a fresh MessageDigest from
    // getInstance.
    public static void buildDigestMapData8050Id() {
        Map digestMap = new LinkedHashMap<>();
        for (String algorithm : Lists.asList(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"})) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digestMap.put(algorithm, ArrayUtils.formatHex(
                        digest.digest(("data_8050" + "id").getBytes(UTF8)),
                        new WebViewHexFormatter(17)));
            } catch (Exception ignored) {
            }
        }
    }

    // Same loop over the 19 bytes of "data_4448bolt_level". This is the only digest map here built
    // with HexFormatter rather than WebViewHexFormatter.
    public static void prepare() {
        Map digestMap = new LinkedHashMap<>();
        for (String algorithm : Lists.asList(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"})) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digestMap.put(algorithm, ArrayUtils.formatHex(
                        digest.digest(("data_4448" + "bolt_level").getBytes(UTF8)),
                        new HexFormatter(2)));
            } catch (Exception ignored) {
            }
        }
    }

    // Encrypts "data_9721" twice with the 16-byte key built from "key": once with AES/ECB and no
    // IV, then once with AES/CBC and IV 0..15. Each configuration is a NamedValue whose name is
    // the transform and whose value is the IV. The try is per configuration, so a failure under
    // ECB still lets CBC run.
    public static void runAesKeyTest() {
        // A null value marks the ECB entry, and the loop maps it to the two-argument init.
        NamedValue ecbConfig = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] cbcIv = new byte[16];
        for (int i = 0; i < 16; i++) {
            cbcIv[i] = (byte) i;
        }
        for (NamedValue config : Lists.asList(new NamedValue[]{ecbConfig,
                new NamedValue("AES/CBC/PKCS5Padding", cbcIv)})) {
            String transform = (String) config.name;
            // The cast assumes the value is a byte array or null, which holds for both entries
            // built here.
            byte[] iv = (byte[]) config.value;
            try {
                Cipher cipher = Cipher.getInstance(transform);
                byte[] key16 = Arrays.copyOf("key".getBytes(UTF8), 16);
                if (iv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(key16, "AES"),
                            new IvParameterSpec(iv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(key16, "AES"));
                }
                // 9 bytes plus 7 padding bytes make one 16-byte block in either mode.
                cipher.doFinal("data_9721".getBytes(UTF8));
            } catch (Exception ignored) {
            }
        }
    }

    // Same two configurations and "key"-derived key as runAesKeyTest. The plaintext "data_972" is
    // 8 bytes, so PKCS5Padding adds a full 8 bytes of padding.
    public static void runAesKeyShortDataTest() {
        NamedValue ecbConfig = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] cbcIv = new byte[16];
        for (int i = 0; i < 16; i++) {
            cbcIv[i] = (byte) i;
        }
        for (NamedValue config : Lists.asList(new NamedValue[]{ecbConfig,
                new NamedValue("AES/CBC/PKCS5Padding", cbcIv)})) {
            String transform = (String) config.name;
            byte[] iv = (byte[]) config.value;
            try {
                Cipher cipher = Cipher.getInstance(transform);
                byte[] key16 = Arrays.copyOf("key".getBytes(UTF8), 16);
                if (iv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(key16, "AES"),
                            new IvParameterSpec(iv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(key16, "AES"));
                }
                cipher.doFinal("data_972".getBytes(UTF8));
            } catch (Exception ignored) {
            }
        }
    }

    // Same two configurations with the key from "id", which is 2 bytes plus 14 zero bytes,
    // encrypting "data_8050".
    public static void runAesIdTest() {
        NamedValue ecbConfig = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] cbcIv = new byte[16];
        for (int i = 0; i < 16; i++) {
            cbcIv[i] = (byte) i;
        }
        for (NamedValue config : Lists.asList(new NamedValue[]{ecbConfig,
                new NamedValue("AES/CBC/PKCS5Padding", cbcIv)})) {
            String transform = (String) config.name;
            byte[] iv = (byte[]) config.value;
            try {
                Cipher cipher = Cipher.getInstance(transform);
                byte[] key16 = Arrays.copyOf("id".getBytes(UTF8), 16);
                if (iv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(key16, "AES"),
                            new IvParameterSpec(iv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(key16, "AES"));
                }
                cipher.doFinal("data_8050".getBytes(UTF8));
            } catch (Exception ignored) {
            }
        }
    }

    // Same two configurations with the key from "bolt_level", which is 10 bytes plus 6 zero bytes,
    // encrypting "data_4448".
    public static void complete() {
        NamedValue ecbConfig = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] cbcIv = new byte[16];
        for (int i = 0; i < 16; i++) {
            cbcIv[i] = (byte) i;
        }
        for (NamedValue config : Lists.asList(new NamedValue[]{ecbConfig,
                new NamedValue("AES/CBC/PKCS5Padding", cbcIv)})) {
            String transform = (String) config.name;
            byte[] iv = (byte[]) config.value;
            try {
                Cipher cipher = Cipher.getInstance(transform);
                byte[] key16 = Arrays.copyOf("bolt_level".getBytes(UTF8), 16);
                if (iv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(key16, "AES"),
                            new IvParameterSpec(iv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(key16, "AES"));
                }
                cipher.doFinal("data_4448".getBytes(UTF8));
            } catch (Exception ignored) {
            }
        }
    }

    // Groups the chars of "data_6597" into lists keyed by char, in first-seen order, and then maps
    // each char to the size of its list. 'a' occurs twice and the other seven chars once, giving 8
    // keys whose counts add up to 9.
    public static void countCharsInData6597() {
        LinkedHashMap groups = new LinkedHashMap<>();
        for (int i = 0; i < 9; i++) {
            char c = "data_6597".charAt(i);
            Character key = c;
            Object group = groups.get(key);
            // The first sighting of a char creates its list, and later sightings append to it, so
            // each list size is that char's occurrence count.
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(Character.valueOf(c));
        }
        LinkedHashMap counts = new LinkedHashMap<>(Maps.capacityFor(groups.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            counts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        IterableUtils.sum((Iterable) counts.values());
    }

    // Same counting on "data_8050". 'a' and '0' each appear twice, giving 7 keys whose counts add
    // up to 9.
    public static void runEngine() {
        LinkedHashMap groups = new LinkedHashMap<>();
        for (int i = 0; i < 9; i++) {
            char c = "data_8050".charAt(i);
            Character key = c;
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(Character.valueOf(c));
        }
        LinkedHashMap counts = new LinkedHashMap<>(Maps.capacityFor(groups.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            counts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        IterableUtils.sum((Iterable) counts.values());
    }

    // Same counting on "data_8469". Only 'a' repeats, giving 8 keys.
    public static void countCharsInData8469() {
        LinkedHashMap groups = new LinkedHashMap<>();
        for (int i = 0; i < 9; i++) {
            char c = "data_8469".charAt(i);
            Character key = c;
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(Character.valueOf(c));
        }
        LinkedHashMap counts = new LinkedHashMap<>(Maps.capacityFor(groups.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            counts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        IterableUtils.sum((Iterable) counts.values());
    }

    // Same counting on "data_9597". 'a' and '9' each appear twice, giving 7 keys.
    public static void countCharsInData9597() {
        LinkedHashMap groups = new LinkedHashMap<>();
        for (int i = 0; i < 9; i++) {
            char c = "data_9597".charAt(i);
            Character key = c;
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(Character.valueOf(c));
        }
        LinkedHashMap counts = new LinkedHashMap<>(Maps.capacityFor(groups.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            counts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        IterableUtils.sum((Iterable) counts.values());
    }

    // Same counting on "data_1605". Only 'a' repeats, giving 8 keys.
    public static void countCharsInData1605() {
        LinkedHashMap groups = new LinkedHashMap<>();
        for (int i = 0; i < 9; i++) {
            char c = "data_1605".charAt(i);
            Character key = c;
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(Character.valueOf(c));
        }
        LinkedHashMap counts = new LinkedHashMap<>(Maps.capacityFor(groups.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            counts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        IterableUtils.sum((Iterable) counts.values());
    }

    // The loop has no body, and Outlines.addCharAt supplies each next index, so the loop ends only
    // when that call returns a value of at least 9. The rearranged elements are read as Number and
    // cast back to char. A non-numeric element would throw ClassCastException to the caller.
    public static void buildSequenceFromData6597() {
        ArrayList seq = new ArrayList<>(9);
        for (int i = 0; i < 9; i = Outlines.addCharAt("data_6597", i, seq, i, 1)) {
        }
        Iterable rearranged = IterableUtils.rearranged(seq);
        ArrayList chars = new ArrayList<>(Iterables.sizeOrDefault(rearranged));
        for (Number n : (Iterable<Number>) rearranged) {
            chars.add(Character.valueOf((char) n.intValue()));
        }
        IterableUtils.joinToString(chars, "", null, null, null, 62);
    }

    // Same steps with a bound of 8, which matches the 8 chars of "data_972".
    public static void buildSequenceFromData972() {
        ArrayList seq = new ArrayList<>(8);
        for (int i = 0; i < 8; i = Outlines.addCharAt("data_972", i, seq, i, 1)) {
        }
        Iterable rearranged = IterableUtils.rearranged(seq);
        ArrayList chars = new ArrayList<>(Iterables.sizeOrDefault(rearranged));
        for (Number n : (Iterable<Number>) rearranged) {
            chars.add(Character.valueOf((char) n.intValue()));
        }
        IterableUtils.joinToString(chars, "", null, null, null, 62);
    }

    // Same steps on "data_9597". runVariantCheck mode 2 calls this inside its try.
    public static void buildSequenceFromData9597() {
        ArrayList seq = new ArrayList<>(9);
        for (int i = 0; i < 9; i = Outlines.addCharAt("data_9597", i, seq, i, 1)) {
        }
        Iterable rearranged = IterableUtils.rearranged(seq);
        ArrayList chars = new ArrayList<>(Iterables.sizeOrDefault(rearranged));
        for (Number n : (Iterable<Number>) rearranged) {
            chars.add(Character.valueOf((char) n.intValue()));
        }
        IterableUtils.joinToString(chars, "", null, null, null, 62);
    }

    // Same steps on "data_8050" with a bound of 9.
    public static void buildSequenceFromData8050() {
        ArrayList seq = new ArrayList<>(9);
        for (int i = 0; i < 9; i = Outlines.addCharAt("data_8050", i, seq, i, 1)) {
        }
        Iterable rearranged = IterableUtils.rearranged(seq);
        ArrayList chars = new ArrayList<>(Iterables.sizeOrDefault(rearranged));
        for (Number n : (Iterable<Number>) rearranged) {
            chars.add(Character.valueOf((char) n.intValue()));
        }
        IterableUtils.joinToString(chars, "", null, null, null, 62);
    }

    // Logs the bytes at positions size/4, size/2 and a three-quarter position of the sorted
    // bytes. An empty array returns before anything is logged.
    public static void logQuartiles(byte[] bytes) {
        if (bytes.length == 0) return;
        List list = ArrayUtils.sorted(bytes);
        // Integer division picks the index. 5 bytes give q1Index 1 and medianIndex 2, and 1 to 3
        // bytes give q1Index 0.
        int q1Index = list.size() / 4;
        // The bounds test substitutes byte 0 when an index lies outside the list. byteValue keeps
        // the sign, so a stored 0xF0 comes out as -16.
        Integer q1 = (int) ((Number) (q1Index >= 0 && q1Index < list.size() ? list.get(q1Index) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue q1Value = new NamedValue("q1", q1);
        int medianIndex = list.size() / 2;
        Integer median = (int) ((Number) (medianIndex >= 0 && medianIndex < list.size() ? list.get(medianIndex) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue medianValue = new NamedValue("median", median);
        // Outlines.scaledSize supplies the third index from the list and the factors 3 and 4. The
        // same bounds test guards its result.
        int q3Index = Outlines.scaledSize(list, 3, 4);
        Object q3Element = q3Index >= 0 && q3Index < list.size() ? list.get(q3Index) : Byte.valueOf((byte) 0);
        NamedValue[] values = new NamedValue[3];
        values[0] = q1Value;
        values[1] = medianValue;
        Integer q3 = (int) ((Number) q3Element).byteValue();
        values[2] = new NamedValue("q3", q3);
        // The three pairs go to Maps.mapOf in the order q1, median, q3.
        Maps.mapOf(values);
    }

    // Runs the same quartile steps as logQuartiles and builds the same q1, median and q3 pairs. An
    // empty array returns at once.
    public static void decodeBytes(byte[] bytes) {
        if (bytes.length == 0) return;
        List list = ArrayUtils.sorted(bytes);
        int q1Index = list.size() / 4;
        Integer q1 = (int) ((Number) (q1Index >= 0 && q1Index < list.size() ? list.get(q1Index) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue q1Value = new NamedValue("q1", q1);
        int medianIndex = list.size() / 2;
        Integer median = (int) ((Number) (medianIndex >= 0 && medianIndex < list.size() ? list.get(medianIndex) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue medianValue = new NamedValue("median", median);
        int q3Index = Outlines.scaledSize(list, 3, 4);
        Object q3Element = q3Index >= 0 && q3Index < list.size() ? list.get(q3Index) : Byte.valueOf((byte) 0);
        NamedValue[] values = new NamedValue[3];
        values[0] = q1Value;
        values[1] = medianValue;
        Integer q3 = (int) ((Number) q3Element).byteValue();
        values[2] = new NamedValue("q3", q3);
        Maps.mapOf(values);
    }

    // Same quartile steps again. For 8 bytes, q1Index is 2 and medianIndex is 4.
    public static void logQuartilesThree(byte[] bytes) {
        if (bytes.length == 0) return;
        List list = ArrayUtils.sorted(bytes);
        int q1Index = list.size() / 4;
        Integer q1 = (int) ((Number) (q1Index >= 0 && q1Index < list.size() ? list.get(q1Index) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue q1Value = new NamedValue("q1", q1);
        int medianIndex = list.size() / 2;
        Integer median = (int) ((Number) (medianIndex >= 0 && medianIndex < list.size() ? list.get(medianIndex) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue medianValue = new NamedValue("median", median);
        int q3Index = Outlines.scaledSize(list, 3, 4);
        Object q3Element = q3Index >= 0 && q3Index < list.size() ? list.get(q3Index) : Byte.valueOf((byte) 0);
        NamedValue[] values = new NamedValue[3];
        values[0] = q1Value;
        values[1] = medianValue;
        Integer q3 = (int) ((Number) q3Element).byteValue();
        values[2] = new NamedValue("q3", q3);
        Maps.mapOf(values);
    }

    // Same quartile steps. A single byte gives q1Index and medianIndex 0, so both values are that
    // byte.
    public static void logQuartilesFour(byte[] bytes) {
        if (bytes.length == 0) return;
        List list = ArrayUtils.sorted(bytes);
        int q1Index = list.size() / 4;
        Integer q1 = (int) ((Number) (q1Index >= 0 && q1Index < list.size() ? list.get(q1Index) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue q1Value = new NamedValue("q1", q1);
        int medianIndex = list.size() / 2;
        Integer median = (int) ((Number) (medianIndex >= 0 && medianIndex < list.size() ? list.get(medianIndex) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue medianValue = new NamedValue("median", median);
        int q3Index = Outlines.scaledSize(list, 3, 4);
        Object q3Element = q3Index >= 0 && q3Index < list.size() ? list.get(q3Index) : Byte.valueOf((byte) 0);
        NamedValue[] values = new NamedValue[3];
        values[0] = q1Value;
        values[1] = medianValue;
        Integer q3 = (int) ((Number) q3Element).byteValue();
        values[2] = new NamedValue("q3", q3);
        Maps.mapOf(values);
    }

    // Computes the sum, a product of remainders, the truncated average and the power sum of the
    // leading bytes, and passes them to Maps.mapOf under the labels sum, product, avg and power.
    // An empty array returns before any division by its length.
    public static void logPowerSums(byte[] bytes) {
        if (bytes.length == 0) return;
        int sum = ArrayUtils.sum(bytes);
        int index = 0;
        long product = 1;
        for (byte b : bytes) {
            // b % 128 keeps the sign of a negative byte, so -3 contributes -3. Both -128 and 0
            // give 0 and zero the whole product. Many large bytes can overflow the long, which
            // then wraps silently.
            product *= (b % 128);
        }
        // Division truncates toward zero, so a sum of -7 over 2 bytes gives -3.
        int avg = sum / bytes.length;
        Iterable firstBytes = ArrayUtils.firstNBytes(5, bytes);
        ArrayList powered = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
        for (Object o : firstBytes) {
            int next = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // index counts from 0, so the first element is raised to 1 and the fifth to 5. The
            // (int) cast clamps any power beyond the int range.
            powered.add(Integer.valueOf((int) Math.pow(((Number) o).byteValue(), next)));
            index = next;
        }
        int power = IterableUtils.sum(powered);
        Maps.mapOf(new NamedValue[]{new NamedValue("sum", sum),
                new NamedValue("product", product),
                new NamedValue("avg", avg),
                new NamedValue("power", power)});
    }

    // Same steps and labels as logPowerSums. For bytes {2, 3} the sum is 5, the product 6 and the
    // average 2, and if firstNBytes yields both, the power sum is 2 + 3^2 = 11.
    public static void encodeBytes(byte[] bytes) {
        if (bytes.length == 0) return;
        int sum = ArrayUtils.sum(bytes);
        int index = 0;
        long product = 1;
        for (byte b : bytes) {
            product *= (b % 128);
        }
        int avg = sum / bytes.length;
        Iterable firstBytes = ArrayUtils.firstNBytes(5, bytes);
        ArrayList powered = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
        for (Object o : firstBytes) {
            int next = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            powered.add(Integer.valueOf((int) Math.pow(((Number) o).byteValue(), next)));
            index = next;
        }
        int power = IterableUtils.sum(powered);
        Maps.mapOf(new NamedValue[]{new NamedValue("sum", sum),
                new NamedValue("product", product),
                new NamedValue("avg", avg),
                new NamedValue("power", power)});
    }

    // Same steps again. For bytes {-1, 4} the product is -4, the average 3 / 2 = 1, and the power
    // sum (-1)^1 + 4^2 = 15.
    public static void logPowerSumsThree(byte[] bytes) {
        if (bytes.length == 0) return;
        int sum = ArrayUtils.sum(bytes);
        int index = 0;
        long product = 1;
        for (byte b : bytes) {
            product *= (b % 128);
        }
        int avg = sum / bytes.length;
        Iterable firstBytes = ArrayUtils.firstNBytes(5, bytes);
        ArrayList powered = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
        for (Object o : firstBytes) {
            int next = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            powered.add(Integer.valueOf((int) Math.pow(((Number) o).byteValue(), next)));
            index = next;
        }
        int power = IterableUtils.sum(powered);
        Maps.mapOf(new NamedValue[]{new NamedValue("sum", sum),
                new NamedValue("product", product),
                new NamedValue("avg", avg),
                new NamedValue("power", power)});
    }

    // Same steps. A single byte 10 gives sum, product, average and power sum all equal to 10.
    public static void logPowerSumsFour(byte[] bytes) {
        if (bytes.length == 0) return;
        int sum = ArrayUtils.sum(bytes);
        int index = 0;
        long product = 1;
        for (byte b : bytes) {
            product *= (b % 128);
        }
        int avg = sum / bytes.length;
        Iterable firstBytes = ArrayUtils.firstNBytes(5, bytes);
        ArrayList powered = new ArrayList<>(Iterables.sizeOrDefault(firstBytes));
        for (Object o : firstBytes) {
            int next = index + 1;
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            powered.add(Integer.valueOf((int) Math.pow(((Number) o).byteValue(), next)));
            index = next;
        }
        int power = IterableUtils.sum(powered);
        Maps.mapOf(new NamedValue[]{new NamedValue("sum", sum),
                new NamedValue("product", product),
                new NamedValue("avg", avg),
                new NamedValue("power", power)});
    }

    // Returns the formatted digest of data's UTF-8 bytes, or null when getInstance rejects the
    // algorithm, when data is null (getBytes then throws NullPointerException) or when formatting
    // throws. In those cases the catch leaves digest at its initial null, so callers must handle
    // null.
    public static String digestAsText1(String algorithm, String data) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            // getInstance returns a new MessageDigest on each call, so concurrent callers share no
            // digest state.
            digest = ArrayUtils.formatHex(md.digest(data.getBytes(UTF8)), new HexFormatter(1));
        } catch (Exception ignored) {
        }
        return digest;
    }

    // Same contract as digestAsText1, including null on failure. It formats with
    // WebViewHexFormatter(11) instead of HexFormatter.
    public static String digestAsText(String algorithm, String data) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            digest = ArrayUtils.formatHex(md.digest(data.getBytes(UTF8)), new WebViewHexFormatter(11));
        } catch (Exception ignored) {
        }
        return digest;
    }

    // Same contract, with WebViewHexFormatter(16) as the formatter.
    public static String digestAsText16(String algorithm, String data) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            digest = ArrayUtils.formatHex(md.digest(data.getBytes(UTF8)), new WebViewHexFormatter(16));
        } catch (Exception ignored) {
        }
        return digest;
    }

    // Same contract, with WebViewHexFormatter(19) as the formatter.
    public static String digestAsText19(String algorithm, String data) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            digest = ArrayUtils.formatHex(md.digest(data.getBytes(UTF8)), new WebViewHexFormatter(19));
        } catch (Exception ignored) {
        }
        return digest;
    }

    // Same contract, with WebViewHexFormatter(25) as the formatter.
    public static String digestAsText25(String algorithm, String data) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            digest = ArrayUtils.formatHex(md.digest(data.getBytes(UTF8)), new WebViewHexFormatter(25));
        } catch (Exception ignored) {
        }
        return digest;
    }

    // Same contract, with WebViewHexFormatter(29) as the formatter. An unknown algorithm name
    // yields null rather than an exception.
    public static String digestAsText29(String algorithm, String data) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            digest = ArrayUtils.formatHex(md.digest(data.getBytes(UTF8)), new WebViewHexFormatter(29));
        } catch (Exception ignored) {
        }
        return digest;
    }
}
