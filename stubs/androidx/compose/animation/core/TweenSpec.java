package androidx.compose.animation.core;

/** Stands for Compose's tween animation spec: how long, after what delay, along which curve. */
public record TweenSpec(int durationMillis, int delayMillis, Easing easing) {
}
