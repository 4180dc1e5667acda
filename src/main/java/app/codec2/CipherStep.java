package app.codec2;

/**
 * Base for CipherSteps, whose variant chooses the value apply returns.
 */
public abstract class CipherStep {
    public abstract Object apply();
}
