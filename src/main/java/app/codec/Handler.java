package app.codec;

/** Something that can be flushed. */
public interface Handler {
    void flush();
}
