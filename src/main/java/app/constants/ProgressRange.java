/*
 * Sets the progress bounds as float constants: 0.0 minimum, 1.0 maximum.
 */
package app.constants;

public abstract class ProgressRange {
    public static final float minProgress = 0.0f;
    public static final float maxProgress = 1.0f;
}
