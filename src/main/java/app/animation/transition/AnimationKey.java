package app.animation.transition;

/** The key that tells one animated content from another. */
public interface AnimationKey {
}
