package Coroutines;

import Continuations.Continuation;

/**
 * Stands for the coroutine library's suspend-lambda base: a block of the given arity that runs in
 * invokeSuspend, and a copy of it bound to a continuation made by create.
 */
public abstract class SuspendBlock implements Continuation {
    public final int arity;
    public final Continuation completion;

    protected SuspendBlock(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public abstract Continuation create(Continuation completion, Object value);
}
