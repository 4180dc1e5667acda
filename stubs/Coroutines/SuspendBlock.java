package Coroutines;

import Continuations.StringUtil;

/**
 * Stands for the coroutine library's suspend-lambda base: a block of the given arity that runs in
 * invokeSuspend, and a copy of it bound to a continuation made by create.
 */
public abstract class SuspendBlock implements StringUtil {
    public final int arity;
    public final StringUtil completion;

    protected SuspendBlock(int arity, StringUtil completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public abstract StringUtil create(StringUtil completion, Object value);
}
