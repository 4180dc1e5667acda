package app.flow;

import app.codec2.Scope;

/**
 * Fields are final, so every invocation replays collect with the same captured arguments; only the
 * composer and flags come from the call.
 */
public final class CollectLambda extends Assertions.FunctionBase implements Callbacks.BiCallback {
    public final Scope scope;
    public final Hierarchy.Parent parent;
    public final boolean started;
    public final CollectorSupport.ValueCollector collector;
    public final SourceFlow flow;
    public final Transform transform;
    public final Resumables.Resumable continuation;
    public final ChannelSupport.MessageChannel channel;
    public final SinkSupport.OutputSink sink;
    public final StateSupport.StateHolder state;
    public final int label;

    public CollectLambda(Scope scope, Hierarchy.Parent parent, boolean started, CollectorSupport.ValueCollector collector, SourceFlow flow, Transform transform, Resumables.Resumable continuation, ChannelSupport.MessageChannel channel, SinkSupport.OutputSink sink, StateSupport.StateHolder state, int label) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.scope = scope;
        this.parent = parent;
        this.started = started;
        this.collector = collector;
        this.flow = flow;
        this.transform = transform;
        this.continuation = continuation;
        this.channel = channel;
        this.sink = sink;
        this.state = state;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Throws ClassCastException if the first argument is not a UiComposer.
        Observables.UiComposer composer = (Observables.UiComposer)first;
        ((Number)second).intValue();
        // re-run with the lowest flag bit set on the stored label
        int flags = Observables.FlagUtils.resolveFlags(this.label | 1);
        ConflationSemanticsTest.collect(this.scope, this.parent, this.started, this.collector, this.flow, this.transform, this.continuation, this.channel, this.sink, this.state, composer, flags);
        // Returns DONE whatever collect does, unless collect throws.
        return Constants.Outcome.DONE;
    }
}
