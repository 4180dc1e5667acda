package app.codec;

import app.input.Sink;
import app.input.Source;

/** Something that moves bytes from a source to a sink. */
public interface Observer {
    void transfer(Source source, Sink sink, long bufferSize);
}
