package app.input;

/** Where bytes come from. */
public interface Source {
    /** Up to max bytes. */
    byte[] read(long max);
}
