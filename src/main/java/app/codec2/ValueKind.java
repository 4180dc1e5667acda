/*
 * Each instance fixes a kind code, and computeValue switches on it to derive one fixed result from
 * the sample string: a constant, a chained index, an XOR-masked string, a product or a code sum.
 * Codes other than 0 to 3, including 4, fall through to the sum.
 */
package app.codec2;

import java.util.ArrayList;
import java.util.List;

/** Computes one of five fixed values over a sample string, selected by kind. */
public final class ValueKind extends ValueKindBase {

    public static final ValueKind KIND_ZERO = new ValueKind(0);
    public static final ValueKind KIND_ONE = new ValueKind(1);
    public static final ValueKind KIND_TWO = new ValueKind(2);
    public static final ValueKind KIND_THREE = new ValueKind(3);
    public static final ValueKind KIND_FOUR = new ValueKind(4);
    public final int kind;

    public ValueKind(int k) {
        this.kind = k;
    }

    @Override
    public final Object computeValue() {
        switch (kind) {
            case 0:
                return 106232;
            case 1:
                Number rh = 0;
                for (int i = 0; i < 9; i++)
                    rh = app.codec.CodecUtils.linearIndex("data_1244".charAt(i), 31, rh.intValue());
                return rh;
            case 3:
                List<Integer> sq = new ArrayList<>(9);
                for (int i = 0; i < 9; i = app.codec.CodecUtils.addCharAt("data_1244", i, sq, i, 1));
                int prod = 1;
                // Nine factors of up to 126 can exceed the int range, and the product then wraps
                // under Java int arithmetic.
                for (int v : sq) prod *= v % 127;
                return prod;
            case 2:
                List<Character> chars = new ArrayList<>(9);
                // The char cast keeps only the low 16 bits, so XOR with 0x19e5f acts as XOR with
                // 0x9e5f.
                for (int i = 0; i < 9; i = app.codec.CodecUtils.addCharAndSum((char) ("data_1244".charAt(i) ^ 0x19e5f), chars, i, 1)) ;
                return TextTools.Joiner.joinToString(chars, "", null, null, null, 62);
        }
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += "data_1244".charAt(i);
        // Nine codes below 65536 cannot overflow an int, and the non-negative sum leaves % 1024 in
        // 0..1023.
        return sum % 1024;
    }
}
