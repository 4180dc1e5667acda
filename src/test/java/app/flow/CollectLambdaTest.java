/*
 * Builds a CollectLambda from empty anonymous collaborators and a recording composer. Invoking it
 * must return DONE and record a single collect group holding every captured argument in order.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import Observables.UiComposer;
import app.codec2.Scope;
import java.util.Arrays;

import org.junit.Test;

public class CollectLambdaTest {
    @Test
    public void replaysCollectWithItsCapturedArgumentsAndTheLowFlagSet() {
        Scope scope = new Scope() { };
        Hierarchy.Parent parent = new Hierarchy.Parent() { };
        CollectorSupport.ValueCollector collector = new CollectorSupport.ValueCollector() { };
        SourceFlow flow = new SourceFlow() { };
        Transform transform = new Transform() { };
        Resumables.Resumable continuation = new Resumables.Resumable() { };
        ChannelSupport.MessageChannel channel = new ChannelSupport.MessageChannel() { };
        SinkSupport.OutputSink sink = new SinkSupport.OutputSink() { };
        StateSupport.StateHolder state = new StateSupport.StateHolder() { };
        UiComposer composer = new UiComposer();

        // The last argument is 6 and the recorded group ends with 7, so invoke sets the low bit (6
        // | 1 = 7) before passing it on.
        Object result = new CollectLambda(scope, parent, true, collector, flow, transform, continuation, channel,
                sink, state, 6).invoke(composer, 0);

        assertSame(Constants.Outcome.DONE, result);
        // The list is compared entry by entry with equals, and the anonymous stubs compare by
        // identity, so each entry must be the very object passed in.
        assertEquals(Arrays.asList("collect", scope, parent, true, collector, flow, transform, continuation, channel,
                sink, state, 7), composer.groups.get(0));
    }
}
