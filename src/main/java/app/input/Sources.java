package app.input;

public final class Sources {
    /** A source with nothing in it. */
    public static final Source DEFAULT = max -> new byte[0];
}
