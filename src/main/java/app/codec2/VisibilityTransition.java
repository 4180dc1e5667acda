/*
 * Content bodies for animated visibility, chosen by the integer mode. Mode 0 draws a full-size,
 * semi-transparent scrim above its siblings, while mode 1 and every other mode, EXPAND's 2
 * included, draw a native loader of size 32. Each branch casts its three arguments to a visibility
 * scope, a composer and a number, checks the scope argument, renders, and returns COMPLETED.
 */
package app.codec2;

import androidx.compose.ui.ZIndexElement;
import app.animation.transition.VisibilityScope;

public final class VisibilityTransition implements Callbacks.TriCallback {
    public static final VisibilityTransition FADE = new VisibilityTransition(0);
    public static final VisibilityTransition SLIDE = new VisibilityTransition(1);
    public static final VisibilityTransition EXPAND = new VisibilityTransition(2);
    public final int mode;
    public VisibilityTransition(int mode) { this.mode = mode; }
    @Override public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                VisibilityScope visibilityScope = (VisibilityScope) p0;
                Observables.UiComposer composer = (Observables.UiComposer) p1;
                // p2 must be a Number, or the cast throws ClassCastException.
                int it = ((Number) p2).intValue();
                Assertions.Checks.checkParameter(visibilityScope, "$this$AnimatedVisibility");
                // BASE color at 40% alpha, so content underneath still shows through.
                long color = Graphics.ColorValues.withAlpha(Graphics.ColorValues.BASE, 0.4F);
                Geometry.SurfaceShape shape = Graphics.ShapeDefaults.DEFAULT;
                // ZIndexElement(1.0F) places the box above siblings with a lower z-index, so it
                // covers them while visible.
                Layouts.EmptyBox.render(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.FILL_MAX_SIZE, color, shape).then(new ZIndexElement(1.0F)), composer, 6);
                return Constants.Outcome.COMPLETED;
            case 1:
                VisibilityScope visibilityScope2 = (VisibilityScope) p0;
                Observables.UiComposer composer2 = (Observables.UiComposer) p1;
                int it2 = ((Number) p2).intValue();
                Assertions.Checks.checkParameter(visibilityScope2, "$this$AnimatedVisibility");
                // The size is applied to an empty modifier, so the loader's size does not depend
                // on any modifier from the caller.
                Widgets.NativeLoader.render(composer2, androidx.compose.foundation.layout.SizeKt.size(Modifiers.Base.EMPTY, 32));
                return Constants.Outcome.COMPLETED;
            // EXPAND lands here and renders exactly what SLIDE does.
            default:
                VisibilityScope visibilityScope3 = (VisibilityScope) p0;
                Observables.UiComposer composer3 = (Observables.UiComposer) p1;
                int it3 = ((Number) p2).intValue();
                Assertions.Checks.checkParameter(visibilityScope3, "$this$AnimatedVisibility");
                Widgets.NativeLoader.render(composer3, androidx.compose.foundation.layout.SizeKt.size(Modifiers.Base.EMPTY, 32));
                return Constants.Outcome.COMPLETED;
        }
    }
}
