package androidx.compose.foundation;

import Geometry.SurfaceShape;
import Modifiers.Base;
import Modifiers.Element;
import java.util.List;

/** Stands for Compose's background modifier. */
public final class BackgroundKt {
    /** The modifier followed by a background of this colour in this shape. */
    public static Base background(Base modifier, long color, SurfaceShape shape) {
        return modifier.then(new Element("background", List.of(color, shape)));
    }
}
