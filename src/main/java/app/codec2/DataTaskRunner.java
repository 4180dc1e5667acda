/*
 * Runs fixed sample texts through character transforms, byte statistics, AES encryption and digest
 * chains, with the final taskId set at construction choosing which texts the four instance methods
 * use. runTaskByMode, processBytesByMode, encryptWithTransform and runCipherChain each switch on
 * taskId, and runTaskByMode also calls the static helpers xorSessionAndDump, countCharFrequencies,
 * dumpScaledList and xorDataAndDump; runTask, runCipher and runFollowUp only forward to three of
 * them. The static methods work on their arguments or on built-in strings and keep nothing between
 * calls, so no call order is needed. The cipher and digest helpers catch exceptions inside each
 * attempt, while runCipherChain declares its checked exceptions and passes them to the caller.
 */
package app.codec2;

import app.codec.CodecUtils;
import Helpers.ArrayUtils;
import Helpers.Counts;
import Helpers.ListUtils;
import Helpers.Lists;
import Helpers.Maps;
import Constants.NamedValue;
import Constants2.Charsets;
import Constants2.Strings;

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

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Instance methods read only taskId, and every static method works on its parameters and locals
 * alone, so instances and static calls do not affect one another.
 */
public final class DataTaskRunner {
    /**
     * Picks the switch branch in the four instance methods: runTaskByMode knows 6 and 26,
     * processBytesByMode 7, 10 and 13, encryptWithTransform 5, 25 and 27, and runCipherChain 8, 11
     * and 14; every other value goes to that method's default branch.
     */
    public final int taskId;

    public DataTaskRunner(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Returns true when the chosen branch runs to its end and false when any exception inside it
     * is caught, so the boolean reports only success or failure, not a computed value.
     */
    public boolean runTaskByMode() {
        switch (taskId) {
            case 6:
                try {
                    // The scan starts from the first char and covers indices 1 up to
                    // Strings.lastIndex inclusive; for "data_8263" the smallest char is '2' (50),
                    // below '3' (51), '6', '8', '_' (95) and all letters.
                    char minChar1 = "data_8263".charAt(0);
                    int last1 = Strings.lastIndex("data_8263");
                    for (int i = 1; i <= last1; i++) {
                        char c = "data_8263".charAt(i);
                        if (c < minChar1) minChar1 = c;
                    }
                    // Runs inside the try, so an exception from this helper or from
                    // countCharFrequencies below makes the method return false instead of reaching
                    // the caller.
                    xorSessionAndDump();
                    List<Character> chr2 = new ArrayList<>(9);
                    for (int i = 0; i < "data_8263".length(); i++) {
                        char c = "data_8263".charAt(i);
                        // Adds 13 to each char code and wraps at 256: 'd' (100) becomes 'q' (113)
                        // and '_' (95) becomes 'l' (108); no char of this text reaches the wrap.
                        chr2.add((char) ((c + 13) % 256));
                    }
                    ListUtils.joinToString(chr2, "", null, null, null, 62);
                    countCharFrequencies();
                    for (int i = 0; i < "data_8263".length(); i++) {
                        char c = "data_8263".charAt(i);
                    }
                    // 't' (116) is the largest char in "data_8263", so maxChar4 ends there.
                    char maxChar4 = "data_8263".charAt(0);
                    int last4 = Strings.lastIndex("data_8263");
                    for (int i = 1; i <= last4; i++) {
                        char c = "data_8263".charAt(i);
                        if (c > maxChar4) maxChar4 = c;
                    }
                    // Same minimum scan as minChar1 over the same text, so it also ends at '2'.
                    char minChar5 = "data_8263".charAt(0);
                    int last5 = Strings.lastIndex("data_8263");
                    for (int i = 1; i <= last5; i++) {
                        char c = "data_8263".charAt(i);
                        if (c < minChar5) minChar5 = c;
                    }
                    List<Character> rotChars6 = new ArrayList<>(9);
                    for (int i = 0; i < "data_8263".length(); i++) {
                        char c = "data_8263".charAt(i);
                        int ordInner = c;
                        // For chars below 128, ordInner >> 7 is 0, so the expression just doubles
                        // the code; the byte cast wraps results of 128 and above to negative, and
                        // widening that byte to char sign-extends it. 'd' (100) gives 200, byte
                        // -56, char 0xFFC8, while '2' (50) gives 100, which is 'd'.
                        rotChars6.add((char) ((byte) ((ordInner << 1) | (ordInner >> 7))));
                    }
                    ListUtils.joinToString(rotChars6, "", null, null, null, 62);
                    List<Integer> int7 = new ArrayList<>(9);
                    int pos7 = 0;
                    for (int i = 0; i < "data_8263".length(); i++) {
                        char c = "data_8263".charAt(i);
                        // pos7 is incremented before use, so the weights run from 1 to 9: 'd' × 1
                        // = 100, 'a' × 2 = 194, 't' × 3 = 348, and 348 % 256 = 92.
                        pos7++;
                        int7.add(c * pos7 % 256);
                    }
                    ListUtils.sum(int7);
                    return true;
                } catch (Exception ignored) {
                }
                return false;
            case 26:
                try {
                    // Runs first in this branch and inside its try, so a failure here skips every
                    // later step and the method returns false.
                    dumpScaledList();
                    List<Integer> int1 = new ArrayList<>(9);
                    for (int i = 0; i < "data_2547".length(); i++) {
                        int ord = "data_2547".charAt(i);
                        // Each code is multiplied by 7 and reduced modulo 256: 'd' (100) × 7 =
                        // 700, and 700 % 256 = 188.
                        int1.add(ord * 7 % 256);
                    }
                    ListUtils.summarize(int1);
                    List<Character> shift2 = new ArrayList<>(9);
                    for (int i = 0; i < "data_2547".length(); i++) {
                        int ord = "data_2547".charAt(i);
                        // Java's % keeps the sign of the left operand, so a char below 32 would
                        // give a negative value, which the next line clamps to 0. Here 'd' (100)
                        // becomes 'D' (68), '_' (95) becomes '?' (63) and '2' (50) becomes the
                        // control code 18.
                        int shifted = (ord - 32) % 256;
                        if (shifted < 0) shifted = 0;
                        shift2.add((char) shifted);
                    }
                    ListUtils.joinToString(shift2, "", null, null, null, 62);
                    // For "data_2547" the scan again ends at '2' (50), the smallest of the digits
                    // and letters present.
                    char minChar3 = "data_2547".charAt(0);
                    int last3 = Strings.lastIndex("data_2547");
                    for (int i = 1; i <= last3; i++) {
                        char c = "data_2547".charAt(i);
                        if (c < minChar3) minChar3 = c;
                    }
                    return true;
                } catch (Exception ignored) {
                }
                return false;
            default:
                try {
                    // Same multiply-by-7 step as case 26 applied to "data_9022"; its leading 'd'
                    // gives 188 in the same way.
                    List<Integer> int1 = new ArrayList<>(9);
                    for (int i = 0; i < "data_9022".length(); i++) {
                        int ord = "data_9022".charAt(i);
                        int1.add(ord * 7 % 256);
                    }
                    ListUtils.summarize(int1);
                    List<Character> chr2 = new ArrayList<>(9);
                    for (int i = 0; i < "data_9022".length(); i++) {
                        char c = "data_9022".charAt(i);
                        // The XOR is done in int, and the cast to char keeps only the low 16 bits,
                        // so the upper half of the constant has no effect on the stored chars.
                        chr2.add((char) (c ^ 0x4159355a));
                    }
                    ListUtils.joinToString(chr2, "", null, null, null, 62);
                    List<Character> upper3 = new ArrayList<>(9);
                    int parity3 = 0;
                    for (int i = 0; i < "data_9022".length(); i++) {
                        char c = "data_9022".charAt(i);
                        // parity3 counts positions from 0, so even positions are upper-cased and
                        // odd ones lower-cased: "data_9022" becomes "DaTa_9022", since '_' and
                        // digits are unchanged by both calls.
                        upper3.add(parity3 % 2 == 0 ? Character.toUpperCase(c) : Character.toLowerCase(c));
                        parity3++;
                    }
                    ListUtils.joinToString(upper3, "", null, null, null, 62);
                    char minChar4 = "data_9022".charAt(0);
                    int last4 = Strings.lastIndex("data_9022");
                    for (int i = 1; i <= last4; i++) {
                        char c = "data_9022".charAt(i);
                        if (c < minChar4) minChar4 = c;
                    }
                    for (int i = 0; i < "data_9022".length(); i++) {
                        char c = "data_9022".charAt(i);
                    }
                    List<Integer> ints6 = new ArrayList<>(9);
                    for (int i = 0; i < "data_9022".length(); i++) {
                        char c = "data_9022".charAt(i);
                        ints6.add((int) c);
                    }
                    for (Integer n : ints6) {
                        int v = n.intValue();
                    }
                    // Pairs the same "data_9022" text with "bolt_level"; any exception it throws
                    // is caught below and turns into a false result.
                    xorDataAndDump();
                    List<Character> rotChars7 = new ArrayList<>(9);
                    for (int i = 0; i < "data_9022".length(); i++) {
                        char c = "data_9022".charAt(i);
                        int ordInner = c;
                        rotChars7.add((char) ((byte) ((ordInner << 1) | (ordInner >> 7))));
                    }
                    ListUtils.joinToString(rotChars7, "", null, null, null, 62);
                    // The largest char of "data_9022" is 't' (116).
                    char maxChar8 = "data_9022".charAt(0);
                    int last8 = Strings.lastIndex("data_9022");
                    for (int i = 1; i <= last8; i++) {
                        char c = "data_9022".charAt(i);
                        if (c > maxChar8) maxChar8 = c;
                    }
                    for (int i = 0; i < "data_9022".length(); i++) {
                        char c = "data_9022".charAt(i);
                    }
                    return true;
                } catch (Exception ignored) {
                }
                return false;
        }
    }

    /**
     * Every branch runs the same byte statistics; taskId 7, 10 and 13 choose "data_6613",
     * "data_8818" and "data_1025" with the label "bolt_level", and any other value uses
     * "data_4924" with "sync_data". Nothing here catches exceptions, so one thrown by a helper
     * reaches the caller.
     */
    public void processBytesByMode() {
        switch (taskId) {
            case 7: {
                Charset charset = Charsets.UTF_8;
                // The text is plain ASCII, so UTF-8 yields one byte per char: 9 bytes, each
                // positive.
                byte[] b = "data_6613".getBytes(charset);
                CodecUtils.encodeAndCheck(b, "getBytes(...)", "bolt_level", charset, "getBytes(...)");
                // Guards the divisions by b.length below; with an empty array the branch does
                // nothing.
                if (b.length != 0) {
                    int byteSum1 = ArrayUtils.sum(b);
                    int i6 = 0;
                    for (byte v : b) {
                        long reduced = (long) v % 128;
                    }
                    // Integer division drops the remainder: the bytes of "data_6613" sum to 713,
                    // and 713 / 9 = 79 with 2 left over.
                    int byteAvg4 = byteSum1 / b.length;
                    Iterable firstBytes = ArrayUtils.take(5, b);
                    List<Integer> powSum5 = new ArrayList<>(Counts.sizeOrDefault(firstBytes));
                    int idx5 = 0;
                    for (Object n : firstBytes) {
                        int exp = idx5 + 1;
                        // idx5 only turns negative if the counter wraps past Integer.MAX_VALUE;
                        // then Lists.throwIndexOverflow is called, and the throw null after it
                        // raises a NullPointerException should that call return normally.
                        if (idx5 < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        // The byte at position idx5 is raised to idx5 + 1, giving exponents 1 to
                        // 5. For "data_6613" the terms are 100, 9409, 1560896, 88529281 and 95^5 =
                        // 7737809375; the last exceeds Integer.MAX_VALUE, and casting a too-large
                        // double to int yields Integer.MAX_VALUE.
                        powSum5.add((int) Math.pow(((Number) n).byteValue(), exp));
                        idx5 = exp;
                    }
                    ListUtils.sum(powSum5);
                    if (b.length != 0) {
                        ArrayList parts6 = new ArrayList<>(b.length);
                        int len6 = b.length;
                        // The loop body is empty: CodecUtils.addByteAndAdvance receives b[i6], the
                        // list, i6 and the step 1, and its return value becomes the next i6, so it
                        // must return an index above i6 or the loop never ends.
                        for (; i6 < len6; i6 = CodecUtils.addByteAndAdvance(b[i6], parts6, i6, 1)) {
                        }
                        // Multiplies every element of parts6 as a double; one zero element makes
                        // the product 0.
                        double prod7 = 1.0;
                        for (Number n : (ArrayList<Number>) parts6) {
                            prod7 *= n.doubleValue();
                        }
                        // Takes the b.length-th root of the product, a geometric mean; for
                        // b.length above 1 the exponent is fractional, so a negative product gives
                        // NaN from Math.pow.
                        Math.pow(prod7, 1.0 / b.length);
                    }
                }
                break;
            }
            // Same steps as case 7, applied to "data_8818".
            case 10: {
                Charset charset = Charsets.UTF_8;
                byte[] b = "data_8818".getBytes(charset);
                CodecUtils.encodeAndCheck(b, "getBytes(...)", "bolt_level", charset, "getBytes(...)");
                if (b.length != 0) {
                    int byteSum1 = ArrayUtils.sum(b);
                    int i6 = 0;
                    for (byte v : b) {
                        long reduced = (long) v % 128;
                    }
                    int byteAvg4 = byteSum1 / b.length;
                    Iterable firstBytes = ArrayUtils.take(5, b);
                    List<Integer> powSum5 = new ArrayList<>(Counts.sizeOrDefault(firstBytes));
                    int idx5 = 0;
                    for (Object n : firstBytes) {
                        int exp = idx5 + 1;
                        if (idx5 < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        powSum5.add((int) Math.pow(((Number) n).byteValue(), exp));
                        idx5 = exp;
                    }
                    ListUtils.sum(powSum5);
                    if (b.length != 0) {
                        ArrayList parts6 = new ArrayList<>(b.length);
                        int len6 = b.length;
                        for (; i6 < len6; i6 = CodecUtils.addByteAndAdvance(b[i6], parts6, i6, 1)) {
                        }
                        double prod7 = 1.0;
                        for (Number n : (ArrayList<Number>) parts6) {
                            prod7 *= n.doubleValue();
                        }
                        Math.pow(prod7, 1.0 / b.length);
                    }
                }
                break;
            }
            // Same steps as case 7, applied to "data_1025".
            case 13: {
                Charset charset = Charsets.UTF_8;
                byte[] b = "data_1025".getBytes(charset);
                CodecUtils.encodeAndCheck(b, "getBytes(...)", "bolt_level", charset, "getBytes(...)");
                if (b.length != 0) {
                    int byteSum1 = ArrayUtils.sum(b);
                    int i6 = 0;
                    for (byte v : b) {
                        long reduced = (long) v % 128;
                    }
                    int byteAvg4 = byteSum1 / b.length;
                    Iterable firstBytes = ArrayUtils.take(5, b);
                    List<Integer> powSum5 = new ArrayList<>(Counts.sizeOrDefault(firstBytes));
                    int idx5 = 0;
                    for (Object n : firstBytes) {
                        int exp = idx5 + 1;
                        if (idx5 < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        powSum5.add((int) Math.pow(((Number) n).byteValue(), exp));
                        idx5 = exp;
                    }
                    ListUtils.sum(powSum5);
                    if (b.length != 0) {
                        ArrayList parts6 = new ArrayList<>(b.length);
                        int len6 = b.length;
                        for (; i6 < len6; i6 = CodecUtils.addByteAndAdvance(b[i6], parts6, i6, 1)) {
                        }
                        double prod7 = 1.0;
                        for (Number n : (ArrayList<Number>) parts6) {
                            prod7 *= n.doubleValue();
                        }
                        Math.pow(prod7, 1.0 / b.length);
                    }
                }
                break;
            }
            // Same steps as case 7, but on "data_4924", with "sync_data" passed to encodeAndCheck
            // in place of "bolt_level".
            default: {
                Charset charset = Charsets.UTF_8;
                byte[] b = "data_4924".getBytes(charset);
                CodecUtils.encodeAndCheck(b, "getBytes(...)", "sync_data", charset, "getBytes(...)");
                if (b.length != 0) {
                    int byteSum1 = ArrayUtils.sum(b);
                    int i6 = 0;
                    for (byte v : b) {
                        long reduced = (long) v % 128;
                    }
                    int byteAvg4 = byteSum1 / b.length;
                    Iterable firstBytes = ArrayUtils.take(5, b);
                    List<Integer> powSum5 = new ArrayList<>(Counts.sizeOrDefault(firstBytes));
                    int idx5 = 0;
                    for (Object n : firstBytes) {
                        int exp = idx5 + 1;
                        if (idx5 < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        powSum5.add((int) Math.pow(((Number) n).byteValue(), exp));
                        idx5 = exp;
                    }
                    ListUtils.sum(powSum5);
                    if (b.length != 0) {
                        ArrayList parts6 = new ArrayList<>(b.length);
                        int len6 = b.length;
                        for (; i6 < len6; i6 = CodecUtils.addByteAndAdvance(b[i6], parts6, i6, 1)) {
                        }
                        double prod7 = 1.0;
                        for (Number n : (ArrayList<Number>) parts6) {
                            prod7 *= n.doubleValue();
                        }
                        Math.pow(prod7, 1.0 / b.length);
                    }
                }
                break;
            }
        }
    }

    /** processBytesByMode under the name three screens call it by. */
    public void runTask() {
        processBytesByMode();
    }

    /**
     * Computes the sum, product, average and power statistics of data and hands them to Maps.mapOf
     * as four named entries. An empty array returns at once, which also keeps the division by
     * data.length from dividing by zero; a null array throws NullPointerException at the length
     * check.
     */
    public static void calculateDoubleAndFold(byte[] data) {
        if (data.length == 0) return;
        int byteSum1 = ArrayUtils.sum(data);
        int idx5 = 0;
        long byteProduct2 = 1L;
        for (byte v : data) {
            // v % 128 keeps the sign of v, so 0 to 127 pass unchanged, -3 stays -3, and -128
            // becomes 0, which zeroes the whole product. The long product wraps silently on
            // overflow: 127^9 ≈ 8.59e18 still fits, 127^10 does not.
            byteProduct2 *= (long) v % 128;
        }
        // Division truncates toward zero: {1, 2} gives sum 3 and avg 1, and {-1, -2} gives sum -3
        // and avg -1.
        int byteAvg4 = byteSum1 / data.length;
        Iterable firstBytes = ArrayUtils.take(5, data);
        List<Integer> powSum5 = new ArrayList<>(Counts.sizeOrDefault(firstBytes));
        for (Object n : firstBytes) {
            int exp = idx5 + 1;
            if (idx5 < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // Negative bases follow the sign rules of Math.pow: {2, -3} gives 2^1 + (-3)^2 = 2 + 9
            // = 11 once summed.
            powSum5.add((int) Math.pow(((Number) n).byteValue(), exp));
            idx5 = exp;
        }
        // The array is filled in the fixed order sum, product, avg, power before Maps.mapOf
        // receives it.
        NamedValue[] stats = new NamedValue[4];
        int power = ListUtils.sum(powSum5);
        stats[0] = new NamedValue("sum", byteSum1);
        stats[1] = new NamedValue("product", byteProduct2);
        stats[2] = new NamedValue("avg", byteAvg4);
        stats[3] = new NamedValue("power", power);
        Maps.mapOf(stats);
    }

    /**
     * Same computation as calculateDoubleAndFold, step for step.
     */
    public static void summarizeByteSums(byte[] data) {
        if (data.length == 0) return;
        int byteSum1 = ArrayUtils.sum(data);
        int idx5 = 0;
        long byteProduct2 = 1L;
        for (byte v : data) {
            // For data {10, -128, 5} the factors are 10, 0 and 5, so the product is 0 while the
            // sum is -113.
            byteProduct2 *= (long) v % 128;
        }
        // For that sum, -113 / 3 gives -37, truncated from about -37.67 toward zero.
        int byteAvg4 = byteSum1 / data.length;
        Iterable firstBytes = ArrayUtils.take(5, data);
        List<Integer> powSum5 = new ArrayList<>(Counts.sizeOrDefault(firstBytes));
        for (Object n : firstBytes) {
            int exp = idx5 + 1;
            if (idx5 < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // For {10, -128, 5} the terms are 10, (-128)^2 = 16384 and 5^3 = 125, totalling 16519.
            powSum5.add((int) Math.pow(((Number) n).byteValue(), exp));
            idx5 = exp;
        }
        NamedValue[] stats = new NamedValue[4];
        int power = ListUtils.sum(powSum5);
        stats[0] = new NamedValue("sum", byteSum1);
        stats[1] = new NamedValue("product", byteProduct2);
        stats[2] = new NamedValue("avg", byteAvg4);
        stats[3] = new NamedValue("power", power);
        Maps.mapOf(stats);
    }

    /**
     * Same computation as calculateDoubleAndFold, step for step.
     */
    public static void processBytes(byte[] data) {
        if (data.length == 0) return;
        int byteSum1 = ArrayUtils.sum(data);
        int idx5 = 0;
        long byteProduct2 = 1L;
        for (byte v : data) {
            // For {100, 100, 100} the product is 100 × 100 × 100 = 1,000,000, far below the long
            // limit.
            byteProduct2 *= (long) v % 128;
        }
        int byteAvg4 = byteSum1 / data.length;
        Iterable firstBytes = ArrayUtils.take(5, data);
        List<Integer> powSum5 = new ArrayList<>(Counts.sizeOrDefault(firstBytes));
        for (Object n : firstBytes) {
            int exp = idx5 + 1;
            if (idx5 < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            // For {100, 100, 100} the terms are 100, 10,000 and 1,000,000, summing to 1,010,100.
            powSum5.add((int) Math.pow(((Number) n).byteValue(), exp));
            idx5 = exp;
        }
        NamedValue[] stats = new NamedValue[4];
        int power = ListUtils.sum(powSum5);
        stats[0] = new NamedValue("sum", byteSum1);
        stats[1] = new NamedValue("product", byteProduct2);
        stats[2] = new NamedValue("avg", byteAvg4);
        stats[3] = new NamedValue("power", power);
        Maps.mapOf(stats);
    }

    /**
     * Picks q1, median and q3 from the sorted bytes by index, with no interpolation, and passes
     * the three named values to Maps.mapOf; an empty array returns before sorting.
     */
    public static void computeQuartiles(byte[] data) {
        if (data.length == 0) return;
        List sorted1 = ArrayUtils.sortedList(data);
        // For 9 bytes, lowerIndex is 9 / 4 = 2 and medianIndex is 9 / 2 = 4; for an even count
        // such as 4 the median index is 2, the upper of the two middle elements.
        int lowerIndex = sorted1.size() / 4;
        // size / 4 is always inside a non-empty list, so the Byte 0 fallback cannot apply here;
        // the value is read back through byteValue, keeping it within -128 to 127.
        Integer lowerValue = (int) ((Number) (lowerIndex >= 0 && lowerIndex < sorted1.size() ? sorted1.get(lowerIndex) : Byte.valueOf((byte) 0))).byteValue();
        NamedValue lowerQuartile = new NamedValue("q1", lowerValue);
        int medianIndex = sorted1.size() / 2;
        Integer medianValue = (int) ((Number) (medianIndex >= 0 && medianIndex < sorted1.size() ? sorted1.get(medianIndex) : Byte.valueOf((byte) 0))).byteValue();
        NamedValue median = new NamedValue("median", medianValue);
        // scaledIndex receives the list, 3 and 4; of the three indices only this one can fall
        // outside the list, and then q3 is 0 from the fallback.
        int upperIndex = CodecUtils.scaledIndex(sorted1, 3, 4);
        Object upperFull = upperIndex >= 0 && upperIndex < sorted1.size() ? sorted1.get(upperIndex) : Byte.valueOf((byte) 0);
        NamedValue[] quartiles = new NamedValue[3];
        quartiles[0] = lowerQuartile;
        quartiles[1] = median;
        Integer upperValue = (int) ((Number) upperFull).byteValue();
        quartiles[2] = new NamedValue("q3", upperValue);
        Maps.mapOf(quartiles);
    }

    /**
     * Same quartile steps as computeQuartiles; with a single byte both size / 4 and size / 2 are
     * 0, so q1 and the median equal that byte.
     */
    public static void computeQuartilesFromList(byte[] data) {
        if (data.length == 0) return;
        List sorted1 = ArrayUtils.sortedList(data);
        int lowerIndex = sorted1.size() / 4;
        Integer lowerValue = (int) ((Number) (lowerIndex >= 0 && lowerIndex < sorted1.size() ? sorted1.get(lowerIndex) : Byte.valueOf((byte) 0))).byteValue();
        NamedValue lowerQuartile = new NamedValue("q1", lowerValue);
        int medianIndex = sorted1.size() / 2;
        Integer medianValue = (int) ((Number) (medianIndex >= 0 && medianIndex < sorted1.size() ? sorted1.get(medianIndex) : Byte.valueOf((byte) 0))).byteValue();
        NamedValue median = new NamedValue("median", medianValue);
        int upperIndex = CodecUtils.scaledIndex(sorted1, 3, 4);
        Object upperFull = upperIndex >= 0 && upperIndex < sorted1.size() ? sorted1.get(upperIndex) : Byte.valueOf((byte) 0);
        NamedValue[] quartiles = new NamedValue[3];
        quartiles[0] = lowerQuartile;
        quartiles[1] = median;
        Integer upperValue = (int) ((Number) upperFull).byteValue();
        quartiles[2] = new NamedValue("q3", upperValue);
        Maps.mapOf(quartiles);
    }

    /**
     * Same quartile steps as computeQuartiles: for {5, 1, 3, 2} the sorted order is 1, 2, 3, 5, q1
     * takes index 1 (value 2) and the median index 2 (value 3).
     */
    public static void transformBytes(byte[] data) {
        if (data.length == 0) return;
        List sorted1 = ArrayUtils.sortedList(data);
        int lowerIndex = sorted1.size() / 4;
        Integer lowerValue = (int) ((Number) (lowerIndex >= 0 && lowerIndex < sorted1.size() ? sorted1.get(lowerIndex) : Byte.valueOf((byte) 0))).byteValue();
        NamedValue lowerQuartile = new NamedValue("q1", lowerValue);
        int medianIndex = sorted1.size() / 2;
        Integer medianValue = (int) ((Number) (medianIndex >= 0 && medianIndex < sorted1.size() ? sorted1.get(medianIndex) : Byte.valueOf((byte) 0))).byteValue();
        NamedValue median = new NamedValue("median", medianValue);
        int upperIndex = CodecUtils.scaledIndex(sorted1, 3, 4);
        Object upperFull = upperIndex >= 0 && upperIndex < sorted1.size() ? sorted1.get(upperIndex) : Byte.valueOf((byte) 0);
        NamedValue[] quartiles = new NamedValue[3];
        quartiles[0] = lowerQuartile;
        quartiles[1] = median;
        Integer upperValue = (int) ((Number) upperFull).byteValue();
        quartiles[2] = new NamedValue("q3", upperValue);
        Maps.mapOf(quartiles);
    }

    /** encryptWithTransform under the name MainActivity2 calls it by. */
    public void runCipher(String algo, byte[] iv) {
        encryptWithTransform(algo, iv);
    }

    /**
     * algo names the transformation, and taskId picks the plaintext. All failures,
     * including unknown transformations or wrong IV lengths, are caught, and the method returns
     * normally.
     */
    public void encryptWithTransform(String algo, byte[] iv) {
        // Each branch builds a fresh Cipher and key, so nothing carries over between calls; taskId
        // 5, 25 and 27 select "data_8263", "data_2547" and "data_9022", and any other value
        // "data_6597".
        switch (taskId) {
            case 5:
                try {
                    Cipher c = Cipher.getInstance(algo);
                    // A random 16-byte key for each run, the length AES-128 needs.
                    byte[] k = CodecUtils.randomBytes(16);
                    SecretKeySpec ks = new SecretKeySpec(k, "AES");
                    // Pass null for modes without an IV, such as ECB, which rejects an
                    // IvParameterSpec. For CBC the IV must be 16 bytes, and with null the provider
                    // generates a random IV (a random nonce for GCM) for encryption.
                    if (iv != null) c.init(Cipher.ENCRYPT_MODE, ks, new IvParameterSpec(iv));
                    else c.init(Cipher.ENCRYPT_MODE, ks);
                    // With an AES transformation using PKCS5Padding, the 9-byte text pads to a
                    // single 16-byte block.
                    c.doFinal("data_8263".getBytes(Charsets.UTF_8));
                } catch (Exception ignored) {
                }
                break;
            // Same steps as case 5, with a different plaintext.
            case 25:
                try {
                    Cipher c = Cipher.getInstance(algo);
                    byte[] k = CodecUtils.randomBytes(16);
                    SecretKeySpec ks = new SecretKeySpec(k, "AES");
                    if (iv != null) c.init(Cipher.ENCRYPT_MODE, ks, new IvParameterSpec(iv));
                    else c.init(Cipher.ENCRYPT_MODE, ks);
                    c.doFinal("data_2547".getBytes(Charsets.UTF_8));
                } catch (Exception ignored) {
                }
                break;
            // Same steps as case 5, with a different plaintext.
            case 27:
                try {
                    Cipher c = Cipher.getInstance(algo);
                    byte[] k = CodecUtils.randomBytes(16);
                    SecretKeySpec ks = new SecretKeySpec(k, "AES");
                    if (iv != null) c.init(Cipher.ENCRYPT_MODE, ks, new IvParameterSpec(iv));
                    else c.init(Cipher.ENCRYPT_MODE, ks);
                    c.doFinal("data_9022".getBytes(Charsets.UTF_8));
                } catch (Exception ignored) {
                }
                break;
            // Same steps as case 5, with a different plaintext.
            default:
                try {
                    Cipher c = Cipher.getInstance(algo);
                    byte[] k = CodecUtils.randomBytes(16);
                    SecretKeySpec ks = new SecretKeySpec(k, "AES");
                    if (iv != null) c.init(Cipher.ENCRYPT_MODE, ks, new IvParameterSpec(iv));
                    else c.init(Cipher.ENCRYPT_MODE, ks);
                    c.doFinal("data_6597".getBytes(Charsets.UTF_8));
                } catch (Exception ignored) {
                }
                break;
        }
    }

    /** runCipherChain under the name three screens call it by. */
    public void runFollowUp() throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        runCipherChain();
    }

    /**
     * Each branch hashes text followed by label with SHA-256 and hex-joins it, then hands label
     * followed by text and an MD5 digest to digestAndGetCipher for an AES/ECB cipher, keys it, and
     * gets an AES/CBC cipher keyed with the same padded label and a counting IV. Checked
     * exceptions are declared, not caught, so a missing algorithm or bad key stops the method.
     */
    public void runCipherChain() throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        switch (taskId) {
            case 8: {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ArrayUtils.joinToString(CodecUtils.digestString("data_6613bolt_level", charset, "getBytes(...)", md), new ByteHexFormatter(26));
                Cipher c1 = CodecUtils.digestAndGetCipher("bolt_leveldata_6613", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                // paddedKey gets the label, 16 and "copyOf(...)"; AES only accepts 16-, 24- or
                // 32-byte keys, so this must yield one of those lengths or init throws
                // InvalidKeyException.
                c1.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.paddedKey("bolt_level", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                // c1 is initialised on the line above before it is passed on; a Cipher used before
                // init throws IllegalStateException.
                Cipher c2 = CodecUtils.finishAndGetCipher("data_6613", charset, "getBytes(...)", c1, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                // The IV holds the bytes 0, 1, …, 15, exactly the 16 bytes AES/CBC needs; another
                // length makes init throw InvalidAlgorithmParameterException.
                for (int i7 = 0; i7 < 16; i7++) {
                    iv[i7] = (byte) i7;
                }
                CodecUtils.initWithIv(iv, c2, Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.paddedKey("bolt_level", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                break;
            }
            // Same chain as case 8, with "data_8818" in both strings.
            case 11: {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ArrayUtils.joinToString(CodecUtils.digestString("data_8818bolt_level", charset, "getBytes(...)", md), new ByteHexFormatter(27));
                Cipher c1 = CodecUtils.digestAndGetCipher("bolt_leveldata_8818", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                c1.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.paddedKey("bolt_level", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher c2 = CodecUtils.finishAndGetCipher("data_8818", charset, "getBytes(...)", c1, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i7 = 0; i7 < 16; i7++) {
                    iv[i7] = (byte) i7;
                }
                CodecUtils.initWithIv(iv, c2, Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.paddedKey("bolt_level", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                break;
            }
            // Same chain as case 8, with "data_1025" in both strings.
            case 14: {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ArrayUtils.joinToString(CodecUtils.digestString("data_1025bolt_level", charset, "getBytes(...)", md), new ByteHexFormatter(28));
                Cipher c1 = CodecUtils.digestAndGetCipher("bolt_leveldata_1025", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                c1.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.paddedKey("bolt_level", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher c2 = CodecUtils.finishAndGetCipher("data_1025", charset, "getBytes(...)", c1, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i7 = 0; i7 < 16; i7++) {
                    iv[i7] = (byte) i7;
                }
                CodecUtils.initWithIv(iv, c2, Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.paddedKey("bolt_level", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                break;
            }
            // Uses "data_4924" with the label "sync_data", both in the hashed strings and for both
            // keys.
            default: {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                Charset charset = Charsets.UTF_8;
                ArrayUtils.joinToString(CodecUtils.digestString("data_4924sync_data", charset, "getBytes(...)", md), new ByteHexFormatter(29));
                Cipher c1 = CodecUtils.digestAndGetCipher("sync_datadata_4924", charset, "getBytes(...)", MessageDigest.getInstance("MD5"), "AES/ECB/PKCS5Padding");
                c1.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.paddedKey("sync_data", charset, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                Cipher c2 = CodecUtils.finishAndGetCipher("data_4924", charset, "getBytes(...)", c1, "AES/CBC/PKCS5Padding");
                byte[] iv = new byte[16];
                for (int i7 = 0; i7 < 16; i7++) {
                    iv[i7] = (byte) i7;
                }
                CodecUtils.initWithIv(iv, c2, Cipher.ENCRYPT_MODE, new SecretKeySpec(CodecUtils.paddedKey("sync_data", Charsets.UTF_8, "getBytes(...)", 16, "copyOf(...)"), "AES"));
                break;
            }
        }
    }

    /**
     * Groups each char of "data_8263" into a list under that char, then replaces each list by its
     * size. LinkedHashMap keeps first-seen order: d, a, t, _, 8, 2, 6, 3, with 'a' counted 2 and
     * the rest 1. The counts always add up to the text length, here 9.
     */
    public static void countCharFrequencies() {
        Map<Character, List<Character>> grouped1 = new LinkedHashMap<>();
        for (int i = 0; i < "data_8263".length(); i++) {
            char ch = "data_8263".charAt(i);
            // A null from get means the char has not been seen, so a fresh list is stored before
            // the add; the second 'a' finds the existing list.
            List<Character> lst = grouped1.get(ch);
            if (lst == null) {
                lst = new ArrayList<>();
                grouped1.put(ch, lst);
            }
            lst.add(ch);
        }
        Map<Character, Integer> counts3 = new LinkedHashMap<>(Maps.mapCapacity(grouped1.size()));
        for (Map.Entry<Character, List<Character>> e : grouped1.entrySet()) {
            counts3.put(e.getKey(), e.getValue().size());
        }
        ListUtils.sum(counts3.values());
    }

    /**
     * Same grouping on "data_6023": keys d, a, t, _, 6, 0, 2, 3, with 'a' counted twice and the
     * counts again summing to 9.
     */
    public static void countSortedCharFrequencies() {
        Map<Character, List<Character>> grouped1 = new LinkedHashMap<>();
        for (int i = 0; i < "data_6023".length(); i++) {
            char ch = "data_6023".charAt(i);
            List<Character> lst = grouped1.get(ch);
            if (lst == null) {
                lst = new ArrayList<>();
                grouped1.put(ch, lst);
            }
            lst.add(ch);
        }
        Map<Character, Integer> counts3 = new LinkedHashMap<>(Maps.mapCapacity(grouped1.size()));
        for (Map.Entry<Character, List<Character>> e : grouped1.entrySet()) {
            counts3.put(e.getKey(), e.getValue().size());
        }
        ListUtils.sum(counts3.values());
    }

    /**
     * Fills chars1 from "data_1392" through CodecUtils.concatIntBetween, reorders it with
     * ListUtils.reordered, turns each number back into a char and joins the chars.
     */
    public static void dumpSeqList() {
        ArrayList chars1 = new ArrayList<>(9);
        // The bound 9 is the length of "data_1392"; the update expression alone advances i, so
        // concatIntBetween must return a value above i.
        for (int i = 0; i < 9; i = CodecUtils.concatIntBetween("data_1392", i, chars1, i, 1)) {
        }
        Iterable ints2 = ListUtils.reordered(chars1);
        List<Character> assembled3 = new ArrayList<>(Counts.sizeOrDefault(ints2));
        for (Number v : (Iterable<Number>) ints2) {
            // (char) v.intValue() keeps the low 16 bits of each int, so codes 0 to 65535 map
            // straight to the char with that code.
            assembled3.add((char) v.intValue());
        }
        ListUtils.joinToString(assembled3, "", null, null, null, 62);
    }

    /**
     * Same steps as dumpSeqList, on "data_2547"; runTaskByMode calls it at the start of case 26.
     */
    public static void dumpScaledList() {
        ArrayList chars1 = new ArrayList<>(9);
        for (int i = 0; i < 9; i = CodecUtils.concatIntBetween("data_2547", i, chars1, i, 1)) {
        }
        Iterable ints2 = ListUtils.reordered(chars1);
        List<Character> assembled3 = new ArrayList<>(Counts.sizeOrDefault(ints2));
        for (Number v : (Iterable<Number>) ints2) {
            assembled3.add((char) v.intValue());
        }
        ListUtils.joinToString(assembled3, "", null, null, null, 62);
    }

    /**
     * Same steps as dumpSeqList, on "data_5855".
     */
    public static void dumpAlphaList() {
        ArrayList chars1 = new ArrayList<>(9);
        for (int i = 0; i < 9; i = CodecUtils.concatIntBetween("data_5855", i, chars1, i, 1)) {
        }
        Iterable ints2 = ListUtils.reordered(chars1);
        List<Character> assembled3 = new ArrayList<>(Counts.sizeOrDefault(ints2));
        for (Number v : (Iterable<Number>) ints2) {
            assembled3.add((char) v.intValue());
        }
        ListUtils.joinToString(assembled3, "", null, null, null, 62);
    }

    /**
     * Zips "data_6613" with "bolt_level" into char pairs and XORs each pair. XOR is symmetric, so
     * which string supplies first does not change the result: 'd' (100) ^ 'b' (98) = 6.
     */
    public static void xorBoltLevelAndDump() {
        ArrayList pairs2 = Strings.zip("data_6613", "bolt_level");
        List<Character> xored3 = new ArrayList<>(Counts.sizeOrDefault(pairs2));
        for (NamedValue p : (ArrayList<NamedValue>) pairs2) {
            char first = (Character) p.first;
            // The XOR of two chars is an int and is cast back to char; two equal chars give 0.
            xored3.add((char) (((Character) p.second).charValue() ^ first));
        }
        ListUtils.joinToString(xored3, "", null, null, null, 62);
    }

    /**
     * Same XOR of pairs, on "data_1025" and "bolt_level".
     */
    public static void xorBoltDataAndDump() {
        ArrayList pairs2 = Strings.zip("data_1025", "bolt_level");
        List<Character> xored3 = new ArrayList<>(Counts.sizeOrDefault(pairs2));
        for (NamedValue p : (ArrayList<NamedValue>) pairs2) {
            char first = (Character) p.first;
            xored3.add((char) (((Character) p.second).charValue() ^ first));
        }
        ListUtils.joinToString(xored3, "", null, null, null, 62);
    }

    /**
     * Same XOR of pairs, on "data_8263" and "session": 'd' (100) ^ 's' (115) = 23.
     */
    public static void xorSessionAndDump() {
        ArrayList pairs2 = Strings.zip("data_8263", "session");
        List<Character> xored3 = new ArrayList<>(Counts.sizeOrDefault(pairs2));
        for (NamedValue p : (ArrayList<NamedValue>) pairs2) {
            char first = (Character) p.first;
            xored3.add((char) (((Character) p.second).charValue() ^ first));
        }
        ListUtils.joinToString(xored3, "", null, null, null, 62);
    }

    /**
     * Same XOR of pairs, on "data_9022" and "bolt_level"; runTaskByMode's default branch calls it.
     */
    public static void xorDataAndDump() {
        ArrayList pairs2 = Strings.zip("data_9022", "bolt_level");
        List<Character> xored3 = new ArrayList<>(Counts.sizeOrDefault(pairs2));
        for (NamedValue p : (ArrayList<NamedValue>) pairs2) {
            char first = (Character) p.first;
            xored3.add((char) (((Character) p.second).charValue() ^ first));
        }
        ListUtils.joinToString(xored3, "", null, null, null, 62);
    }

    /**
     * Same steps as dumpSeqList, on "data_6613".
     */
    public static void xorListAndDump() {
        ArrayList chars1 = new ArrayList<>(9);
        for (int i = 0; i < 9; i = CodecUtils.concatIntBetween("data_6613", i, chars1, i, 1)) {
        }
        Iterable ints2 = ListUtils.reordered(chars1);
        List<Character> assembled3 = new ArrayList<>(Counts.sizeOrDefault(ints2));
        for (Number v : (Iterable<Number>) ints2) {
            assembled3.add((char) v.intValue());
        }
        ListUtils.joinToString(assembled3, "", null, null, null, 62);
    }

    /**
     * Encrypts "data_1392" twice, first with AES/ECB/PKCS5Padding and no IV, then with
     * AES/CBC/PKCS5Padding and the IV 0 to 15, each time keyed by the UTF-8 bytes of "session".
     */
    public static void encryptWithSessionKeys() {
        NamedValue ecbMode = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] iv2 = new byte[16];
        for (int i1 = 0; i1 < 16; i1++) {
            iv2[i1] = (byte) i1;
        }
        // Each pair holds a transformation and an IV, with null meaning no IV; the try sits inside
        // the loop, so a failure in the ECB pass still lets the CBC pass run.
        for (NamedValue k2 : Lists.listOf(new NamedValue[]{ecbMode, new NamedValue("AES/CBC/PKCS5Padding", iv2)})) {
            String transformation = (String) k2.first;
            byte[] iv = (byte[]) k2.second;
            try {
                Cipher c3 = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                byte[] t4 = "session".getBytes(charset);
                // Arrays.copyOf pads the 7 bytes of "session" with zeros up to 16, giving an
                // AES-128 key; a text longer than 16 bytes would be cut to 16.
                t4 = Arrays.copyOf(t4, 16);
                SecretKeySpec ks5 = new SecretKeySpec(t4, "AES");
                if (iv != null) {
                    c3.init(Cipher.ENCRYPT_MODE, ks5, new IvParameterSpec(iv));
                } else {
                    c3.init(Cipher.ENCRYPT_MODE, ks5);
                }
                // The 9-byte text pads to one 16-byte block in both modes.
                c3.doFinal("data_1392".getBytes(charset));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same two passes as encryptWithSessionKeys, keyed by "bolt_level" and encrypting "data_5855".
     */
    public static void runFinalStage() {
        NamedValue ecbMode = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] iv2 = new byte[16];
        for (int i1 = 0; i1 < 16; i1++) {
            iv2[i1] = (byte) i1;
        }
        for (NamedValue k2 : Lists.listOf(new NamedValue[]{ecbMode, new NamedValue("AES/CBC/PKCS5Padding", iv2)})) {
            String transformation = (String) k2.first;
            byte[] iv = (byte[]) k2.second;
            try {
                Cipher c3 = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                byte[] t4 = "bolt_level".getBytes(charset);
                // The 10 bytes of "bolt_level" get 6 zero bytes added to reach 16.
                t4 = Arrays.copyOf(t4, 16);
                SecretKeySpec ks5 = new SecretKeySpec(t4, "AES");
                if (iv != null) {
                    c3.init(Cipher.ENCRYPT_MODE, ks5, new IvParameterSpec(iv));
                } else {
                    c3.init(Cipher.ENCRYPT_MODE, ks5);
                }
                c3.doFinal("data_5855".getBytes(charset));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same two passes as encryptWithSessionKeys, keyed by "key" and encrypting "data_6023".
     */
    public static void encryptWithKeyData() {
        NamedValue ecbMode = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] iv2 = new byte[16];
        for (int i1 = 0; i1 < 16; i1++) {
            iv2[i1] = (byte) i1;
        }
        for (NamedValue k2 : Lists.listOf(new NamedValue[]{ecbMode, new NamedValue("AES/CBC/PKCS5Padding", iv2)})) {
            String transformation = (String) k2.first;
            byte[] iv = (byte[]) k2.second;
            try {
                Cipher c3 = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                byte[] t4 = "key".getBytes(charset);
                // The 3 bytes of "key" get 13 zero bytes added to reach the 16 AES-128 needs.
                t4 = Arrays.copyOf(t4, 16);
                SecretKeySpec ks5 = new SecretKeySpec(t4, "AES");
                if (iv != null) {
                    c3.init(Cipher.ENCRYPT_MODE, ks5, new IvParameterSpec(iv));
                } else {
                    c3.init(Cipher.ENCRYPT_MODE, ks5);
                }
                c3.doFinal("data_6023".getBytes(charset));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same two passes as encryptWithKeyData with the same padded "key", encrypting "data_4950"
     * instead.
     */
    public static void runEncryption() {
        NamedValue ecbMode = new NamedValue("AES/ECB/PKCS5Padding", null);
        byte[] iv2 = new byte[16];
        for (int i1 = 0; i1 < 16; i1++) {
            iv2[i1] = (byte) i1;
        }
        for (NamedValue k2 : Lists.listOf(new NamedValue[]{ecbMode, new NamedValue("AES/CBC/PKCS5Padding", iv2)})) {
            String transformation = (String) k2.first;
            byte[] iv = (byte[]) k2.second;
            try {
                Cipher c3 = Cipher.getInstance(transformation);
                Charset charset = Charsets.UTF_8;
                byte[] t4 = "key".getBytes(charset);
                t4 = Arrays.copyOf(t4, 16);
                SecretKeySpec ks5 = new SecretKeySpec(t4, "AES");
                if (iv != null) {
                    c3.init(Cipher.ENCRYPT_MODE, ks5, new IvParameterSpec(iv));
                } else {
                    c3.init(Cipher.ENCRYPT_MODE, ks5);
                }
                c3.doFinal("data_4950".getBytes(charset));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Hashes the UTF-8 bytes of input with the named algorithm and joins the digest through a
     * WebViewHexFormatter. An unknown algorithm or a null input lands in the catch, and the method
     * returns null, so callers must handle null.
     */
    public static String digestTruncated(String algo, String input) {
        try {
            MessageDigest md2 = MessageDigest.getInstance(algo);
            byte[] dg3 = md2.digest(input.getBytes(Charsets.UTF_8));
            return ArrayUtils.joinToString(dg3, new WebViewHexFormatter(7));
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Same as digestTruncated apart from the formatter argument; it returns null on any failure.
     */
    public static String digestShortHex(String algo, String input) {
        try {
            MessageDigest md2 = MessageDigest.getInstance(algo);
            byte[] dg3 = md2.digest(input.getBytes(Charsets.UTF_8));
            return ArrayUtils.joinToString(dg3, new WebViewHexFormatter(4));
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Same as digestTruncated but joined with a ByteHexFormatter; it returns null on any failure.
     */
    public static String digestLongHex(String algo, String input) {
        try {
            MessageDigest md2 = MessageDigest.getInstance(algo);
            byte[] dg3 = md2.digest(input.getBytes(Charsets.UTF_8));
            return ArrayUtils.joinToString(dg3, new ByteHexFormatter(23));
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Same as digestTruncated apart from the formatter argument; it returns null on any failure.
     */
    public static String hashHex(String algo, String input) {
        try {
            MessageDigest md2 = MessageDigest.getInstance(algo);
            byte[] dg3 = md2.digest(input.getBytes(Charsets.UTF_8));
            return ArrayUtils.joinToString(dg3, new WebViewHexFormatter(9));
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Hashes "data_4950" followed by "key" with SHA-256, SHA-512, MD5 and SHA-1 in turn and stores
     * each hex string in m1 under the algorithm name, in list order; the salt is the constant text
     * "key".
     */
    public static void hashWithRandomSalt() {
        Map<String, String> m1 = new LinkedHashMap<>();
        List<String> algos2 = Lists.listOf(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"});
        for (String a : algos2) {
            // The try covers one algorithm at a time, so an unavailable algorithm only leaves its
            // own entry out of m1.
            try {
                // getInstance returns a new MessageDigest each pass, so no input from one
                // algorithm leaks into the next; the digests are 32, 64, 16 and 20 bytes long.
                MessageDigest md3 = MessageDigest.getInstance(a);
                byte[] dg4 = md3.digest(("data_4950" + "key").getBytes(Charsets.UTF_8));
                m1.put(a, ArrayUtils.joinToString(dg4, new ByteHexFormatter(21)));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same loop as hashWithRandomSalt, with a different text, salt and formatter.
     */
    public static void hashAllWithSessionSalt() {
        Map<String, String> m1 = new LinkedHashMap<>();
        List<String> algos2 = Lists.listOf(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"});
        for (String a : algos2) {
            try {
                MessageDigest md3 = MessageDigest.getInstance(a);
                // The hashed bytes are the UTF-8 encoding of "data_1392session".
                byte[] dg4 = md3.digest(("data_1392" + "session").getBytes(Charsets.UTF_8));
                m1.put(a, ArrayUtils.joinToString(dg4, new WebViewHexFormatter(2)));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same loop as hashWithRandomSalt, with a different text and formatter argument.
     */
    public static void hashAllWithDataKey() {
        Map<String, String> m1 = new LinkedHashMap<>();
        List<String> algos2 = Lists.listOf(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"});
        for (String a : algos2) {
            try {
                MessageDigest md3 = MessageDigest.getInstance(a);
                // The hashed bytes are the UTF-8 encoding of "data_6023key".
                byte[] dg4 = md3.digest(("data_6023" + "key").getBytes(Charsets.UTF_8));
                m1.put(a, ArrayUtils.joinToString(dg4, new ByteHexFormatter(17)));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same loop as hashWithRandomSalt, with a different text, salt and formatter.
     */
    public static void hashAllAlgorithms() {
        Map<String, String> m1 = new LinkedHashMap<>();
        List<String> algos2 = Lists.listOf(new String[]{"SHA-256", "SHA-512", "MD5", "SHA-1"});
        for (String a : algos2) {
            try {
                MessageDigest md3 = MessageDigest.getInstance(a);
                // The hashed bytes are the UTF-8 encoding of "data_5855bolt_level".
                byte[] dg4 = md3.digest(("data_5855" + "bolt_level").getBytes(Charsets.UTF_8));
                m1.put(a, ArrayUtils.joinToString(dg4, new WebViewHexFormatter(1)));
            } catch (Exception ignored) {
            }
        }
    }
}
