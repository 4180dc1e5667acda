package app.async;

import androidx.compose.animation.core.Animatable;

/** Owns the value that the launched SuspendTask animates from 0 to 1.0. */
public final class AnimationController {
    public final Animatable animatable = new Animatable(0f);
}
