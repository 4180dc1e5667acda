/*
 * Supplies Constants.Outcome.SUCCESS from every get call as a Callbacks.Step.
 */
package app.codec2;

public final class ConstantProvider implements Callbacks.Step {
    @Override
    public final Object get() {
        return Constants.Outcome.SUCCESS;
    }
}
