package app.codec2;

/**
 * Base for BackupKeyDerivation, whose variant chooses the value derive returns.
 */
public abstract class DerivationStep {
    public abstract Object derive();
}
