package app.async;

/** The second task that CollectionCopies launches; like the first, it has no step of its own. */
public final class ListUtil extends ByteSequences {
    public ListUtil(AnimationController scope, Continuations.Continuation continuation) {
        super(scope, continuation);
    }
}
