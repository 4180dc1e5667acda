package app.flow;

import app.codec2.Scope;

/** The composable that CollectLambda restarts. */
public final class ConflationSemanticsTest {
    /** Opens its group on the composer with the values it is called with. */
    public static void collect(Scope scope, Hierarchy.Parent parent, boolean started, CollectorSupport.ValueCollector collector, SourceFlow flow, Transform transform, Resumables.Resumable continuation, ChannelSupport.MessageChannel channel, SinkSupport.OutputSink sink, StateSupport.StateHolder state, Observables.UiComposer composer, int flags) {
        composer.group("collect", scope, parent, started, collector, flow, transform, continuation, channel, sink, state, flags);
    }
}
