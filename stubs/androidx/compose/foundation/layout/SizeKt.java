package androidx.compose.foundation.layout;

import Modifiers.Base;
import Modifiers.Element;

/** Stands for Compose's size modifiers. */
public final class SizeKt {
    /** Fills all the space the parent offers. */
    public static final Base FILL_MAX_SIZE = new Element("fillMaxSize", 1.0F);

    /** The modifier followed by a fixed size, in dp. */
    public static Base size(Base modifier, int size) {
        return modifier.then(new Element("size", size));
    }
}
