package app.input;

import app.stream.StreamBlock;

/** Moves bytes for a stream handle: a transfer reads them, the next flush writes them out. */
public final class StreamDelegate {
    public final StreamBlock block;
    private Sink sink;
    private byte[] pending;

    public StreamDelegate(StreamBlock block) {
        this.block = block;
    }

    public void transfer(Source source, Sink sink, long bufferSize) {
        this.pending = source.read(bufferSize);
        this.sink = sink;
    }

    public void flush() {
        if (sink != null) sink.write(pending);
        sink = null;
    }
}
