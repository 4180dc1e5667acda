package app.state;

/** The state a stream handle is made with. */
public interface StateHolder {
}
