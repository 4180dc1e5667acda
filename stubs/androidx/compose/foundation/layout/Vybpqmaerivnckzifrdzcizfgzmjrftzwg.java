package androidx.compose.foundation.layout;

import Modifiers.Base;
import Modifiers.Element;

/** Stands for Compose's size modifiers. */
public final class Vybpqmaerivnckzifrdzcizfgzmjrftzwg {
    /** Fills all the space the parent offers. */
    public static final Base Wzyksvxusflfbdufuespbqtagqbxaiwkbbdgk = new Element("fillMaxSize", 1.0F);

    /** The modifier followed by a fixed size, in dp. */
    public static Base Cfwjpbtqroncwuumntekrdywknvunwhs(Base modifier, int size) {
        return modifier.Cfwjpbtqroncwuumntekrdywknvunwhs(new Element("size", size));
    }
}
