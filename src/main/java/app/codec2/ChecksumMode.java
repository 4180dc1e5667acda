package app.codec2;

/** DataIdActivity's five values over "data_4632" and the key word "id", by the codes of ChecksumSteps. */
public final class ChecksumMode extends ValueHolder {
    public static final ChecksumMode FIXED = new ChecksumMode(0);
    public static final ChecksumMode POLY = new ChecksumMode(1);
    public static final ChecksumMode JOIN = new ChecksumMode(2);
    public static final ChecksumMode PRODUCT = new ChecksumMode(3);
    public static final ChecksumMode SUM = new ChecksumMode(4);
    public final int classId;

    public ChecksumMode(int i) {
        this.classId = i;
    }

    @Override
    public final Object get() {
        return SampleValues.valueOf(classId, "id", "data_4632");
    }
}
