/*
 * Static steps over digests, ciphers, key padding, list appends and index arithmetic. Each step
 * has one real body, and a row of same-signature methods forwards to it unchanged. All state lives
 * in the MessageDigest, Cipher, Charset or List the caller passes in. A digest resets after
 * digest(), and a cipher must be initialised before the finish steps run. The appenders return the
 * next index, so a caller's for-loop update clause can both append and advance. The class has no
 * fields, so no call depends on an earlier one.
 */
package app.codec;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

/**
 * The digest, key, cipher and list steps that the screens and runners share. Each step is written
 * once; the other names its callers use answer the same by calling it. The String arguments such
 * as "getBytes(...)" and "copyOf(...)" are the labels of null checks, not data.
 */
public class CodecUtils {

    /** The digest of the text's bytes in the charset. */
    public static byte[] computeDigest(String text, Charset charset, String label, MessageDigest digest) {
        // A null text throws NullPointerException from getBytes. Because digest() resets the
        // MessageDigest, the same instance can be passed on the next call; "abc" in UTF-8 is
        // digested as the bytes 97, 98, 99.
        return digest.digest(text.getBytes(charset));
    }

    /**
     * This method and the two below forward every argument to computeDigest unchanged, so a change
     * to computeDigest changes all four.
     */
    public static byte[] digestString(String text, Charset charset, String label, MessageDigest digest) {
        return computeDigest(text, charset, label, digest);
    }

    public static byte[] digestText(String text, Charset charset, String label, MessageDigest digest) {
        return computeDigest(text, charset, label, digest);
    }

    public static byte[] digestOf(String text, Charset charset, String label, MessageDigest digest) {
        return computeDigest(text, charset, label, digest);
    }

    /** Digests the text, then returns a new cipher for the transformation, not yet initialised. */
    public static Cipher digestAndGetCipher(String text, Charset charset, String label, MessageDigest digest,
            String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Only this call's effects matter here: a null text throws before any cipher is made, and
        // the MessageDigest is reset.
        computeDigest(text, charset, label, digest);
        // An unknown transformation throws NoSuchAlgorithmException or NoSuchPaddingException, and
        // the caller must init the returned cipher before using it.
        return Cipher.getInstance(transformation);
    }

    public static Cipher getCipherAfterDigest(String text, Charset charset, String label, MessageDigest digest,
            String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return digestAndGetCipher(text, charset, label, digest, transformation);
    }

    /** The key's bytes padded with zeros or cut to length. */
    public static byte[] paddedBytes(String key, Charset charset, String label, int length, String copyLabel) {
        // Arrays.copyOf pads with zero bytes or cuts. Key "abc" with length 16 gives 97, 98, 99
        // and then 13 zeros, and a 20-byte key with length 16 keeps its first 16 bytes. A negative
        // length throws NegativeArraySizeException, and with a multi-byte charset a cut can split
        // one character's bytes.
        return Arrays.copyOf(key.getBytes(charset), length);
    }

    /**
     * This method and the three below forward to paddedBytes, so all of them pad or cut the same
     * way.
     */
    public static byte[] paddedKey(String key, Charset charset, String label, int length, String copyLabel) {
        return paddedBytes(key, charset, label, length, copyLabel);
    }

    public static byte[] paddedKeyBytes(String key, Charset charset, String label, int length, String copyLabel) {
        return paddedBytes(key, charset, label, length, copyLabel);
    }

    public static byte[] truncatedBytes(String key, Charset charset, String label, int length, String copyLabel) {
        return paddedBytes(key, charset, label, length, copyLabel);
    }

    public static byte[] copyBytes(String key, Charset charset, String label, int length, String copyLabel) {
        return paddedBytes(key, charset, label, length, copyLabel);
    }

    /** Runs the initialised cipher over the text, then returns a new cipher for the next transformation. */
    public static Cipher finishAndGetCipher(String text, Charset charset, String label, Cipher cipher,
            String transformation) throws BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        // The cipher must already be initialised or doFinal throws IllegalStateException. Its
        // output is dropped, and doFinal resets the cipher to the state its last init left it in.
        cipher.doFinal(text.getBytes(charset));
        // A fresh cipher is returned rather than the one just finished, so the caller must init
        // it.
        return Cipher.getInstance(transformation);
    }

    /**
     * Both this method and finalizeWithCipher forward to finishAndGetCipher unchanged.
     */
    public static Cipher encryptAndGetCipher(String text, Charset charset, String label, Cipher cipher,
            String transformation) throws BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        return finishAndGetCipher(text, charset, label, cipher, transformation);
    }

    public static Cipher finalizeWithCipher(String text, Charset charset, String label, Cipher cipher,
            String transformation) throws BadPaddingException, IllegalBlockSizeException, NoSuchAlgorithmException,
            NoSuchPaddingException {
        return finishAndGetCipher(text, charset, label, cipher, transformation);
    }

    /** Length bytes from SecureRandom: a fresh key, IV or nonce. */
    public static byte[] randomBytes(int length) {
        // A negative length throws NegativeArraySizeException and zero gives an empty array; 16
        // gives one AES block, as a CBC IV needs.
        byte[] bytes = new byte[length];
        // A new SecureRandom is made on every call, so no generator state is shared between
        // callers.
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    /** Initialises the cipher in the mode with the key and the IV. */
    public static void initWithIv(byte[] iv, Cipher cipher, int mode, Key key)
            throws InvalidAlgorithmParameterException, InvalidKeyException {
        // Mode is a Cipher constant such as Cipher.ENCRYPT_MODE. For AES in CBC mode the IV must
        // be 16 bytes, or init throws InvalidAlgorithmParameterException.
        cipher.init(mode, key, new IvParameterSpec(iv));
    }

    /**
     * initCipherWithIv and initCipherWithSpec both forward to initWithIv unchanged.
     */
    public static void initCipherWithIv(byte[] iv, Cipher cipher, int mode, Key key)
            throws InvalidAlgorithmParameterException, InvalidKeyException {
        initWithIv(iv, cipher, mode, key);
    }

    public static void initCipherWithSpec(byte[] iv, Cipher cipher, int mode, Key key)
            throws InvalidAlgorithmParameterException, InvalidKeyException {
        initWithIv(iv, cipher, mode, key);
    }

    /** Initialises the cipher as initWithIv does, then finishes it over no further input. */
    public static void initWithIvAndFinish(byte[] iv, Cipher cipher, int mode, Key key)
            throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException {
        initWithIv(iv, cipher, mode, key);
        // The output is dropped. In encrypt mode with PKCS5 padding and no input, AES still
        // produces one 16-byte padding block.
        cipher.doFinal();
    }

    /** Checks the encoded data, then encodes the key in the charset. */
    public static byte[] checkEncoded(byte[] data, String label, String key, Charset charset, String keyLabel) {
        // The null check on data runs first and uses label as the exception message, so it fails
        // before the key is encoded; data is not read beyond this check.
        Objects.requireNonNull(data, label);
        // A null key throws NullPointerException from getBytes.
        return key.getBytes(charset);
    }

    /**
     * This method and the six below forward to checkEncoded unchanged.
     */
    public static byte[] checkAndEncode(byte[] data, String label, String key, Charset charset, String keyLabel) {
        return checkEncoded(data, label, key, charset, keyLabel);
    }

    public static byte[] checkBytes(byte[] data, String label, String key, Charset charset, String keyLabel) {
        return checkEncoded(data, label, key, charset, keyLabel);
    }

    public static byte[] encodeAndCheck(byte[] data, String label, String key, Charset charset, String keyLabel) {
        return checkEncoded(data, label, key, charset, keyLabel);
    }

    public static byte[] encodeChecked(byte[] data, String label, String key, Charset charset, String keyLabel) {
        return checkEncoded(data, label, key, charset, keyLabel);
    }

    public static byte[] verifyBytes(byte[] data, String label, String key, Charset charset, String keyLabel) {
        return checkEncoded(data, label, key, charset, keyLabel);
    }

    public static byte[] verifyEncoding(byte[] data, String label, String key, Charset charset, String keyLabel) {
        return checkEncoded(data, label, key, charset, keyLabel);
    }

    public static byte[] prepareKeyBytes(byte[] data, String label, String key, Charset charset, String keyLabel) {
        return checkEncoded(data, label, key, charset, keyLabel);
    }

    /** Appends the element and returns the next index, index + step. */
    public static int addAndAdvance(Object element, List list, int index, int step) {
        // A fixed-size or unmodifiable list throws UnsupportedOperationException here. Returning
        // the next index lets a loop such as for (i = 0; i < 9; i = addAndAdvance(x, list, i, 1))
        // append exactly nine times.
        list.add(element);
        // Plain int addition wraps past Integer.MAX_VALUE, and a step of 0 returns the same index,
        // so a loop driven by it does not advance.
        return index + step;
    }

    /**
     * The byte is boxed as a Byte rather than an Integer, so this method and the byte methods
     * below fill the list with Byte values.
     */
    public static int addByteAndAdvance(byte element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    public static int addByteAndStep(byte element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    public static int addByteValue(byte element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    public static int appendByte(byte element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    public static int appendElement(byte element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    public static int appendAndAdvance(Object element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    /**
     * A char is boxed as a Character, so this method and the three below store Character elements,
     * as ChecksumSteps relies on before joining them.
     */
    public static int addCharAndAdvance(char element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    public static int addCharAndStep(char element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    public static int addCharAndSum(char element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    public static int appendChar(char element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    /** Appends the value as a Double and returns the next index. */
    public static int addDoubleAndSum(double element, List list, int index, int step) {
        return addAndAdvance(element, list, index, step);
    }

    /** Appends the code of the text's character at charIndex and returns the next index. */
    public static int addCharAt(String text, int charIndex, List list, int index, int step) {
        // The cast stores the UTF-16 code as an Integer, so 'd' becomes 100. A charIndex outside 0
        // to length - 1 throws StringIndexOutOfBoundsException, and charIndex and index are kept
        // separate, so the position read can differ from the index returned.
        return addAndAdvance((int) text.charAt(charIndex), list, index, step);
    }

    /**
     * This method and the two below forward to addCharAt unchanged.
     */
    public static int addCharCode(String text, int charIndex, List list, int index, int step) {
        return addCharAt(text, charIndex, list, index, step);
    }

    public static int appendCharCode(String text, int charIndex, List list, int index, int step) {
        return addCharAt(text, charIndex, list, index, step);
    }

    public static int concatIntBetween(String text, int charIndex, List list, int index, int step) {
        return addCharAt(text, charIndex, list, index, step);
    }

    /** Appends a byte's weighted value, the byte times its position, as the caller computed it. */
    public static void addWeighted(int weighted, int position, int same, int value, List list) {
        // The Integer weighted is appended exactly as given, for example 194 for byte 97 at
        // position 2; no product is taken here.
        list.add(weighted);
    }

    /**
     * This method and the ten below forward to addWeighted unchanged.
     */
    public static void addCombined(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    public static void addComputedInt(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    public static void addEntry(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    public static void addMixed(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    public static void addMixedValue(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    public static void addProduct(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    public static void addTerm(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    public static void addWeightedValue(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    public static void appendProduct(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    public static void appendTerm(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    public static void appendWeighted(int weighted, int position, int same, int value, List list) {
        addWeighted(weighted, position, same, value, list);
    }

    /**
     * low + scale * high: with scale 31 and the running hash as high this is one step of
     * String.hashCode; with scale 256 it packs two character codes into one int.
     */
    public static int linearIndex(int low, int scale, int high) {
        // int arithmetic wraps on overflow, as String.hashCode does. For "ab" starting from 0, the
        // steps give 97 and then 98 + 31 * 97 = 3105.
        return low + scale * high;
    }

    /**
     * This method and the four below all return linearIndex's value; none of them takes a modulus.
     */
    public static int hashStep(int low, int scale, int high) {
        return linearIndex(low, scale, high);
    }

    public static int combine(int low, int scale, int high) {
        return linearIndex(low, scale, high);
    }

    public static int combineMod(int low, int scale, int high) {
        return linearIndex(low, scale, high);
    }

    public static int combineModulo(int low, int scale, int high) {
        return linearIndex(low, scale, high);
    }

    public static int modWithOffset(int low, int scale, int high) {
        return linearIndex(low, scale, high);
    }

    /** The index at numerator/denominator of the list's size, e.g. the third quartile for 3, 4. */
    public static int scaledIndex(List list, int numerator, int denominator) {
        // Multiplying before dividing keeps precision: size 9 with 3 and 4 gives 27 / 4 = 6. A
        // zero denominator throws ArithmeticException, and a numerator equal to the denominator
        // gives size, one past the last index.
        return list.size() * numerator / denominator;
    }

    /**
     * scaledSize and fractionIndex forward to scaledIndex unchanged.
     */
    public static int scaledSize(List list, int numerator, int denominator) {
        return scaledIndex(list, numerator, denominator);
    }

    public static int fractionIndex(List list, int numerator, int denominator) {
        return scaledIndex(list, numerator, denominator);
    }

    /** The characters of the text upper-cased in the locale, in shuffled order. */
    public static List<Character> shuffledChars(String text, Locale locale, String label, String original) {
        // Upper-casing can change the length, as ß becomes SS, and chars() yields UTF-16 units, so
        // a character outside the basic plane becomes two entries.
        List<Character> chars = text.toUpperCase(locale).chars().mapToObj(c -> (char) c).collect(Collectors.toList());
        // shuffle uses its own default random source, so the order differs from call to call and
        // cannot be seeded from here.
        Collections.shuffle(chars);
        return chars;
    }

    /**
     * This method and the eight below forward to shuffledChars, so every one of them shuffles as
     * well as upper-cases.
     */
    public static List<Character> shuffledText(String text, Locale locale, String label, String original) {
        return shuffledChars(text, locale, label, original);
    }

    public static List<Character> buildShuffledUppercase(String text, Locale locale, String label, String original) {
        return shuffledChars(text, locale, label, original);
    }

    public static List<Character> toUpperChars(String text, Locale locale, String label, String original) {
        return shuffledChars(text, locale, label, original);
    }

    public static List<Character> upperCase(String text, Locale locale, String label, String original) {
        return shuffledChars(text, locale, label, original);
    }

    public static List<Character> upperCaseChars(String text, Locale locale, String label, String original) {
        return shuffledChars(text, locale, label, original);
    }

    public static List<Character> upperCaseChecked(String text, Locale locale, String label, String original) {
        return shuffledChars(text, locale, label, original);
    }

    public static List<Character> upperCaseItems(String text, Locale locale, String label, String original) {
        return shuffledChars(text, locale, label, original);
    }

    public static List<Character> upperCaseOf(String text, Locale locale, String label, String original) {
        return shuffledChars(text, locale, label, original);
    }

    public static List<Character> upperCased(String text, Locale locale, String label, String original) {
        return shuffledChars(text, locale, label, original);
    }
}
