/*
 * Computes five fixed values over the sample string "data_4757", one for each variant code held by
 * the shared constants FIXED through SUM. compute switches on code, and any code other than 0 to 3
 * takes the sum branch. Every loop stops at 9, the sample's length, so a different sample needs
 * that bound changed too.
 */
package app.codec2;

import java.util.ArrayList;

public final class ChecksumSteps extends ChecksumBase {
    public static final app.codec2.ChecksumSteps FIXED = new app.codec2.ChecksumSteps(0);
    public static final app.codec2.ChecksumSteps POLY = new app.codec2.ChecksumSteps(1);
    public static final app.codec2.ChecksumSteps JOIN = new app.codec2.ChecksumSteps(2);
    public static final app.codec2.ChecksumSteps PRODUCT = new app.codec2.ChecksumSteps(3);
    public static final app.codec2.ChecksumSteps SUM = new app.codec2.ChecksumSteps(4);

    public final int code;

    public ChecksumSteps(int code) {
        this.code = code;
    }

    @Override
    public final Object compute() {
        switch (code) {
            case 0:
                return 494073703;
            case 1:
                {
                    // Starts at 0 and passes each character, the multiplier 31 and the running
                    // value to CodecUtils.hashStep.
                    Number number = 0;
                    for (int i = 0; i < 9; i++) {
                        number = app.codec.CodecUtils.hashStep("data_4757".charAt(i), 31, number.intValue());
                    }
                    return number;
                }
            case 2:
                {
                    ArrayList list = new ArrayList<>(9);
                    // each step appends one transformed character and returns the next index
                    for (int i = 0; i < 9; i = app.codec.CodecUtils.appendChar((char) ("data_4757".charAt(i) ^ 0x1d72f6ce), list, i, 1)) {}
                    return Helpers.ListUtils.joinToString(list, "", null, null, null, 62);
                }
            case 3:
                {
                    ArrayList list = new ArrayList<>(9);
                    for (int i = 0; i < 9; i = app.codec.CodecUtils.appendCharCode("data_4757", i, list, i, 1)) {}
                    Number number = 1;
                    // The product starts at 1, so an empty list would give 1.
                    for (Number element : (ArrayList<Number>) list) {
                        int elementValue = element.intValue();
                        int productValue = number.intValue();
                        // Each element is reduced mod 127 before it is multiplied in, and int
                        // products wrap on overflow.
                        number = elementValue % 127 * productValue;
                    }
                    return number;
                }
            default:
                {
                    int sum = 0;
                    for (int i = 0; i < 9; i++) {
                        // For this sample the codes sum to 720, so the mod 1024 leaves 720.
                        sum += "data_4757".charAt(i);
                    }
                    return sum % 1024;
                }
        }
    }
}
