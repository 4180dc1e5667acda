/*
 * Wraps a stream delegate as a container. The constructor stores the owner, state, callback and
 * enabled flag, then builds a delegate around a block that refers back to this handle and attaches
 * it. After that, flush and transfer forward unchanged to that delegate.
 */
package app.stream;

import app.codec.Container;
import app.codec.Handler;
import app.codec.Observer;
import app.collection.Buffer;
import app.input.Sink;
import app.input.Source;
import app.input.Sources;
import app.input.StreamDelegate;
import app.model.Target;
import app.state.StateHolder;
import app.text.StringUtil;

public final class StreamHandle extends Container
    implements StringUtil, Handler, Observer {

    public final StreamDelegate delegate;

    public Target owner;
    public StateHolder state;
    public final Step callback;

    public final Buffer buffer;

    public boolean enabled;

    @Override
    public final void flush() {
        delegate.flush();
    }

    @Override
    public final void transfer(
        Source source,
        Sink sink,
        long bufferSize)
    {
        // Arguments pass through as given, and bufferSize is not checked here.
        delegate.transfer(source, sink, bufferSize);
    }

    public StreamHandle(boolean enabled,
                        Target owner,
                        StateHolder state,
                        Step callback)
    {
        this.enabled = enabled;
        this.owner = owner;
        this.state = state;
        this.callback = callback;

        // The buffer is created while the delegate field is still unassigned.
        buffer = new Buffer(16, this);

        // The block receives this partly built handle.
        StreamBlock trace = new StreamBlock(this, null);
        Source source = Sources.DEFAULT;
        StreamDelegate dispatcher = new StreamDelegate(trace);
        // register the delegate before keeping a reference to it
        attach(dispatcher);
        delegate = dispatcher;
    }

}
