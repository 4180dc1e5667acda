package androidx.compose.animation.core;

/**
 * Stands for Compose's Animatable: a float value animated to a target. Here animateTo sets the
 * target at once and never suspends.
 */
public final class Animatable {
    public float value;

    public Animatable(float value) {
        this.value = value;
    }

    public static Object animateTo(Animatable animatable, float target, TweenSpec spec,
            Continuations.Continuation continuation) {
        animatable.value = target;
        return Constants.Outcome.INSTANCE;
    }
}
