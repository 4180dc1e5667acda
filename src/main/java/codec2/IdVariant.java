package codec2;

/** IdEncryptActivity's five values over "data_283" and the key word "id", by the codes of HashVariant. */
public final class IdVariant extends app.codec2.ValueSource {
    public static final IdVariant ID_SEED = new IdVariant(0);
    public static final IdVariant POLY_HASH = new IdVariant(1);
    public static final IdVariant LIST_HASH = new IdVariant(2);
    public static final IdVariant WEIGHTED_HASH = new IdVariant(3);
    public static final IdVariant SUM_HASH = new IdVariant(4);
    public final int classId;

    public IdVariant(int i) {
        this.classId = i;
    }

    @Override
    public final Object get() {
        return app.codec2.SampleValues.valueOf(classId, "id", "data_283");
    }
}
