package app.constants;

import text.TextAppearance;

public abstract class TextDefaults {
    /** The style every typography style derives from: nothing set (sizes unspecified). */
    public static final TextAppearance baseStyle = new TextAppearance(Float.NaN, 0, null, Float.NaN, Float.NaN);
}
