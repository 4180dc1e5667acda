package app.codec2;

/**
 * Abstract base whose subclasses supply one value through get.
 */
public abstract class ValueSupplier {
    public abstract Object get();
}
