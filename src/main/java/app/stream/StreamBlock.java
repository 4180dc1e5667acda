package app.stream;

/** The block a stream handle's delegate is built from: the handle and the continuation it resumes. */
public final class StreamBlock {
    public final StreamHandle handle;
    public final Object continuation;

    public StreamBlock(StreamHandle handle, Object continuation) {
        this.handle = handle;
        this.continuation = continuation;
    }
}
