package Wunqfxmlqtfkwsddftjeoucfnvdirtmjjjevuvxc;

import Continuations.StringUtil;

/**
 * Stands for the coroutine library's suspend-lambda base, shrunk and renamed: Coroutines.SuspendBlock
 * with invokeSuspend written as Rujbmgpdzavazcjhtbkgyrlvwnkxjntvkjzeb and create as
 * Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk.
 */
public abstract class Gpuwefpyloawegaqqdzembarnfswcgmdsml extends Coroutines.SuspendBlock {
    protected Gpuwefpyloawegaqqdzembarnfswcgmdsml(int arity, StringUtil completion) {
        super(arity, completion);
    }

    public abstract Object Rujbmgpdzavazcjhtbkgyrlvwnkxjntvkjzeb(Object result);

    public abstract StringUtil Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk(StringUtil completion, Object value);

    @Override
    public final Object invokeSuspend(Object result) {
        return Rujbmgpdzavazcjhtbkgyrlvwnkxjntvkjzeb(result);
    }

    @Override
    public final StringUtil create(StringUtil completion, Object value) {
        return Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk(completion, value);
    }
}
