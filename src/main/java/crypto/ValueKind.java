/*
 * Five constants differ only in their id, 0 to 4, and each one computes its value by handing that
 * id, the key word and the data name to SampleValues.valueOf.
 */
package crypto;

/** MainActivity's five values over "data_4137" and the key word "id". */
public final class ValueKind extends app.codec2.ValueGenerator {
    public static final ValueKind SOURCE_1 = new ValueKind(0);
    public static final ValueKind SOURCE_2 = new ValueKind(1);
    public static final ValueKind SOURCE_3 = new ValueKind(2);
    public static final ValueKind SOURCE_4 = new ValueKind(3);
    public static final ValueKind SOURCE_5 = new ValueKind(4);
    /**
     * The id selects the case in SampleValues, and SOURCE_n is made with n minus 1.
     */
    public final int classId;

    public ValueKind(int i) {
        this.classId = i;
    }

    @Override
    public final Object compute() {
        return app.codec2.SampleValues.valueOf(classId, "id", "data_4137");
    }
}
