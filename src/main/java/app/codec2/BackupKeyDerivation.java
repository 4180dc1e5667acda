/*
 * Each instance holds one variant id and defers all work to SampleValues.valueOf, so the five
 * constants differ only in that id and derive computes its value afresh on each call.
 */
package app.codec2;

/** SyncCipherActivity's five values over "data_8161" and the key word "sync_data". */
public final class BackupKeyDerivation extends DerivationStep {
    public static final BackupKeyDerivation MODE_0 = new BackupKeyDerivation(0);
    public static final BackupKeyDerivation MODE_1 = new BackupKeyDerivation(1);
    public static final BackupKeyDerivation MODE_2 = new BackupKeyDerivation(2);
    public static final BackupKeyDerivation MODE_3 = new BackupKeyDerivation(3);
    public static final BackupKeyDerivation MODE_4 = new BackupKeyDerivation(4);
    public final int classId;

    public BackupKeyDerivation(int i) {
        this.classId = i;
    }

    @Override
    public final Object derive() {
        // An id above 3 falls to SampleValues' default branch, so it gives the code sum mod 1024,
        // the same value as MODE_4.
        return SampleValues.valueOf(classId, "sync_data", "data_8161");
    }
}
