package app.codec2;

/** EncryptionActivity's five values over "data_9236" and the key word "token"; the screen lists ids 0, 4, 3, 1, 2 as its siblings do. */
public final class StepRegistry extends Step {
    public static final StepRegistry BUILD_POWER_LIST = new StepRegistry(0);
    public static final StepRegistry ENCRYPT_TOKEN = new StepRegistry(4);
    public static final StepRegistry DEFAULT_INDEX = new StepRegistry(3);
    public static final StepRegistry XOR_TOKEN = new StepRegistry(1);
    public static final StepRegistry PROCESS_SAMPLE = new StepRegistry(2);
    public final int classId;

    public StepRegistry(int i) {
        this.classId = i;
    }

    @Override
    public final Object execute() {
        return SampleValues.valueOf(classId, "token", "data_9236");
    }
}
