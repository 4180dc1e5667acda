package app.codec2;

/**
 * Base for ByteMath, whose variant chooses the value get returns.
 */
public abstract class ChecksumKindBase {
    public abstract Object get();
}
