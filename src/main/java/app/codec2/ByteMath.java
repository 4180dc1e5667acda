/*
 * Returns an int or a string derived from the characters of the fixed text "data_887", with the
 * method chosen by the classId given at construction. The shared instances FIRST to FIFTH carry
 * ids 0 to 4. Each get call recomputes its value, and the only field this class keeps is classId.
 */
package app.codec2;

import java.util.ArrayList;
import java.util.Iterator;

public final class ByteMath extends ChecksumKindBase {
    public static final ByteMath FIFTH;
    public static final ByteMath FIRST = new ByteMath(0);
    public static final ByteMath FOURTH;
    public static final ByteMath SECOND;
    public static final ByteMath THIRD = new ByteMath(2);
    public final int classId;

    static {
        ByteMath byteMath = new ByteMath(1);
        SECOND = byteMath;
        FOURTH = new ByteMath(3);
        FIFTH = new ByteMath(4);
    }

    public ByteMath(int i) {
        this.classId = i;
    }

    /** Derives a value from the fixed string "data_887"; the variant picks the method. */
    @Override
    public final Object get() {
        // Id 0 returns a fixed int without reading the string. Ids 1 to 3 pass the string through
        // CodecUtils helpers, and id 4 or any other id takes default.
        switch (this.classId) {
            case 0:
                return 3076146;
            case 1: {
                Number number = 0;
                // The bound 8 equals the length of "data_887". A larger bound would make charAt
                // throw StringIndexOutOfBoundsException.
                for (int index = 0; index < 8; index++) {
                    number = app.codec.CodecUtils.hashStep("data_887".charAt(index), 31, number.intValue());
                }
                return number;
            }
            case 2: {
                String str = "data_887";
                ArrayList arrayList = new ArrayList(8);
                int index = 0;
                // Index advances only through the value addCharAndSum returns, so this loop ends
                // only if that helper moves index forward.
                while (index < 8) {
                    index = app.codec.CodecUtils.addCharAndSum((char) (str.charAt(index) ^ 0x2eefaa), arrayList, index, 1);
                }
                return Helpers.ListUtils.join(arrayList, "", null, null, null, 62);
            }
            case 3: {
                String str = "data_887";
                ArrayList arrayList = new ArrayList(8);
                int index = 0;
                while (index < 8) {
                    index = app.codec.CodecUtils.addCharAt(str, index, arrayList, index, 1);
                }
                Number product = 1;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Each list element must be a Number. The product is computed in int
                    // arithmetic and wraps on overflow.
                    product = Integer.valueOf((((Number) it.next()).intValue() % 127) * product.intValue());
                }
                return product;
            }
            default: {
                String str = "data_887";
                int sum = 0;
                for (int index = 0; index < 8; index++) {
                    sum += str.charAt(index);
                }
                // The char codes sum to 100+97+116+97+95+56+56+55 = 672, and 672 % 1024 = 672, so
                // FIFTH yields 672.
                return Integer.valueOf(sum % 1024);
            }
        }
    }
}
