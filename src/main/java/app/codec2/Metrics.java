package app.codec2;

/** CipherDemoActivity2's five values over "data_6629" and the key word "id"; ids follow position. */
public final class Metrics extends Metric {
    public static final Metrics FIRST = new Metrics(0);
    public static final Metrics SECOND = new Metrics(1);
    public static final Metrics THIRD = new Metrics(2);
    public static final Metrics FOURTH = new Metrics(3);
    public static final Metrics FIFTH = new Metrics(4);
    public final int classId;

    public Metrics(int i) {
        this.classId = i;
    }

    @Override
    public final Object compute() {
        return SampleValues.valueOf(classId, "id", "data_6629");
    }
}
