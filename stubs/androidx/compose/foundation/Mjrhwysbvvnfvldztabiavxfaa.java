package androidx.compose.foundation;

import Geometry.SurfaceShape;
import Modifiers.Base;
import Modifiers.Element;
import java.util.List;

/** Stands for Compose's background modifier. */
public final class Mjrhwysbvvnfvldztabiavxfaa {
    /** The modifier followed by a background of this colour in this shape. */
    public static Base Voegdduhctmstcydgvndvcztuoyzlfzrim(Base modifier, long color, SurfaceShape shape) {
        return modifier.Cfwjpbtqroncwuumntekrdywknvunwhs(new Element("background", List.of(color, shape)));
    }
}
