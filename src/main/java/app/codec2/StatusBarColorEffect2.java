/*
 * Sets the status bar colour of an activity, given a context and colour, as a disposable effect.
 */
package app.codec2;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

import androidx.activity.ComponentActivity;

import checks.NullChecks;
import effects.DisposableScope;
import functions.SingleArgFunction;

public final class StatusBarColorEffect2 implements SingleArgFunction {
    public final Context context;
    public final int statusBarColor;

    public StatusBarColorEffect2(Context context, int statusBarColor) {
        this.context = context;
        this.statusBarColor = statusBarColor;
    }

    // Applies the colour to the status bar when the context is an activity; nothing to undo on dispose.
    @Override
    public final Object invoke(Object scope) {
        // The cast throws ClassCastException for any non-null argument that is not a
        // DisposableScope.
        NullChecks.checkNotNullParameter((DisposableScope) scope, "$this$DisposableEffect");
        Context context = this.context;
        Activity activity;
        // Only a ComponentActivity counts: a plain Activity or any other context leaves activity
        // null, so no colour is set.
        if (context instanceof ComponentActivity) {
            activity = (ComponentActivity) context;
        } else {
            activity = null;
        }

        // The window may also be null, in which case the colour is skipped as well.
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            window.setStatusBarColor(this.statusBarColor);
        }

        return new DisposeResult(0);
    }
}
