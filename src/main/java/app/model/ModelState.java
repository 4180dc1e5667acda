package app.model;

/** The state of a dispatcher's model. */
public interface ModelState {
}
