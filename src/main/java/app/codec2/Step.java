package app.codec2;

/**
 * Base for StepRegistry, whose variant chooses the value execute returns.
 */
public abstract class Step {
    public abstract Object execute();
}
