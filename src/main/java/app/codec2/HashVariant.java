/*
 * Produces a value chosen by the integer mode set at construction: a fixed constant for mode 0,
 * otherwise a number or string computed from the nine characters of "data_3749". Nothing is
 * cached, so each call to get recomputes its result.
 */
package app.codec2;

import java.util.ArrayList;

public final class HashVariant extends HashSource {
    public static final HashVariant ID_SEED = new HashVariant(0);
    public static final HashVariant POLY_HASH = new HashVariant(1);
    public static final HashVariant LIST_HASH = new HashVariant(2);
    public static final HashVariant WEIGHTED_HASH = new HashVariant(3);
    public static final HashVariant SUM_HASH = new HashVariant(4);

    public final int mode;
    public HashVariant(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object get() {
        // Modes outside 0 to 3, including SUM_HASH's mode 4, fall through to the character sum in
        // the default branch.
        switch (this.mode) {
            case 0: return 3076163;
            case 1: {
                Number acc = 0;
                // The bound 9 matches the string's length, so charAt stays in range, and each step
                // feeds the running value back into linearIndex along with 31.
                for (int i = 0; i < 9; i++) {
                    acc = app.codec.CodecUtils.linearIndex("data_3749".charAt(i), 31, acc.intValue());
                }
                return acc;
            }
            case 2: {
                ArrayList<Object> parts = new ArrayList<>(9);
                // the helper returns the next index
                for (int i = 0; i < 9; i = app.codec.CodecUtils.addCharAndSum((char) ("data_3749".charAt(i) ^ 0x2eefaa), parts, i, 1)) {}
                return Helpers.ListUtils.join(parts, "", null, null, null, 62);
            }
            case 3: {
                ArrayList<Number> parts = new ArrayList<>(9);
                // the helper returns the next index
                for (int i = 0; i < 9; i = app.codec.CodecUtils.addCharAt("data_3749", i, parts, i, 1)) {}

                // Starting at 1 leaves the product unchanged by the first factor; each collected
                // value is reduced modulo 127 first, so any multiple of 127 makes the whole
                // product 0, and the product wraps per Java int arithmetic.
                int accWeighted = 1;
                for (Number va : parts) {
                    accWeighted *= (va.intValue() % 127);
                }
                return accWeighted;
            }
            default: {
                int sum = 0;
                for (int k = 0; k < 9; k++) {
                    sum += "data_3749".charAt(k);
                }
                // The sum of char codes is never negative, so the result lies in 0 to 1023; for
                // example, a sum of 1100 would give 76.
                return sum % 1024;
            }
        }
    }
}
