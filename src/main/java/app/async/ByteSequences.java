package app.async;

/**
 * The first task that CollectionCopies launches. It has no step of its own, so it finishes as
 * soon as it runs.
 */
public class ByteSequences implements Callbacks.BiCallback {
    public final AnimationController scope;

    public ByteSequences(AnimationController scope, Continuations.Continuation continuation) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object jobScope, Object continuation) {
        return Constants.Outcome.INSTANCE;
    }
}
