package app.codec2;

/**
 * Base for ValueKind, whose variant chooses the value computeValue returns.
 */
public abstract class ValueKindBase {
    public abstract Object computeValue();
}
