/*
 * Holds fifteen text styles as plain constants, with five constants per style: size, line height
 * and tracking as floats, weight as an int and typeface as a string. The styles run display,
 * headline, title, body and label, each in large, medium and small, and each style's constants
 * share a name prefix, so a reader picks a style by prefix and then reads its five fields. The
 * class is abstract and holds nothing but static constants.
 */
package app.constants;

/**
 * The Material type scale that Typography derives its styles from: size, line height and
 * tracking in sp, weight (400 regular, 500 medium), typeface.
 */
public abstract class ErrorUnwrapper {
    /**
     * Every font constant below refers to this one value, so changing it changes the typeface of
     * all fifteen styles at once.
     */
    private static final String SANS = "sans-serif";

    /**
     * Display large is the only style with negative tracking (-0.25), which pulls letters closer;
     * every other tracking is zero or positive.
     */
    public static final float displayLargeSize = 57F, displayLargeLineHeight = 64F, displayLargeTracking = -0.25F;
    public static final int displayLargeWeight = 400;
    public static final String displayLargeFont = SANS;
    public static final float displayMediumSize = 45F, displayMediumLineHeight = 52F, displayMediumTracking = 0F;
    public static final int displayMediumWeight = 400;
    public static final String displayMediumFont = SANS;
    public static final float displaySmallSize = 36F, displaySmallLineHeight = 44F, displaySmallTracking = 0F;
    public static final int displaySmallWeight = 400;
    public static final String displaySmallFont = SANS;
    public static final float headlineLargeSize = 32F, headlineLargeLineHeight = 40F, headlineLargeTracking = 0F;
    public static final int headlineLargeWeight = 400;
    public static final String headlineLargeFont = SANS;
    public static final float headlineMediumSize = 28F, headlineMediumLineHeight = 36F, headlineMediumTracking = 0F;
    public static final int headlineMediumWeight = 400;
    public static final String headlineMediumFont = SANS;
    public static final float headlineSmallSize = 24F, headlineSmallLineHeight = 32F, headlineSmallTracking = 0F;
    public static final int headlineSmallWeight = 400;
    public static final String headlineSmallFont = SANS;
    public static final float titleLargeSize = 22F, titleLargeLineHeight = 28F, titleLargeTracking = 0F;
    public static final int titleLargeWeight = 400;
    public static final String titleLargeFont = SANS;
    /**
     * Title medium matches body large in size and line height (16 over 24) but differs in tracking
     * (0.15 against 0.5) and weight (500 against 400), so the two are not interchangeable.
     */
    public static final float titleMediumSize = 16F, titleMediumLineHeight = 24F, titleMediumTracking = 0.15F;
    public static final int titleMediumWeight = 500;
    public static final String titleMediumFont = SANS;
    /**
     * Title small and label large hold identical values in all five fields (14, 20, 0.1, 500,
     * sans-serif), but they are separate constants, so editing one leaves the other unchanged.
     */
    public static final float titleSmallSize = 14F, titleSmallLineHeight = 20F, titleSmallTracking = 0.1F;
    public static final int titleSmallWeight = 500;
    public static final String titleSmallFont = SANS;
    public static final float bodyLargeSize = 16F, bodyLargeLineHeight = 24F, bodyLargeTracking = 0.5F;
    public static final int bodyLargeWeight = 400;
    public static final String bodyLargeFont = SANS;
    public static final float bodyMediumSize = 14F, bodyMediumLineHeight = 20F, bodyMediumTracking = 0.25F;
    public static final int bodyMediumWeight = 400;
    public static final String bodyMediumFont = SANS;
    public static final float bodySmallSize = 12F, bodySmallLineHeight = 16F, bodySmallTracking = 0.4F;
    public static final int bodySmallWeight = 400;
    public static final String bodySmallFont = SANS;
    public static final float labelLargeSize = 14F, labelLargeLineHeight = 20F, labelLargeTracking = 0.1F;
    public static final int labelLargeWeight = 500;
    public static final String labelLargeFont = SANS;
    /**
     * Label medium and label small share a line height of 16 although their sizes are 12 and 11,
     * so label small gets 5 sp of space above its size and label medium gets 4.
     */
    public static final float labelMediumSize = 12F, labelMediumLineHeight = 16F, labelMediumTracking = 0.5F;
    public static final int labelMediumWeight = 500;
    public static final String labelMediumFont = SANS;
    public static final float labelSmallSize = 11F, labelSmallLineHeight = 16F, labelSmallTracking = 0.5F;
    public static final int labelSmallWeight = 500;
    public static final String labelSmallFont = SANS;
}
