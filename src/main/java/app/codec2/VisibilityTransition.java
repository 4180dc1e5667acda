package app.codec2;

import androidx.compose.ui.ZIndexElement;
import app.animation.transition.VisibilityScope;

public final class VisibilityTransition implements Callbacks.TriCallback {
    /**
     * Shared instances for modes 0, 1 and 2, so callers need not construct their own.
     */
    public static final VisibilityTransition FADE = new VisibilityTransition(0);
    public static final VisibilityTransition SLIDE = new VisibilityTransition(1);
    public static final VisibilityTransition EXPAND = new VisibilityTransition(2);
    public final int mode;
    public VisibilityTransition(int mode) { this.mode = mode; }
    /**
     * p0 must be a VisibilityScope, p1 a UiComposer and p2 a Number, or the casts throw.
     */
    @Override public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                VisibilityScope $this$AnimatedContent = (VisibilityScope) p0;
                Observables.UiComposer modifier = (Observables.UiComposer) p1;
                int it = ((Number) p2).intValue();
                Assertions.Checks.checkParameter($this$AnimatedContent, "$this$AnimatedVisibility");
                // Base colour at 40% alpha, drawn with the default shape.
                long color = Graphics.ColorValues.withAlpha(Graphics.ColorValues.BASE, 0.4F);
                Geometry.SurfaceShape shape = Graphics.ShapeDefaults.DEFAULT;
                // A z-index of 1.0 draws this box above siblings left at the default of 0.
                Layouts.EmptyBox.render(androidx.compose.foundation.Mjrhwysbvvnfvldztabiavxfaa.Voegdduhctmstcydgvndvcztuoyzlfzrim(androidx.compose.foundation.layout.Vybpqmaerivnckzifrdzcizfgzmjrftzwg.Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk, color, shape).Cfwjpbtqroncwuumntekrdywknvunwhs(new ZIndexElement(1.0F)), modifier, 6);
                return Constants.Outcome.COMPLETED;
            case 1:
                VisibilityScope $this$AnimatedContent2 = (VisibilityScope) p0;
                Observables.UiComposer modifier2 = (Observables.UiComposer) p1;
                int it2 = ((Number) p2).intValue();
                Assertions.Checks.checkParameter($this$AnimatedContent2, "$this$AnimatedVisibility");
                Widgets.NativeLoader.render(modifier2, androidx.compose.foundation.layout.Vybpqmaerivnckzifrdzcizfgzmjrftzwg.Cfwjpbtqroncwuumntekrdywknvunwhs(Modifiers.Base.EMPTY, 32));
                return Constants.Outcome.COMPLETED;
            // Mode 2 and any out-of-range mode land here, so EXPAND renders the same as SLIDE.
            default:
                VisibilityScope $this$AnimatedContent3 = (VisibilityScope) p0;
                Observables.UiComposer modifier3 = (Observables.UiComposer) p1;
                int it3 = ((Number) p2).intValue();
                Assertions.Checks.checkParameter($this$AnimatedContent3, "$this$AnimatedVisibility");
                Widgets.NativeLoader.render(modifier3, androidx.compose.foundation.layout.Vybpqmaerivnckzifrdzcizfgzmjrftzwg.Cfwjpbtqroncwuumntekrdywknvunwhs(Modifiers.Base.EMPTY, 32));
                return Constants.Outcome.COMPLETED;
        }
    }
}
