package app.codec2;

/**
 * Base for ChecksumSteps, whose variant chooses the value compute returns.
 */
public abstract class ChecksumBase {
    public abstract Object compute();
}
