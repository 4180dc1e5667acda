/*
 * Returns an int or a string derived from the characters of the fixed text "data_7977", with the
 * method chosen by the classId set at construction. The shared instances FIRST to FIFTH carry ids
 * 0 to 4. Each apply call recomputes its result, and the only field this class keeps is classId.
 */
package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;

public final class CipherSteps extends CipherStep {
    public static final CipherSteps FIFTH;
    public static final CipherSteps FIRST;
    public static final CipherSteps FOURTH;
    public static final CipherSteps SECOND;
    public static final CipherSteps THIRD = new CipherSteps(2);
    public final int classId;

    static {
        CipherSteps cipherSteps = new CipherSteps(0);
        FIRST = cipherSteps;
        SECOND = new CipherSteps(1);
        FOURTH = new CipherSteps(3);
        FIFTH = new CipherSteps(4);
    }

    public CipherSteps(int i) {
        this.classId = i;
    }

    /** Derives a value from the fixed string "data_7977"; the variant picks the method. */
    @Override
    public final Object apply() {
        // Id 0 returns a fixed int without touching the string. Ids 1 to 3 go through CodecUtils
        // helpers, and id 4 or any unlisted id uses default.
        switch (this.classId) {
            case 0:
                return 110541458;
            case 1: {
                Number number = 0;
                // The bound 9 equals the length of "data_7977". Any larger bound would make charAt
                // throw StringIndexOutOfBoundsException.
                for (int index = 0; index < 9; index++) {
                    number = app.codec.CodecUtils.hashStep("data_7977".charAt(index), 31, number.intValue());
                }
                return number;
            }
            case 2: {
                String str = "data_7977";
                ArrayList arrayList = new ArrayList(9);
                int index = 0;
                while (index < 9) {
                    // The XOR widens each char to int, and the cast back to char keeps only the
                    // low 16 bits. The loop ends only when the returned index reaches 9.
                    index = app.codec.CodecUtils.addCharAndSum((char) (str.charAt(index) ^ 0x696b9f9), arrayList, index, 1);
                }
                return Helpers.ListUtils.join(arrayList, "", null, null, null, 62);
            }
            case 3: {
                String str = "data_7977";
                ArrayList arrayList = new ArrayList(9);
                int index = 0;
                while (index < 9) {
                    index = app.codec.CodecUtils.addCharAt(str, index, arrayList, index, 1);
                }
                Number product = 1;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Elements must be Numbers. Java's % keeps the sign of its left operand, and
                    // the int product wraps on overflow.
                    product = Integer.valueOf((((Number) it.next()).intValue() % 127) * product.intValue());
                }
                return product;
            }
            default: {
                String str = "data_7977";
                int sum = 0;
                for (int index = 0; index < 9; index++) {
                    sum += str.charAt(index);
                }
                // The char codes sum to 100+97+116+97+95+55+57+55+55 = 727, which is below 1024,
                // so FIFTH yields 727.
                return Integer.valueOf(sum % 1024);
            }
        }
    }
}
