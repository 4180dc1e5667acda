package app.animation.transition;

/** The extra value an animated content passes along. */
public interface ExtraData {
}
