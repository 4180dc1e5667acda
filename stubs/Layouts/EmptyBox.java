package Layouts;

import Modifiers.Base;
import Observables.UiComposer;

/** Stands for Compose's Box with no content. */
public final class EmptyBox {
    public static void render(Base modifier, UiComposer composer, int changed) {
        composer.group("Box", modifier, changed);
    }
}
