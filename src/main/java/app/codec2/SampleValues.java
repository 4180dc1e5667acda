package app.codec2;

import app.codec.CodecUtils;

import java.util.stream.Collectors;

/**
 * The five values that HashVariant, ChecksumSteps, CipherSteps, ByteMath and ValueKind each write
 * out over their own sample string, for the value lists written after them: 0 the key word's hash
 * plus 17 per sample character, 1 the polynomial hash, 2 the characters XORed with the key word's
 * hash (kept to 16 bits by the char cast), 3 the product of the codes mod 127, other variants the
 * code sum mod 1024.
 */
public final class SampleValues {
    private SampleValues() {
    }

    public static Object valueOf(int variant, String keyword, String sample) {
        switch (variant) {
            case 0: return keyword.hashCode() + sample.length() * 17;
            case 1: return sample.chars().reduce(0, (hash, c) -> CodecUtils.hashStep(c, 31, hash));
            case 2: return sample.chars().mapToObj(c -> String.valueOf((char) (c ^ keyword.hashCode()))).collect(Collectors.joining());
            case 3: return sample.chars().reduce(1, (product, c) -> c % 127 * product);
            default: return sample.chars().sum() % 1024;
        }
    }
}
