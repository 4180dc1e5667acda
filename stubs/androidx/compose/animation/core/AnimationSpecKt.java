package androidx.compose.animation.core;

/** Stands for Compose's animation-spec functions: tween. */
public final class AnimationSpecKt {
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing) {
        return new TweenSpec(durationMillis, delayMillis, easing);
    }
}
