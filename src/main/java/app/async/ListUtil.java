package app.async;

/** The second task that CollectionCopies launches; as for the first, the first commit holds no step for it. */
public final class ListUtil extends ByteSequences {
    public ListUtil(AnimationController scope, Continuations.Continuation continuation) {
        super(scope, continuation);
    }
}
