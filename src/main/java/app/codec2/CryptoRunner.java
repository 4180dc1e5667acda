/*
 * Runs fixed sample workloads over hard-coded strings and byte arrays: AES encryption in ECB and
 * CBC modes with zero-padded string keys, message digests rendered through ByteFormatter,
 * character XOR and frequency counts, and small statistics such as sums, products, averages, power
 * sums and quartiles over bytes. The final mode field is set once in the constructor, and the four
 * instance methods switch on it to pick which literal data string and key string a branch uses.
 * The static helpers read no instance state, and runSelfChecks calls countCharFrequency,
 * countCharFrequency2 and xorCharsWithToken4 from its branches. The cipher, digest and self-check
 * code catches Exception and moves on, while runPipeline declares the checked crypto exceptions
 * and lets them reach the caller.
 */
package app.codec2;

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

import collections.ByteArrays;
import collections.CollectionsExtra;
import collections.IterablesExtra;
import collections.ListsExtra;
import collections.MapsExtra;
import shared.SharedSteps;
import text.StringsExtra;
import Constants2.Charsets;
import Constants.NamedValue;

/**
 * Holds a single int that steers every instance method; the static methods work only on their
 * arguments and literals, so they behave the same for every instance.
 */
public final class CryptoRunner {
    /**
     * Read by the switch in runPipeline, runSelfChecks, runStatsChecks and encryptWithCipher.
     * Because it is final, a given instance takes the same branch on every call, and any value not
     * listed as a case in a switch falls into that switch's default block.
     */
    public final int mode;

    /**
     * Accepts any int without a range check, so an unlisted value is valid and simply selects the
     * default branches.
     */
    public CryptoRunner(int mode) {
        this.mode = mode;
    }

    /**
     * Encrypts the literal "data_4652" twice, once per transformation in the list, with a fresh
     * Cipher each pass. A failure in one pass is caught inside the loop, so the other pass still
     * runs.
     */
    public static void encryptWithSessionKey() {
        NamedValue ecbOption = new NamedValue("AES/ECB/PKCS5Padding", null);
        // The IV holds the bytes 0, 1, ..., 15. Its length of 16 matches the AES block size, which
        // CBC requires of an IvParameterSpec.
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        // The ECB entry carries a null second value and the CBC entry carries the IV, and the null
        // check inside the loop keys off that difference.
        for (NamedValue option : ListsExtra.listOf(new NamedValue[]{ecbOption,
                new NamedValue("AES/CBC/PKCS5Padding", iv)})) {
            String transformation = (String) option.first;
            byte[] optionIv = (byte[]) option.second;
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                // Arrays.copyOf pads or cuts to 16 bytes: "session" is 7 UTF-8 bytes, so 9 zero
                // bytes are appended, giving the 16-byte length that AES-128 needs. A key string
                // longer than 16 bytes would be cut to its first 16.
                byte[] keyBytes = Arrays.copyOf("session".getBytes(charset), 16);
                SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
                // CBC needs an IV to initialize, while ECB is initialized without one, so the IV
                // is passed only when the option supplies it.
                if (optionIv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(optionIv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, spec);
                }
                // With PKCS5 padding the 9-byte plaintext is padded to one 16-byte block, so each
                // pass produces 16 bytes of ciphertext.
                cipher.doFinal("data_4652".getBytes(charset));
            } catch (Exception e) {}
        }
    }

    /**
     * XORs the characters of "data_4652" with those of "session", pair by pair in the order
     * StringsExtra.zip returns them, and joins the results into one string.
     */
    public static void xorCharsWithToken3() {
        ArrayList pairs = StringsExtra.zip("data_4652", "session");
        // Sizes the list from the pair list so that no resize is needed while appending.
        ArrayList result = new ArrayList<>(IterablesExtra.sizeOrDefault(pairs));
        for (NamedValue pair : (ArrayList<NamedValue>) pairs) {
            // The pair's first element comes from the first string and acts as the XOR operand for
            // the second. For the first pair, 'd' (0x64) XOR 's' (0x73) gives 0x17.
            char key = (Character) pair.first;
            result.add(Character.valueOf((char) (((Character) pair.second).charValue() ^ key)));
        }
        // The empty-string separator joins the XORed characters with nothing between them.
        CollectionsExtra.joinToString(result, "", null, null, null, 62);
    }

    /**
     * Groups the characters of "data_7397" by value, then counts each group. LinkedHashMap keeps
     * keys in order of first appearance.
     */
    public static void countCharFrequency() {
        LinkedHashMap groups = new LinkedHashMap<>();
        // The bound 9 equals the literal's length. If the string changes and this bound does not,
        // charAt either throws StringIndexOutOfBoundsException or skips characters.
        for (int i = 0; i < 9; i++) {
            char ch = "data_7397".charAt(i);
            Character key = ch;
            // Get-or-create: the first time a character is seen, it gets a new list, and each
            // later occurrence is appended to that list.
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(Character.valueOf(ch));
        }
        // Maps each character to the size of its group. For "data_7397" that gives d=1, a=2, t=1,
        // _=1, 7=2, 3=1, 9=1, which is seven keys.
        LinkedHashMap counts = new LinkedHashMap<>(MapsExtra.mapCapacity(groups.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            counts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        // Each of the 9 characters lands in exactly one group, so this total equals the string
        // length, 9.
        CollectionsExtra.sumInts((Iterable) counts.values());
    }

    /**
     * Digests the UTF-8 bytes of text with the named algorithm and formats them with
     * ByteFormatter(16). It returns null when the algorithm is unknown or any other exception
     * occurs, including a null text, whose getBytes call throws inside the try.
     */
    public static String hashHex(String algorithm, String text) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] hash = digest.digest(text.getBytes(Charsets.UTF_8));
            // Only this assignment makes result non-null, so a non-null return means both the
            // digest and the formatting succeeded.
            result = ByteArrays.joinToString(hash, new ByteFormatter(16));
        } catch (Exception e) {}
        return result;
    }

    /**
     * Builds a map of four statistics for a byte array: sum, modular product, integer average and
     * a sum of powers.
     */
    public static void computeMean(byte[] bytes) {
        // The early return for an empty array keeps the division by bytes.length below from
        // dividing by zero.
        if (bytes.length == 0) {
            return;
        }
        int sum = ByteArrays.sum(bytes);
        int index = 0;
        long product = 1L;
        for (byte b : bytes) {
            // The cast binds before %, so each factor is b % 128, with the sign of b. Bytes in
            // 0..127 are unchanged, bytes -127..-1 stay negative, and -128 gives 0, which makes
            // the whole product 0. The long product wraps on overflow for long arrays.
            product *= (long) b % 128;
        }
        // Integer division truncates toward zero: a sum of 10 over 3 bytes gives 3, and a sum of
        // -10 gives -3.
        int average = sum / bytes.length;
        Iterable firstFive = ByteArrays.firstBytes(5, bytes);
        ArrayList powers = new ArrayList<>(IterablesExtra.sizeOrDefault(firstFive));
        for (Object value : firstFive) {
            // The exponent is the position plus one, so the first value is raised to 1, the second
            // squared, and so on. For bytes 2 and 3 the power sum is 2 + 9 = 11.
            int exponent = index + 1;
            // index starts at 0 and only grows, so this branch is reached only if it wraps past
            // Integer.MAX_VALUE. The throw null ensures that control cannot continue past this
            // point even if throwIndexOverflow returns.
            if (index < 0) {
                ListsExtra.throwIndexOverflow();
                throw null;
            }
            // Math.pow returns a double, and the int cast truncates toward zero and clamps at the
            // int range. For example, 127 to the fifth power is about 3.3e10, which becomes
            // Integer.MAX_VALUE, while negative bases with odd exponents stay negative.
            powers.add(Integer.valueOf((int) Math.pow(((Number) value).byteValue(), exponent)));
            index = exponent;
        }
        NamedValue[] stats = new NamedValue[4];
        int powerSum = CollectionsExtra.sumInts(powers);
        stats[0] = new NamedValue("sum", Integer.valueOf(sum));
        stats[1] = new NamedValue("product", Long.valueOf(product));
        stats[2] = new NamedValue("avg", Integer.valueOf(average));
        stats[3] = new NamedValue("power", Integer.valueOf(powerSum));
        // The four pairs are keyed "sum", "product", "avg" and "power", in that order.
        MapsExtra.mapOfPairs(stats);
    }

    /**
     * Same two-pass ECB-then-CBC encryption as encryptWithSessionKey, here of "data_6832" under
     * the key "sync_data".
     */
    public static void encryptWithSyncKey() {
        NamedValue ecbOption = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        for (NamedValue option : ListsExtra.listOf(new NamedValue[]{ecbOption,
                new NamedValue("AES/CBC/PKCS5Padding", iv)})) {
            String transformation = (String) option.first;
            byte[] optionIv = (byte[]) option.second;
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                // "sync_data" is 9 UTF-8 bytes, so 7 zero bytes are appended to reach the 16-byte
                // AES key length.
                byte[] keyBytes = Arrays.copyOf("sync_data".getBytes(charset), 16);
                SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
                if (optionIv != null) {
                    cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(optionIv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, spec);
                }
                // The 9-byte plaintext again pads to a single 16-byte output block.
                cipher.doFinal("data_6832".getBytes(charset));
            } catch (Exception e) {}
        }
    }

    /**
     * Same grouping and counting as countCharFrequency, here over "data_5001". That string yields
     * d=1, a=2, t=1, _=1, 5=1, 0=2, 1=1, and the counts add up to 9.
     */
    public static void countCharFrequency2() {
        LinkedHashMap groups = new LinkedHashMap<>();
        // The loop bound must stay equal to the literal's length, which is 9.
        for (int i = 0; i < 9; i++) {
            char ch = "data_5001".charAt(i);
            Character key = ch;
            Object group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            ((List) group).add(Character.valueOf(ch));
        }
        LinkedHashMap counts = new LinkedHashMap<>(MapsExtra.mapCapacity(groups.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            counts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        CollectionsExtra.sumInts((Iterable) counts.values());
    }

    /**
     * Same digest-and-format steps as hashHex, but formatted with ByteFormatter(13); it also
     * returns null on any exception.
     */
    public static String hashPrefix13(String algorithm, String text) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] hash = digest.digest(text.getBytes(Charsets.UTF_8));
            result = ByteArrays.joinToString(hash, new ByteFormatter(13));
        } catch (Exception e) {}
        return result;
    }

    /**
     * Builds a map of the values at the quarter, half and three-quarter positions of the byte list
     * returned by ByteArrays.sorted.
     */
    public static void computeQuartileStats(byte[] bytes) {
        // An empty array returns before any list access, so every index computed below refers to a
        // list of at least one element.
        if (bytes.length == 0) {
            return;
        }
        List sortedValues = ByteArrays.sorted(bytes);
        // Integer division picks the position: 9 values give index 2, and 1 value gives index 0.
        // For any non-empty list, size / 4 is below size, so the element itself is read.
        int n1 = sortedValues.size() / 4;
        // byteValue keeps the sign, and widening to Integer preserves it, so a stored -5 comes out
        // as -5.
        Integer q1 = (int) ((Number) (n1 >= 0 && n1 < sortedValues.size() ? sortedValues.get(n1) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue named = new NamedValue("q1", q1);
        // With an even size this picks the upper of the two middle elements: size 4 gives index 2,
        // and size 9 gives index 4.
        int n2 = sortedValues.size() / 2;
        Integer median = (int) ((Number) (n2 >= 0 && n2 < sortedValues.size() ? sortedValues.get(n2) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue named2 = new NamedValue("median", median);
        // The index comes from SharedSteps.scaledIndex with factors 3 and 4, and the range check
        // on the next line decides whether it is used.
        int n3 = SharedSteps.scaledIndex(sortedValues, 3, 4);
        // If n3 falls outside the list, a zero byte stands in, so q3 is 0 rather than an
        // exception.
        Object third = n3 >= 0 && n3 < sortedValues.size() ? sortedValues.get(n3) : Byte.valueOf((byte) 0);
        NamedValue[] quartiles = new NamedValue[3];
        quartiles[0] = named;
        quartiles[1] = named2;
        Integer q3 = (int) ((Number) third).byteValue();
        quartiles[2] = new NamedValue("q3", q3);
        // The keys are "q1", "median" and "q3", in that order.
        MapsExtra.mapOfPairs(quartiles);
    }

    /**
     * Same as hashHex except that it formats with ByteFormatter(11); it returns null on failure.
     */
    public static String hashPrefix11(String algorithm, String text) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] hash = digest.digest(text.getBytes(Charsets.UTF_8));
            result = ByteArrays.joinToString(hash, new ByteFormatter(11));
        } catch (Exception e) {}
        return result;
    }

    /**
     * Performs the same four statistics as computeMean. For bytes 1, 2, 3: the sum is 6, the
     * product is 6, the average is 2, and the power sum is 1 + 4 + 27 = 32.
     */
    public static void computeByteAggregates(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        int sum = ByteArrays.sum(bytes);
        int index = 0;
        long product = 1L;
        for (byte b : bytes) {
            // Each factor is b % 128 with Java's sign-preserving remainder, so a byte equal to 0
            // or -128 forces the product to 0.
            product *= (long) b % 128;
        }
        // Truncating division: for bytes 1 and 2 the sum is 3, and 3 / 2 gives 1.
        int average = sum / bytes.length;
        Iterable firstFive = ByteArrays.firstBytes(5, bytes);
        ArrayList powers = new ArrayList<>(IterablesExtra.sizeOrDefault(firstFive));
        for (Object value : firstFive) {
            int exponent = index + 1;
            if (index < 0) {
                ListsExtra.throwIndexOverflow();
                throw null;
            }
            // The power is computed in double and truncated to int, so large bases raised to high
            // exponents clamp at Integer.MAX_VALUE.
            powers.add(Integer.valueOf((int) Math.pow(((Number) value).byteValue(), exponent)));
            index = exponent;
        }
        NamedValue[] stats = new NamedValue[4];
        int powerSum = CollectionsExtra.sumInts(powers);
        stats[0] = new NamedValue("sum", Integer.valueOf(sum));
        stats[1] = new NamedValue("product", Long.valueOf(product));
        stats[2] = new NamedValue("avg", Integer.valueOf(average));
        stats[3] = new NamedValue("power", Integer.valueOf(powerSum));
        MapsExtra.mapOfPairs(stats);
    }

    /**
     * Performs the same four statistics as computeMean. For a single byte -3: the sum is -3, the
     * product is -3, the average is -3, and the power sum is -3.
     */
    public static void computeAverageForAnalysis(byte[] bytes) {
        if (bytes.length == 0) {
            // The empty-array return guards the division below.
            return;
        }
        int sum = ByteArrays.sum(bytes);
        int index = 0;
        long product = 1L;
        for (byte b : bytes) {
            product *= (long) b % 128;
        }
        int average = sum / bytes.length;
        Iterable firstFive = ByteArrays.firstBytes(5, bytes);
        ArrayList powers = new ArrayList<>(IterablesExtra.sizeOrDefault(firstFive));
        for (Object value : firstFive) {
            int exponent = index + 1;
            // This branch can only be taken after index wraps negative, which needs more than
            // Integer.MAX_VALUE elements.
            if (index < 0) {
                ListsExtra.throwIndexOverflow();
                throw null;
            }
            powers.add(Integer.valueOf((int) Math.pow(((Number) value).byteValue(), exponent)));
            index = exponent;
        }
        NamedValue[] stats = new NamedValue[4];
        int powerSum = CollectionsExtra.sumInts(powers);
        stats[0] = new NamedValue("sum", Integer.valueOf(sum));
        stats[1] = new NamedValue("product", Long.valueOf(product));
        stats[2] = new NamedValue("avg", Integer.valueOf(average));
        stats[3] = new NamedValue("power", Integer.valueOf(powerSum));
        MapsExtra.mapOfPairs(stats);
    }

    /**
     * Performs the same two-pass ECB-then-CBC encryption as encryptWithSessionKey, here of
     * "data_8676" under the key "id".
     */
    public static void encryptIdSample() {
        NamedValue ecbOption = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) i;
        }
        for (NamedValue option : ListsExtra.listOf(new NamedValue[]{ecbOption,
                new NamedValue("AES/CBC/PKCS5Padding", iv)})) {
            String transformation = (String) option.first;
            byte[] optionIv = (byte[]) option.second;
            try {
                Cipher cipher = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                // "id" is 2 UTF-8 bytes, so Arrays.copyOf appends 14 zero bytes to form the
                // 16-byte key.
                byte[] keyBytes = Arrays.copyOf("id".getBytes(charset), 16);
                SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
                if (optionIv != null) {
                    // Only the CBC option reaches this line, because the ECB option's second value
                    // is null.
                    cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(optionIv));
                } else {
                    cipher.init(Cipher.ENCRYPT_MODE, spec);
                }
                cipher.doFinal("data_8676".getBytes(charset));
            } catch (Exception e) {}
        }
    }

    /**
     * Performs the same four statistics as computeMean. For bytes 10 and -10: the sum is 0, the
     * product is -100, the average is 0, and the power sum is 10 + 100 = 110.
     */
    public static void computeByteSums(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        int sum = ByteArrays.sum(bytes);
        int index = 0;
        long product = 1L;
        for (byte b : bytes) {
            // -10 % 128 is -10 in Java, so negative bytes contribute negative factors.
            product *= (long) b % 128;
        }
        int average = sum / bytes.length;
        Iterable firstFive = ByteArrays.firstBytes(5, bytes);
        ArrayList powers = new ArrayList<>(IterablesExtra.sizeOrDefault(firstFive));
        for (Object value : firstFive) {
            int exponent = index + 1;
            if (index < 0) {
                ListsExtra.throwIndexOverflow();
                throw null;
            }
            powers.add(Integer.valueOf((int) Math.pow(((Number) value).byteValue(), exponent)));
            index = exponent;
        }
        NamedValue[] stats = new NamedValue[4];
        int powerSum = CollectionsExtra.sumInts(powers);
        stats[0] = new NamedValue("sum", Integer.valueOf(sum));
        stats[1] = new NamedValue("product", Long.valueOf(product));
        stats[2] = new NamedValue("avg", Integer.valueOf(average));
        stats[3] = new NamedValue("power", Integer.valueOf(powerSum));
        MapsExtra.mapOfPairs(stats);
    }

    /**
     * Collects the character codes of "data_8849", passes them through
     * CollectionsExtra.reversedCopy, turns each code back into a char and joins the chars with no
     * separator.
     */
    public static void buildCharSequence() {
        // Capacity 9 matches the literal's length and the loop bound below.
        ArrayList codes = new ArrayList<>(9);
        // addCharCode appends the code of the character at the index and returns the next index
        for (int i = 0; i < 9; i = SharedSteps.addCharCode("data_8849", i, codes, i, 1)) {}
        // The order of the rebuilt characters is whatever reversedCopy yields for the code list.
        Iterable transformed = CollectionsExtra.reversedCopy(codes);
        ArrayList chars = new ArrayList<>(IterablesExtra.sizeOrDefault(transformed));
        for (Number number : (Iterable<Number>) transformed) {
            // The codes came from chars and fit in 16 bits, so casting back to char restores the
            // original characters exactly.
            chars.add(Character.valueOf((char) number.intValue()));
        }
        CollectionsExtra.joinToString(chars, "", null, null, null, 62);
    }

    /**
     * Hashes the concatenation "data_4652session" with SHA-256, SHA-512, MD5 and SHA-1 in turn,
     * and records each result under its algorithm name.
     */
    public static void digestSessionData() {
        // LinkedHashMap keeps the entries in the order the algorithms are listed.
        Map digests = new LinkedHashMap<>();
        for (String algorithm : ListsExtra.listOf(new String[]{"SHA-256",
                "SHA-512", "MD5", "SHA-1"})) {
            // The try sits inside the loop, so an algorithm the runtime lacks drops only its own
            // entry and the remaining ones are still computed.
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                // The data string comes first and the key string second, and reversing that order
                // would change every digest.
                byte[] bytes = new StringBuilder().append("data_4652").append("session").toString()
                        .getBytes(Charsets.UTF_8);
                byte[] hash = digest.digest(bytes);
                // The formatting uses ByteFormatter(3), and a later put with the same algorithm
                // would replace the earlier value; the four names listed are distinct.
                digests.put(algorithm, ByteArrays.joinToString(hash, new ByteFormatter(3)));
            } catch (Exception e) {}
        }
    }

    /**
     * Same four-algorithm loop as digestSessionData, over "data_6832sync_data", formatted with
     * ByteFormatter(2).
     */
    public static void digestSyncData() {
        Map digests = new LinkedHashMap<>();
        for (String algorithm : ListsExtra.listOf(new String[]{"SHA-256",
                "SHA-512", "MD5", "SHA-1"})) {
            // Each algorithm has its own try, so one failure does not stop the others.
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                byte[] bytes = new StringBuilder().append("data_6832").append("sync_data").toString()
                        .getBytes(Charsets.UTF_8);
                byte[] hash = digest.digest(bytes);
                digests.put(algorithm, ByteArrays.joinToString(hash, new ByteFormatter(2)));
            } catch (Exception e) {}
        }
    }

    /**
     * Same round trip as buildCharSequence, applied to "data_6832".
     */
    public static void rebuildFromCharCodes2() {
        ArrayList codes = new ArrayList<>(9);
        // addCharCode appends the code of the character at the index and returns the next index
        for (int i = 0; i < 9; i = SharedSteps.addCharCode("data_6832", i, codes, i, 1)) {}
        // The code list holds 9 Integers, one per character, before it is passed to reversedCopy.
        Iterable transformed = CollectionsExtra.reversedCopy(codes);
        ArrayList chars = new ArrayList<>(IterablesExtra.sizeOrDefault(transformed));
        for (Number number : (Iterable<Number>) transformed) {
            // Each code is below 65536, so the char cast loses nothing.
            chars.add(Character.valueOf((char) number.intValue()));
        }
        CollectionsExtra.joinToString(chars, "", null, null, null, 62);
    }

    /**
     * Hashes "data_8676id" with the same four algorithms and stores each result under its name,
     * formatted with ByteFormatter(0).
     */
    public static void appendTokens() {
        Map digests = new LinkedHashMap<>();
        for (String algorithm : ListsExtra.listOf(new String[]{"SHA-256",
                "SHA-512", "MD5", "SHA-1"})) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                // The concatenation is the data string followed by "id".
                byte[] bytes = new StringBuilder().append("data_8676").append("id").toString()
                        .getBytes(Charsets.UTF_8);
                byte[] hash = digest.digest(bytes);
                digests.put(algorithm, ByteArrays.joinToString(hash, new ByteFormatter(0)));
            } catch (Exception e) {}
        }
    }

    /**
     * XORs the characters of "data_1159" with those of "bolt_level", pair by pair as zip returns
     * them, and joins the results. For the first pair, 'd' (0x64) XOR 'b' (0x62) gives 0x06.
     */
    public static void runStaticChecks() {
        ArrayList pairs = StringsExtra.zip("data_1159", "bolt_level");
        ArrayList result = new ArrayList<>(IterablesExtra.sizeOrDefault(pairs));
        for (NamedValue pair : (ArrayList<NamedValue>) pairs) {
            // The first element of each pair comes from the first string passed to zip.
            char key = (Character) pair.first;
            result.add(Character.valueOf((char) (((Character) pair.second).charValue() ^ key)));
        }
        CollectionsExtra.joinToString(result, "", null, null, null, 62);
    }

    /**
     * Same quartile extraction as computeQuartileStats. For the sorted values 1, 2, 3, 4: q1 is at
     * index 1 (value 2) and the median is at index 2 (value 3).
     */
    public static void computeQuartileRanges(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        List sortedValues = ByteArrays.sorted(bytes);
        // size / 4 rounds down, so any list of fewer than 4 values uses index 0 for q1.
        int n1 = sortedValues.size() / 4;
        Integer q1 = (int) ((Number) (n1 >= 0 && n1 < sortedValues.size() ? sortedValues.get(n1) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue named = new NamedValue("q1", q1);
        int n2 = sortedValues.size() / 2;
        Integer median = (int) ((Number) (n2 >= 0 && n2 < sortedValues.size() ? sortedValues.get(n2) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue named2 = new NamedValue("median", median);
        int n3 = SharedSteps.scaledIndex(sortedValues, 3, 4);
        // An out-of-range n3 falls back to a zero byte rather than throwing.
        Object third = n3 >= 0 && n3 < sortedValues.size() ? sortedValues.get(n3) : Byte.valueOf((byte) 0);
        NamedValue[] quartiles = new NamedValue[3];
        quartiles[0] = named;
        quartiles[1] = named2;
        Integer q3 = (int) ((Number) third).byteValue();
        quartiles[2] = new NamedValue("q3", q3);
        MapsExtra.mapOfPairs(quartiles);
    }

    /**
     * XORs "data_8676" with "id" pair by pair. The first two pairs give 'd' XOR 'i' = 0x64 ^ 0x69
     * = 0x0D and 'a' XOR 'd' = 0x61 ^ 0x64 = 0x05.
     */
    public static void xorIdTokens() {
        ArrayList pairs = StringsExtra.zip("data_8676", "id");
        ArrayList result = new ArrayList<>(IterablesExtra.sizeOrDefault(pairs));
        for (NamedValue pair : (ArrayList<NamedValue>) pairs) {
            char key = (Character) pair.first;
            result.add(Character.valueOf((char) (((Character) pair.second).charValue() ^ key)));
        }
        // The XORed characters are joined with no separator.
        CollectionsExtra.joinToString(result, "", null, null, null, 62);
    }

    /**
     * Same quartile extraction as computeQuartileStats. A single byte 7 yields q1 = 7 and median =
     * 7, since both indices are 0.
     */
    public static void computeMedianStats(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        List sortedValues = ByteArrays.sorted(bytes);
        int n1 = sortedValues.size() / 4;
        Integer q1 = (int) ((Number) (n1 >= 0 && n1 < sortedValues.size() ? sortedValues.get(n1) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue named = new NamedValue("q1", q1);
        // size / 2 gives index 0 for a one-element list, so the median is that element.
        int n2 = sortedValues.size() / 2;
        Integer median = (int) ((Number) (n2 >= 0 && n2 < sortedValues.size() ? sortedValues.get(n2) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue named2 = new NamedValue("median", median);
        int n3 = SharedSteps.scaledIndex(sortedValues, 3, 4);
        Object third = n3 >= 0 && n3 < sortedValues.size() ? sortedValues.get(n3) : Byte.valueOf((byte) 0);
        NamedValue[] quartiles = new NamedValue[3];
        quartiles[0] = named;
        quartiles[1] = named2;
        Integer q3 = (int) ((Number) third).byteValue();
        quartiles[2] = new NamedValue("q3", q3);
        MapsExtra.mapOfPairs(quartiles);
    }

    /**
     * XORs "data_6832" with "sync_data" pair by pair. The second pair gives 'a' (0x61) XOR 'y'
     * (0x79) = 0x18.
     */
    public static void xorCharsWithToken2() {
        ArrayList pairs = StringsExtra.zip("data_6832", "sync_data");
        ArrayList result = new ArrayList<>(IterablesExtra.sizeOrDefault(pairs));
        for (NamedValue pair : (ArrayList<NamedValue>) pairs) {
            // The character from "data_6832" is the left XOR operand; XOR is symmetric, so the
            // order does not change the value.
            char key = (Character) pair.first;
            result.add(Character.valueOf((char) (((Character) pair.second).charValue() ^ key)));
        }
        CollectionsExtra.joinToString(result, "", null, null, null, 62);
    }

    /**
     * XORs "data_5567" with "session" pair by pair; runSelfChecks calls it in mode 21, whose other
     * steps process the same literal.
     */
    public static void xorCharsWithToken4() {
        ArrayList pairs = StringsExtra.zip("data_5567", "session");
        ArrayList result = new ArrayList<>(IterablesExtra.sizeOrDefault(pairs));
        for (NamedValue pair : (ArrayList<NamedValue>) pairs) {
            char key = (Character) pair.first;
            // The XORed characters are joined with no separator.
            result.add(Character.valueOf((char) (((Character) pair.second).charValue() ^ key)));
        }
        CollectionsExtra.joinToString(result, "", null, null, null, 62);
    }

    /**
     * Same digest-and-format steps as hashHex, using ByteFormatter(7); it returns null when the
     * algorithm is unknown or text is null.
     */
    public static String digestHex(String algorithm, String text) {
        String result = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] hash = digest.digest(text.getBytes(Charsets.UTF_8));
            result = ByteArrays.joinToString(hash, new ByteFormatter(7));
        } catch (Exception e) {}
        return result;
    }

    /**
     * Same quartile extraction as computeQuartileStats. For the 8 sorted values 0 through 7, q1 is
     * at index 2 (value 2) and the median is at index 4 (value 4).
     */
    public static void computeQuartiles(byte[] bytes) {
        if (bytes.length == 0) {
            return;
        }
        List sortedValues = ByteArrays.sorted(bytes);
        // Quartile positions are taken by integer division, with no interpolation between
        // neighbouring values.
        int n1 = sortedValues.size() / 4;
        Integer q1 = (int) ((Number) (n1 >= 0 && n1 < sortedValues.size() ? sortedValues.get(n1) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue named = new NamedValue("q1", q1);
        int n2 = sortedValues.size() / 2;
        Integer median = (int) ((Number) (n2 >= 0 && n2 < sortedValues.size() ? sortedValues.get(n2) : Byte.valueOf((byte) 0)))
                .byteValue();
        NamedValue named2 = new NamedValue("median", median);
        int n3 = SharedSteps.scaledIndex(sortedValues, 3, 4);
        Object third = n3 >= 0 && n3 < sortedValues.size() ? sortedValues.get(n3) : Byte.valueOf((byte) 0);
        NamedValue[] quartiles = new NamedValue[3];
        quartiles[0] = named;
        quartiles[1] = named2;
        Integer q3 = (int) ((Number) third).byteValue();
        quartiles[2] = new NamedValue("q3", q3);
        MapsExtra.mapOfPairs(quartiles);
    }

    /**
     * For the current mode, digests a data-plus-key string, sets up an ECB cipher, hands it to
     * encryptAndGetCipher to obtain a CBC cipher, and finishes that cipher with a counting IV. The
     * checked exceptions from getInstance, init and the SharedSteps calls propagate to the caller
     * instead of being caught.
     */
    public void runPipeline() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Modes 4, 15 and 18 pick fixed data and key literals, and every other value takes the
        // default "data_1034" and "session" pair. Each branch ends in return, so none falls
        // through.
        switch (mode) {
            case 4:
                {
                    // The SHA-256 input is the data string followed by the key string, while the
                    // MD5 input two steps later reverses that order.
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    Charset charset = Charsets.UTF_8;
                    ByteArrays.joinToString(SharedSteps.digestText("data_8849bolt_level",
                            charset, "getBytes(...)", sha256), new ByteFormatter(1));
                    // The ECB cipher built here is initialized on the next statement, before
                    // encryptAndGetCipher receives it; a Cipher that has not been initialized
                    // throws IllegalStateException when used.
                    Cipher cipher = SharedSteps.digestAndGetCipher("bolt_leveldata_8849",
                            charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                    // The key is built from "bolt_level" (10 UTF-8
                    // bytes) with a length argument of 16.
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(SharedSteps.paddedKeyBytes("bolt_level",
                            charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                    // The returned CBC cipher is the one that initWithIvAndFinish finishes below,
                    // so the ECB step must complete first.
                    Cipher cbcCipher = SharedSteps.encryptAndGetCipher("data_8849",
                            charset, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");
                    // A counting IV of 16 bytes (0 through 15) matches the AES block size that CBC
                    // requires.
                    byte[] iv = new byte[16];
                    for (int i = 0; i < 16; i++) {
                        iv[i] = (byte) i;
                    }
                    // The argument 1 equals Cipher.ENCRYPT_MODE, so the CBC cipher is set up for
                    // encryption with a freshly padded "bolt_level" key.
                    SharedSteps.initWithIvAndFinish(iv,
                            cbcCipher, 1,
                            new SecretKeySpec(SharedSteps.paddedKeyBytes("bolt_level",
                            Charsets.UTF_8,
                            "getBytes(...)", 16, "copyOf(...)"), "AES"));
                    return;
                }
            case 15:
                {
                    // Mode 15 repeats the mode-4 steps with "data_1159" in place of "data_8849"
                    // and uses ByteFormatter(8) for the SHA-256 output.
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    Charset charset = Charsets.UTF_8;
                    ByteArrays.joinToString(SharedSteps.digestText("data_1159bolt_level",
                            charset, "getBytes(...)", sha256), new ByteFormatter(8));
                    Cipher cipher = SharedSteps.digestAndGetCipher("bolt_leveldata_1159",
                            charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                    // "bolt_level" is 10 UTF-8 bytes and is padded to 16 for the AES key.
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(SharedSteps.paddedKeyBytes("bolt_level",
                            charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                    Cipher cbcCipher = SharedSteps.encryptAndGetCipher("data_1159",
                            charset, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");
                    byte[] iv = new byte[16];
                    for (int i = 0; i < 16; i++) {
                        iv[i] = (byte) i;
                    }
                    SharedSteps.initWithIvAndFinish(iv,
                            cbcCipher, 1,
                            new SecretKeySpec(SharedSteps.paddedKeyBytes("bolt_level",
                            Charsets.UTF_8,
                            "getBytes(...)", 16, "copyOf(...)"), "AES"));
                    return;
                }
            case 18:
                {
                    // Mode 18 uses "data_3906" with the key "sync_data", whose 9 bytes are padded
                    // with 7 zeros to 16.
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    Charset charset = Charsets.UTF_8;
                    ByteArrays.joinToString(SharedSteps.digestText("data_3906sync_data",
                            charset, "getBytes(...)", sha256), new ByteFormatter(9));
                    Cipher cipher = SharedSteps.digestAndGetCipher("sync_datadata_3906",
                            charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                    // This cipher must be initialized before encryptAndGetCipher receives it.
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(SharedSteps.paddedKeyBytes("sync_data",
                            charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                    Cipher cbcCipher = SharedSteps.encryptAndGetCipher("data_3906",
                            charset, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");
                    byte[] iv = new byte[16];
                    for (int i = 0; i < 16; i++) {
                        iv[i] = (byte) i;
                    }
                    SharedSteps.initWithIvAndFinish(iv,
                            cbcCipher, 1,
                            new SecretKeySpec(SharedSteps.paddedKeyBytes("sync_data",
                            Charsets.UTF_8,
                            "getBytes(...)", 16, "copyOf(...)"), "AES"));
                    return;
                }
            default:
                {
                    // The default branch covers every mode other than 4, 15 and 18, using
                    // "data_1034" and the key "session", whose 7 bytes are padded with 9 zeros to
                    // 16.
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    Charset charset = Charsets.UTF_8;
                    ByteArrays.joinToString(SharedSteps.digestText("data_1034session",
                            charset, "getBytes(...)", sha256), new ByteFormatter(14));
                    Cipher cipher = SharedSteps.digestAndGetCipher("sessiondata_1034",
                            charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                    cipher.init(Cipher.ENCRYPT_MODE,
                            new SecretKeySpec(SharedSteps.paddedKeyBytes("session",
                            charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                    Cipher cbcCipher = SharedSteps.encryptAndGetCipher("data_1034",
                            charset, "getBytes(...)", cipher, "AES/CBC/PKCS5Padding");
                    byte[] iv = new byte[16];
                    for (int i = 0; i < 16; i++) {
                        iv[i] = (byte) i;
                    }
                    // The mode value 1 passed here is Cipher.ENCRYPT_MODE.
                    SharedSteps.initWithIvAndFinish(iv,
                            cbcCipher, 1,
                            new SecretKeySpec(SharedSteps.paddedKeyBytes("session",
                            Charsets.UTF_8,
                            "getBytes(...)", 16, "copyOf(...)"), "AES"));
                    return;
                }
        }
    }

    /**
     * Runs a fixed series of string and number steps on one literal chosen by mode, and reports
     * whether the whole series finished. It returns true only when every step in the branch
     * completes, and any Exception leaves ok at false.
     */
    public boolean runSelfChecks() {
        switch (mode) {
            case 13:
                {
                    // ok starts false and is set to true only as the last statement in the try, so
                    // an exception part way through yields false.
                    boolean ok = false;
                    try {
                        for (int i = 0; i < 9; i++) {
                            "data_2529".charAt(i);
                        }
                        ArrayList codes = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            codes.add(Integer.valueOf("data_2529".charAt(i)));
                        }
                        CollectionsExtra.sortedCopy(codes);
                        ArrayList shifted = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            // This shifts each code down by 32 and clamps negatives to 0: 'd'
                            // (100) becomes 68 ('D'), and '_' (95) becomes 63 ('?'). Characters
                            // below code 32 would all map to 0.
                            int code = ("data_2529".charAt(i) - 32) % 256;
                            if (code < 0) {
                                code = 0;
                            }
                            shifted.add(Character.valueOf((char) code));
                        }
                        CollectionsExtra.joinToString(shifted, "", null,
                                null, null, 62);
                        ArrayList codes2 = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            codes2.add(Integer.valueOf("data_2529".charAt(i)));
                        }
                        for (Number number : (ArrayList<Number>) codes2) {
                            number.intValue();
                        }
                        // This is a linear scan for the largest char, seeded with index 0. The 1
                        // <= lastIndex guard skips the loop when the string has only one
                        // character, and the loop stops after checking lastIndex.
                        char max = "data_2529".charAt(0);
                        int lastIndex = StringsExtra.lastIndex("data_2529");
                        if (1 <= lastIndex) {
                            int j = 1;
                            while (true) {
                                char current = "data_2529".charAt(j);
                                if (max < current) {
                                    max = current;
                                }
                                if (j == lastIndex) {
                                    break;
                                }
                                j++;
                            }
                        }
                        // This scan is the same as the one above but keeps the smallest char
                        // instead.
                        char min = "data_2529".charAt(0);
                        int lastIndex2 = StringsExtra.lastIndex("data_2529");
                        if (1 <= lastIndex2) {
                            int j = 1;
                            while (true) {
                                char current = "data_2529".charAt(j);
                                if (min > current) {
                                    min = current;
                                }
                                if (j == lastIndex2) {
                                    break;
                                }
                                j++;
                            }
                        }
                        // Each code is multiplied by its 1-based position and reduced mod 256. 'd'
                        // times 1 gives 100, 'a' (97) times 2 gives 194, and 't' (116) times 3
                        // gives 348, which is 92 after the mod.
                        ArrayList weighted = new ArrayList<>(9);
                        int weight = 0;
                        for (int i = 0; i < 9; i++) {
                            char current = "data_2529".charAt(i);
                            weight++;
                            weighted.add(Integer.valueOf(current * weight % 256));
                        }
                        CollectionsExtra.sumInts(weighted);
                        // This repeats the minimum scan on the same literal, so min2 ends equal to
                        // min.
                        char min2 = "data_2529".charAt(0);
                        int lastIndex3 = StringsExtra.lastIndex("data_2529");
                        if (1 <= lastIndex3) {
                            int j = 1;
                            while (true) {
                                char current = "data_2529".charAt(j);
                                if (min2 > current) {
                                    min2 = current;
                                }
                                if (j == lastIndex3) {
                                    break;
                                }
                                j++;
                            }
                        }
                        // Reaching this line means every earlier step completed without an
                        // exception.
                        ok = true;
                    } catch (Exception e) {}
                    return ok;
                }
            case 21:
                {
                    // Mode 21 applies scaling, case alternation, rotation, XOR, shifting, reversal
                    // and doubling to "data_5567".
                    boolean ok = false;
                    try {
                        ArrayList scaled = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            // Each code is multiplied by 7 mod 256: 'd' gives 700, and 700 mod 256
                            // is 188.
                            scaled.add(Integer.valueOf("data_5567".charAt(i) * 7 % 256));
                        }
                        CollectionsExtra.sortedDescendingCopy(scaled);
                        for (int i = 0; i < 9; i++) {
                            "data_5567".charAt(i);
                        }
                        ArrayList alternating = new ArrayList<>(9);
                        int index = 0;
                        int position = 0;
                        // position counts 0, 1, 2, ..., and even positions are upper-cased, so
                        // "data_5567" becomes "DaTa_5567"; digits and '_' have no case and stay as
                        // they are.
                        while (index < 9) {
                            char current = "data_5567".charAt(index);
                            int next = position + 1;
                            alternating.add(Character.valueOf(position % 2 == 0 ? Character.toUpperCase(current)
                                    : Character.toLowerCase(current)));
                            index++;
                            position = next;
                        }
                        CollectionsExtra.joinToString(alternating, "", null,
                                null, null, 62);
                        ArrayList rotated = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            // Adding 13 mod 256 turns 'd' (100) into 'q' (113); every code here is
                            // below 243, so none wraps.
                            rotated.add(Character.valueOf((char) (("data_5567".charAt(i) + 13) % 256)));
                        }
                        CollectionsExtra.joinToString(rotated, "", null,
                                null, null, 62);
                        // This calls the static XOR helper, which works on the same literal,
                        // "data_5567", with "session".
                        xorCharsWithToken4();
                        ArrayList shifted = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            int code = ("data_5567".charAt(i) - 32) % 256;
                            if (code < 0) {
                                code = 0;
                            }
                            shifted.add(Character.valueOf((char) code));
                        }
                        CollectionsExtra.joinToString(shifted, "", null,
                                null, null, 62);
                        String reversed = StringsExtra.reversed("data_5567")
                                .toString();
                        ArrayList doubled = new ArrayList<>(reversed.length());
                        for (int i = 0; i < reversed.length(); i++) {
                            // chars are non-negative, so code here is never negative: '7' (55)
                            // doubles to 110, and 'd' (100) doubles to 200.
                            int code = reversed.charAt(i) * 2 % 256;
                            // adds 256 when the remainder is negative
                            doubled.add(Character.valueOf((char) (code + (((code ^ 0x100) & (-code | code)) >> 31 & 0x100))));
                        }
                        CollectionsExtra.joinToString(doubled, "", null,
                                null, null, 62);
                        ArrayList codes = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            codes.add(Integer.valueOf("data_5567".charAt(i)));
                        }
                        for (Number number : (ArrayList<Number>) codes) {
                            number.intValue();
                        }
                        ArrayList codes2 = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            codes2.add(Integer.valueOf("data_5567".charAt(i)));
                        }
                        CollectionsExtra.sortedCopy(codes2);
                        ok = true;
                    } catch (Exception e) {}
                    return ok;
                }
            case 23:
                {
                    // Mode 23 counts, chunks, scans and XORs "data_5001", and calls
                    // countCharFrequency2 on the same string.
                    boolean ok = false;
                    try {
                        ArrayList codes = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            codes.add(Integer.valueOf("data_5001".charAt(i)));
                        }
                        for (Number number : (ArrayList<Number>) codes) {
                            number.intValue();
                        }
                        // The chunks are whatever StringsExtra.chunkedStrings returns for the
                        // literal; each chunk is processed below.
                        ArrayList chunks = StringsExtra.chunkedStrings("data_5001");
                        ArrayList mapped = new ArrayList<>(IterablesExtra.sizeOrDefault(chunks));
                        for (String chunk : (ArrayList<String>) chunks) {
                            // The third argument is the code of the chunk's second character, or 0
                            // when the chunk has only one character, so single-character chunks
                            // pass no offset.
                            mapped.add(SharedSteps.modWithOffset(StringsExtra.toCharCode(chunk),
                                    256, chunk.length() > 1 ? (int) chunk.charAt(1) : 0));
                        }
                        char max = "data_5001".charAt(0);
                        int lastIndex = StringsExtra.lastIndex("data_5001");
                        if (1 <= lastIndex) {
                            int j = 1;
                            while (true) {
                                char current = "data_5001".charAt(j);
                                if (max < current) {
                                    max = current;
                                }
                                if (j == lastIndex) {
                                    break;
                                }
                                j++;
                            }
                        }
                        char min = "data_5001".charAt(0);
                        int lastIndex2 = StringsExtra.lastIndex("data_5001");
                        if (1 <= lastIndex2) {
                            int j = 1;
                            while (true) {
                                char current = "data_5001".charAt(j);
                                if (min > current) {
                                    min = current;
                                }
                                if (j == lastIndex2) {
                                    break;
                                }
                                j++;
                            }
                        }
                        // This repeats the maximum scan, so max2 ends equal to max.
                        char max2 = "data_5001".charAt(0);
                        int lastIndex3 = StringsExtra.lastIndex("data_5001");
                        if (1 <= lastIndex3) {
                            int j = 1;
                            while (true) {
                                char current = "data_5001".charAt(j);
                                if (max2 < current) {
                                    max2 = current;
                                }
                                if (j == lastIndex3) {
                                    break;
                                }
                                j++;
                            }
                        }
                        ArrayList codes2 = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            codes2.add(Integer.valueOf("data_5001".charAt(i)));
                        }
                        CollectionsExtra.sortedCopy(codes2);
                        // This runs the static frequency count over the same "data_5001" literal.
                        countCharFrequency2();
                        for (int i = 0; i < 9; i++) {
                            "data_5001".charAt(i);
                        }
                        ArrayList xored = new ArrayList<>(9);
                        for (int i = 0; i < 9; i++) {
                            // The char cast keeps only the low 16 bits, so bit 16 of 0x19e5f has
                            // no effect. 'd' (0x64) becomes 0x19e3b, which is char 0x9e3b.
                            xored.add(Character.valueOf((char) ("data_5001".charAt(i) ^ 0x19e5f)));
                        }
                        CollectionsExtra.joinToString(xored, "", null,
                                null, null, 62);
                        ok = true;
                    } catch (Exception e) {}
                    return ok;
                }
            default:
                {
                    // The default branch, taken by every mode except 13, 21 and 23, processes
                    // "data_7397".
                    boolean ok = false;
                    // i is declared outside the try and is advanced only by the first loop.
                    int i = 0;
                    try {
                        for (; i < 9; i++) {
                            "data_7397".charAt(i);
                        }
                        ArrayList scaled = new ArrayList<>(9);
                        for (int k = 0; k < 9; k++) {
                            // 'd' times 7 is 700, and 700 mod 256 is 188; 'a' times 7 is 679, and
                            // 679 mod 256 is 167.
                            scaled.add(Integer.valueOf("data_7397".charAt(k) * 7 % 256));
                        }
                        CollectionsExtra.sortedDescendingCopy(scaled);
                        ArrayList alternating = new ArrayList<>(9);
                        int index = 0;
                        int position = 0;
                        while (index < 9) {
                            char current = "data_7397".charAt(index);
                            int next = position + 1;
                            alternating.add(Character.valueOf(position % 2 == 0 ? Character.toUpperCase(current)
                                    : Character.toLowerCase(current)));
                            index++;
                            position = next;
                        }
                        CollectionsExtra.joinToString(alternating, "", null,
                                null, null, 62);
                        ArrayList rotated = new ArrayList<>(9);
                        for (int k = 0; k < 9; k++) {
                            rotated.add(Character.valueOf((char) (("data_7397".charAt(k) + 13) % 256)));
                        }
                        CollectionsExtra.joinToString(rotated, "", null,
                                null, null, 62);
                        for (int k = 0; k < 9; k++) {
                            "data_7397".charAt(k);
                        }
                        // This runs the static frequency count on the same literal, "data_7397".
                        countCharFrequency();
                        char max = "data_7397".charAt(0);
                        int lastIndex = StringsExtra.lastIndex("data_7397");
                        if (1 <= lastIndex) {
                            int j = 1;
                            while (true) {
                                char current = "data_7397".charAt(j);
                                if (max < current) {
                                    max = current;
                                }
                                if (j == lastIndex) {
                                    break;
                                }
                                j++;
                            }
                        }
                        char min = "data_7397".charAt(0);
                        int lastIndex2 = StringsExtra.lastIndex("data_7397");
                        if (1 <= lastIndex2) {
                            int j = 1;
                            while (true) {
                                char current = "data_7397".charAt(j);
                                if (min > current) {
                                    min = current;
                                }
                                if (j == lastIndex2) {
                                    break;
                                }
                                j++;
                            }
                        }
                        ArrayList codes = new ArrayList<>(9);
                        for (int k = 0; k < 9; k++) {
                            codes.add(Integer.valueOf("data_7397".charAt(k)));
                        }
                        CollectionsExtra.sortedCopy(codes);
                        // ok is set only after the final sort, so any earlier exception makes the
                        // method return false.
                        ok = true;
                    } catch (Exception e) {}
                    return ok;
                }
        }
    }

    /** runSelfChecks under the name HashDemoActivity2 calls it by. */
    public boolean isEnabled() {
        // The result depends on mode exactly as runSelfChecks does.
        return runSelfChecks();
    }

    /**
     * For the current mode, prepares key bytes and then computes sum, average, power sum and a
     * geometric-mean-style root over the UTF-8 bytes of one data literal. Nothing is caught, so
     * exceptions from SharedSteps reach the caller.
     */
    public void runStatsChecks() {
        // Modes 3, 14 and 17 pick their own literals, and every other value takes the default
        // "data_1034" and "session".
        switch (mode) {
            case 3:
                {
                    Charset charset = Charsets.UTF_8;
                    // The 9-character ASCII literal encodes to 9 UTF-8 bytes, all positive.
                    byte[] bytes = "data_8849".getBytes(charset);
                    SharedSteps.prepareKeyBytes(bytes,
                            "getBytes(...)", "bolt_level", charset, "getBytes(...)");
                    if (bytes.length != 0) {
                        int sum = ByteArrays.sum(bytes);
                        // index must still be 0 when the value-collecting loop below starts,
                        // because that loop uses it as its counter; nothing between here and there
                        // changes it.
                        int index = 0;
                        for (byte b : bytes) {
                            // Computes each byte's remainder mod 128; for these positive ASCII
                            // bytes the remainder equals the byte itself.
                            long remainder = (long) b % 128;
                        }
                        // Integer division truncates; for example, bytes summing to 700 over 9
                        // give an average of 77.
                        int average = sum / bytes.length;
                        Iterable firstFive = ByteArrays.firstBytes(5, bytes);
                        ArrayList powers = new ArrayList<>(IterablesExtra.sizeOrDefault(firstFive));
                        int position = 0;
                        for (Object value : firstFive) {
                            // Exponents run from 1 upward, as in computeMean.
                            int exponent = position + 1;
                            if (position < 0) {
                                ListsExtra.throwIndexOverflow();
                                throw null;
                            }
                            // The cast clamps at Integer.MAX_VALUE; for example, 'd' (100) raised
                            // to the fifth power is 1e10, which exceeds the int range.
                            powers.add(Integer.valueOf((int) Math.pow(((Number) value).byteValue(), exponent)));
                            position = exponent;
                        }
                        CollectionsExtra.sumInts(powers);
                        // This check is nested inside the outer one, so it always holds here.
                        if (bytes.length != 0) {
                            ArrayList values = new ArrayList<>(bytes.length);
                            int length = bytes.length;
                            // addByteValue appends the byte's value and returns the next index
                            for (; index < length; index = SharedSteps.addByteValue(bytes[index],
                                    values, index, 1)) {}
                            // The product of all byte values is kept as a double.
                            double product = 1.0;
                            for (Number number : (ArrayList<Number>) values) {
                                product *= number.doubleValue();
                            }
                            // This raises the product to 1/n; for bytes 4 and 9 the product is 36,
                            // and 36 to the power 0.5 is 6. A negative product would give NaN.
                            Math.pow(product, 1.0 / bytes.length);
                        }
                    }
                    return;
                }
            case 14:
                {
                    Charset charset = Charsets.UTF_8;
                    // Mode 14 uses "data_1159" with "bolt_level" for prepareKeyBytes.
                    byte[] bytes = "data_1159".getBytes(charset);
                    SharedSteps.prepareKeyBytes(bytes,
                            "getBytes(...)", "bolt_level", charset, "getBytes(...)");
                    if (bytes.length != 0) {
                        int sum = ByteArrays.sum(bytes);
                        int index = 0;
                        for (byte b : bytes) {
                            long remainder = (long) b % 128;
                        }
                        // Truncating integer average; all bytes are positive, so it rounds down.
                        int average = sum / bytes.length;
                        Iterable firstFive = ByteArrays.firstBytes(5, bytes);
                        ArrayList powers = new ArrayList<>(IterablesExtra.sizeOrDefault(firstFive));
                        int position = 0;
                        for (Object value : firstFive) {
                            int exponent = position + 1;
                            if (position < 0) {
                                ListsExtra.throwIndexOverflow();
                                throw null;
                            }
                            powers.add(Integer.valueOf((int) Math.pow(((Number) value).byteValue(), exponent)));
                            position = exponent;
                        }
                        CollectionsExtra.sumInts(powers);
                        // This inner check repeats the outer one and always holds here.
                        if (bytes.length != 0) {
                            ArrayList values = new ArrayList<>(bytes.length);
                            int length = bytes.length;
                            for (; index < length; index = SharedSteps.addByteValue(bytes[index],
                                    values, index, 1)) {}
                            double product = 1.0;
                            for (Number number : (ArrayList<Number>) values) {
                                product *= number.doubleValue();
                            }
                            // This takes the n-th root of the byte product, where n is 9.
                            Math.pow(product, 1.0 / bytes.length);
                        }
                    }
                    return;
                }
            case 17:
                {
                    Charset charset = Charsets.UTF_8;
                    // Mode 17 uses "data_3906" with "sync_data".
                    byte[] bytes = "data_3906".getBytes(charset);
                    SharedSteps.prepareKeyBytes(bytes,
                            "getBytes(...)", "sync_data", charset, "getBytes(...)");
                    if (bytes.length != 0) {
                        int sum = ByteArrays.sum(bytes);
                        int index = 0;
                        for (byte b : bytes) {
                            long remainder = (long) b % 128;
                        }
                        int average = sum / bytes.length;
                        Iterable firstFive = ByteArrays.firstBytes(5, bytes);
                        ArrayList powers = new ArrayList<>(IterablesExtra.sizeOrDefault(firstFive));
                        int position = 0;
                        // The first value gets exponent 1, and each later value's exponent is one
                        // higher.
                        for (Object value : firstFive) {
                            int exponent = position + 1;
                            if (position < 0) {
                                ListsExtra.throwIndexOverflow();
                                throw null;
                            }
                            powers.add(Integer.valueOf((int) Math.pow(((Number) value).byteValue(), exponent)));
                            position = exponent;
                        }
                        CollectionsExtra.sumInts(powers);
                        if (bytes.length != 0) {
                            ArrayList values = new ArrayList<>(bytes.length);
                            int length = bytes.length;
                            for (; index < length; index = SharedSteps.addByteValue(bytes[index],
                                    values, index, 1)) {}
                            double product = 1.0;
                            for (Number number : (ArrayList<Number>) values) {
                                product *= number.doubleValue();
                            }
                            // This is the 9th root of the product of the 9 byte values.
                            Math.pow(product, 1.0 / bytes.length);
                        }
                    }
                    return;
                }
            default:
                {
                    Charset charset = Charsets.UTF_8;
                    // The default branch uses "data_1034" with "session".
                    byte[] bytes = "data_1034".getBytes(charset);
                    SharedSteps.prepareKeyBytes(bytes,
                            "getBytes(...)", "session", charset, "getBytes(...)");
                    if (bytes.length != 0) {
                        int sum = ByteArrays.sum(bytes);
                        int index = 0;
                        for (byte b : bytes) {
                            long remainder = (long) b % 128;
                        }
                        int average = sum / bytes.length;
                        Iterable firstFive = ByteArrays.firstBytes(5, bytes);
                        ArrayList powers = new ArrayList<>(IterablesExtra.sizeOrDefault(firstFive));
                        int position = 0;
                        for (Object value : firstFive) {
                            int exponent = position + 1;
                            if (position < 0) {
                                ListsExtra.throwIndexOverflow();
                                throw null;
                            }
                            powers.add(Integer.valueOf((int) Math.pow(((Number) value).byteValue(), exponent)));
                            position = exponent;
                        }
                        CollectionsExtra.sumInts(powers);
                        if (bytes.length != 0) {
                            ArrayList values = new ArrayList<>(bytes.length);
                            // The loop bound is the byte count; addByteValue's return value
                            // advances index.
                            int length = bytes.length;
                            for (; index < length; index = SharedSteps.addByteValue(bytes[index],
                                    values, index, 1)) {}
                            double product = 1.0;
                            for (Number number : (ArrayList<Number>) values) {
                                product *= number.doubleValue();
                            }
                            // The product is positive because all bytes are ASCII, so the root is
                            // a real number.
                            Math.pow(product, 1.0 / bytes.length);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Encrypts a literal chosen by mode under a key chosen by mode, using the given transformation
     * and optional IV. Any exception, such as an unknown transformation or a wrong IV length, is
     * caught and the method returns normally.
     */
    public void encryptWithCipher(String algorithm, byte[] iv) {
        switch (mode) {
            // Mode 12 uses the key "token", 5 UTF-8 bytes padded with 11 zeros to 16, and encrypts
            // "data_2529".
            case 12:
                try {
                    Cipher cipher = Cipher.getInstance(algorithm);
                    Charset charset = Charsets.UTF_8;
                    byte[] key = Arrays.copyOf("token".getBytes(charset), 16);
                    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                    // A null IV uses the no-IV init that ECB accepts; CBC needs a 16-byte IV, and
                    // any other length makes init throw, which the catch absorbs.
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                    }
                    cipher.doFinal("data_2529".getBytes(charset));
                } catch (Exception e) {}
                return;
            // Mode 20 uses the key "session", padded with 9 zeros, and encrypts "data_5567".
            case 20:
                try {
                    Cipher cipher = Cipher.getInstance(algorithm);
                    Charset charset = Charsets.UTF_8;
                    byte[] key = Arrays.copyOf("session".getBytes(charset), 16);
                    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                    }
                    cipher.doFinal("data_5567".getBytes(charset));
                } catch (Exception e) {}
                return;
            // Mode 22 uses the key "key", 3 bytes padded with 13 zeros, and encrypts "data_5001".
            case 22:
                try {
                    Cipher cipher = Cipher.getInstance(algorithm);
                    Charset charset = Charsets.UTF_8;
                    byte[] key = Arrays.copyOf("key".getBytes(charset), 16);
                    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                    }
                    cipher.doFinal("data_5001".getBytes(charset));
                } catch (Exception e) {}
                return;
            // Every other mode uses the key "data", 4 bytes padded with 12 zeros, and encrypts
            // "data_7397".
            default:
                try {
                    Cipher cipher = Cipher.getInstance(algorithm);
                    Charset charset = Charsets.UTF_8;
                    byte[] key = Arrays.copyOf("data".getBytes(charset), 16);
                    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                    if (iv != null) {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                    }
                    // With PKCS5 padding the 9-byte plaintext yields one 16-byte block in ECB or
                    // CBC.
                    cipher.doFinal("data_7397".getBytes(charset));
                } catch (Exception e) {}
                return;
        }
    }
}
