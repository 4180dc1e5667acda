/*
 * Holds one spacing constant, a separate copy of Dimens.smallSpacing's value.
 */
package app.constants;

public abstract class SmallDimens {
    public static final float smallSpacing = 4.0f;
}
