package text;

/** Stands for Compose's TextStyle, with the five attributes the app's typography sets. */
public final class TextAppearance {
    public final float fontSize;
    public final int fontWeight;
    public final String fontFamily;
    public final float letterSpacing;
    public final float lineHeight;

    public TextAppearance(float fontSize, int fontWeight, String fontFamily, float letterSpacing, float lineHeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
    }

    /**
     * A copy of base with the given attributes; the trailing two and the mask stand for the
     * attributes left at base's values, which this style does not hold.
     */
    public static TextAppearance derive(TextAppearance base, float fontSize, int fontWeight, String fontFamily, float letterSpacing, float lineHeight, Object a, Object b, int mask) {
        return new TextAppearance(fontSize, fontWeight, fontFamily, letterSpacing, lineHeight);
    }
}
