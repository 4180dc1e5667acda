package app.animation.transition;

/** The scope that a visibility transition's content runs in. */
public interface VisibilityScope {
}
