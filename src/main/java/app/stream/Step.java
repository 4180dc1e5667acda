package app.stream;

/** The callback a stream handle is made with. */
public interface Step {
}
