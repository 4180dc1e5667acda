package app.model;

/** One input that a dispatcher hands to its owner. */
public interface Input {
}
