package app.codec2;

/**
 * Base for ValueKind, whose variant chooses the value computeValue returns.
 */
public abstract class Failures {
    public abstract Object computeValue();
}
