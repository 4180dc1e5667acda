package app.codec2;

/** The scope that a collect runs in. */
public interface Scope {
}
