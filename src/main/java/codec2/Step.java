package codec2;

/** IndexHolder's five values over "data_4796" and the key word "session"; the screen lists ids 0, 4, 3, 1, 2 as its siblings do. */
public final class Step extends app.codec2.ValueSupplier {
    public static final Step hashBytePowers = new Step(0);
    public static final Step hashCombineScaled = new Step(1);
    public static final Step tasks = new Step(2);
    public static final Step addCharAt = new Step(3);
    public static final Step scaledSize = new Step(4);
    public final int classId;

    public Step(int i) {
        this.classId = i;
    }

    @Override
    public final Object get() {
        return app.codec2.SampleValues.valueOf(classId, "session", "data_4796");
    }
}
