package androidx.compose.ui;

import Modifiers.Element;

/** Stands for Compose's zIndex modifier element: siblings with a higher z-index draw on top. */
public final class ZIndexElement extends Element {
    public ZIndexElement(float zIndex) {
        super("zIndex", zIndex);
    }
}
