package app.input;

/** Where bytes go. */
public interface Sink {
    void write(byte[] data);
}
