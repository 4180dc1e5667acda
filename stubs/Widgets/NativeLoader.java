package Widgets;

import Modifiers.Base;
import Observables.UiComposer;

/** Stands for Compose's indeterminate progress indicator. */
public final class NativeLoader {
    public static void render(UiComposer composer, Base modifier) {
        composer.group("NativeLoader", modifier);
    }
}
