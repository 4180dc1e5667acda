/*
 * Declares compute as the single abstract hook subclasses implement to produce a value.
 */
package app.codec2;

public abstract class ValueGenerator {
    public abstract Object compute();
}
