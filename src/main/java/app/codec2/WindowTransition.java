package app.codec2;

import android.view.Window;

import app.com.HostActivity;

// Applies the window style at most once, then shows the content at full opacity.
public final class WindowTransition implements Callbacks.Step {
    public final Assertions.Flag ran;
    public final Assertions.Flag styled;
    public final Observables.Property skipFade;
    public final Assertions.ValueHolder valueHolder;
    public final Assertions.IntHolder phase;
    public final Observables.Property fullscreen;
    public final HostActivity activity;
    public final Observables.Property alpha;

    public WindowTransition(Assertions.Flag ran, Assertions.Flag styled, Observables.Property skipFade, Assertions.ValueHolder valueHolder, Assertions.IntHolder phase, Observables.Property fullscreen, HostActivity activity, Observables.Property alpha) {
        this.ran = ran;
        this.styled = styled;
        this.skipFade = skipFade;
        this.valueHolder = valueHolder;
        this.phase = phase;
        this.fullscreen = fullscreen;
        this.activity = activity;
        this.alpha = alpha;
    }

    @Override
    public final Object run() {
        // Set before the check, so it is marked on every run even when styling is skipped.
        ran.value = true;
        // Styling is applied once; styled.value is set only after applyStyle, so a skipped fade leaves
        // it false and a later run can still style.
        if (!styled.value) {
            if (!(Boolean) skipFade.getValue()) {
                Object value = valueHolder.value;
                // Throws if no WindowStyle was stored before this step runs.
                Assertions.Checks.checkNotNull(value);
                WindowStyle style = (WindowStyle) value;
                int phaseValue = phase.value;
                boolean fullscreenValue = (Boolean) fullscreen.getValue();
                Window window = activity.getWindow();
                Assertions.Checks.checkNotNullExpressionValue(window, "getWindow(...)");
                WindowStyler.Utils.applyStyle(skipFade, style, phaseValue, fullscreenValue, window);
                styled.value = true;
            }
        }
        // Opacity is restored on every run, styled or not.
        alpha.setValue(1.0f);
        return Constants.Outcome.CONTINUE;
    }
}
