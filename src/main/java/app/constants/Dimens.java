/*
 * Holds two float spacing constants, a small and a large one.
 */
package app.constants;

public abstract class Dimens {
    public static final float smallSpacing = 4.0f;
    public static final float largeSpacing = 48.0f;
}
