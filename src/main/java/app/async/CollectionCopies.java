/*
 * Runs a block that, given a marker and a continuation, launches three child tasks sharing one
 * captured scope. invoke builds a fresh copy through create, stores the marker in its value field,
 * and runs invokeSuspend on that copy, which reads the marker back.
 */
package app.async;

public final class CollectionCopies
        extends Coroutines.SuspendBlock
        implements Callbacks.BiCallback {
    public Object value;
    public final AnimationController scope;

    public CollectionCopies(AnimationController scope,
            Continuations.Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        // The incoming result is taken as the marker for the copy; this instance's own value field
        // is left untouched.
        app.async.SuspendedMarker marker = (app.async.SuspendedMarker) result;
        return ((CollectionCopies) create((Continuations.Continuation) continuation,
                marker))
                .invokeSuspend(Constants.Outcome.SUSPENDED);
    }

    // Starts three child tasks in the captured scope; the last launch's result is returned.
    @Override
    public final Object invokeSuspend(Object result) {
        ErrorWrapper.AppDefaults.checkResult(result);
        app.async.SuspendedMarker marker = (app.async.SuspendedMarker) value;
        AnimationController scope;
        // The local scope is assigned inside this first call's arguments, so this launch must come
        // before the two below that read it.
        tasks.TaskLaunchers.launch(marker,
                null, 0,
                new ByteSequences(scope = this.scope, null),
                3);
        tasks.TaskLaunchers.launch(marker,
                null, 0, new ListUtil(scope, null), 3);
        return tasks.TaskLaunchers.launch(marker,
                null, 0, new SuspendTask(scope, null), 3);
    }

    @Override
    public final Continuations.Continuation create(Continuations.Continuation continuation,
            Object value) {
        CollectionCopies copy = new CollectionCopies(scope,
                continuation);
        copy.value = value;
        return copy;
    }
}
