package app.codec2;

/**
 * Abstract base whose subclasses supply a single value through get.
 */
public abstract class ValueHolder {
    public abstract Object get();
}
