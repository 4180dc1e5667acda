/*
 * Builds fifteen shared text styles once, when the class is first initialized, and keeps them in
 * static final fields for the rest of the program to read. Each style comes from the same base
 * appearance passed through TextAppearance.derive. Only five per-style values vary between calls:
 * size, weight, font, tracking and line height, all read from ErrorUnwrapper fields. The two
 * trailing nulls and the mask are identical in every call.
 */
package app.constants;

import text.TextAppearance;

/**
 * Being abstract, the class cannot be created with new, and every member is static, so callers use
 * the fields directly as Typography.bodyMedium and the like.
 */
public abstract class Typography {
    /**
     * Each field is a blank static final, so Java requires the static block to assign it exactly
     * once; deleting or duplicating one of the assignments below is a compile error rather than a
     * silent null.
     */
    public static final TextAppearance displayLarge;
    public static final TextAppearance displayMedium;
    public static final TextAppearance displaySmall;
    public static final TextAppearance headlineLarge;
    public static final TextAppearance headlineMedium;
    public static final TextAppearance headlineSmall;
    public static final TextAppearance titleLarge;
    public static final TextAppearance titleMedium;
    public static final TextAppearance titleSmall;
    /**
     * The body and label groups follow the same pattern as the display, headline and title groups,
     * with each size rank reading its own set of ErrorUnwrapper fields.
     */
    public static final TextAppearance bodyLarge;
    public static final TextAppearance bodyMedium;
    public static final TextAppearance bodySmall;
    public static final TextAppearance labelLarge;
    public static final TextAppearance labelMedium;
    public static final TextAppearance labelSmall;

    static {
        // Every style derives from this one base, so a change to TextDefaults.baseStyle shifts all
        // fifteen at once. If TextDefaults or ErrorUnwrapper read any field here during their own
        // static initialization, they would see null, because this block has not finished yet.
        TextAppearance fontFamily = TextDefaults.baseStyle;
        
        // 16645977 is the bitmask of the parameters left at their default values
        displayLarge = TextAppearance.derive(fontFamily, ErrorUnwrapper.displayLargeSize, ErrorUnwrapper.displayLargeWeight, ErrorUnwrapper.displayLargeFont, ErrorUnwrapper.displayLargeTracking, ErrorUnwrapper.displayLargeLineHeight, null, null, 16645977);
        
        // Every call takes its arguments in the same order: size, weight, font, tracking, line
        // height. If two names of the same type are swapped, one style silently gets another's
        // metric, because nothing in the call checks that the ErrorUnwrapper field belongs to the
        // style being built.
        displayMedium = TextAppearance.derive(fontFamily, ErrorUnwrapper.displayMediumSize, ErrorUnwrapper.displayMediumWeight, ErrorUnwrapper.displayMediumFont, ErrorUnwrapper.displayMediumTracking, ErrorUnwrapper.displayMediumLineHeight, null, null, 16645977);
        
        displaySmall = TextAppearance.derive(fontFamily, ErrorUnwrapper.displaySmallSize, ErrorUnwrapper.displaySmallWeight, ErrorUnwrapper.displaySmallFont, ErrorUnwrapper.displaySmallTracking, ErrorUnwrapper.displaySmallLineHeight, null, null, 16645977);
        
        headlineLarge = TextAppearance.derive(fontFamily, ErrorUnwrapper.headlineLargeSize, ErrorUnwrapper.headlineLargeWeight, ErrorUnwrapper.headlineLargeFont, ErrorUnwrapper.headlineLargeTracking, ErrorUnwrapper.headlineLargeLineHeight, null, null, 16645977);
        
        headlineMedium = TextAppearance.derive(fontFamily, ErrorUnwrapper.headlineMediumSize, ErrorUnwrapper.headlineMediumWeight, ErrorUnwrapper.headlineMediumFont, ErrorUnwrapper.headlineMediumTracking, ErrorUnwrapper.headlineMediumLineHeight, null, null, 16645977);
        
        headlineSmall = TextAppearance.derive(fontFamily, ErrorUnwrapper.headlineSmallSize, ErrorUnwrapper.headlineSmallWeight, ErrorUnwrapper.headlineSmallFont, ErrorUnwrapper.headlineSmallTracking, ErrorUnwrapper.headlineSmallLineHeight, null, null, 16645977);
        
        titleLarge = TextAppearance.derive(fontFamily, ErrorUnwrapper.titleLargeSize, ErrorUnwrapper.titleLargeWeight, ErrorUnwrapper.titleLargeFont, ErrorUnwrapper.titleLargeTracking, ErrorUnwrapper.titleLargeLineHeight, null, null, 16645977);
        
        // The calls do not depend on each other's results, only on the base and their own
        // ErrorUnwrapper values, so their order inside the block can change without affecting any
        // style.
        titleMedium = TextAppearance.derive(fontFamily, ErrorUnwrapper.titleMediumSize, ErrorUnwrapper.titleMediumWeight, ErrorUnwrapper.titleMediumFont, ErrorUnwrapper.titleMediumTracking, ErrorUnwrapper.titleMediumLineHeight, null, null, 16645977);
        
        titleSmall = TextAppearance.derive(fontFamily, ErrorUnwrapper.titleSmallSize, ErrorUnwrapper.titleSmallWeight, ErrorUnwrapper.titleSmallFont, ErrorUnwrapper.titleSmallTracking, ErrorUnwrapper.titleSmallLineHeight, null, null, 16645977);
        
        bodyLarge = TextAppearance.derive(fontFamily, ErrorUnwrapper.bodyLargeSize, ErrorUnwrapper.bodyLargeWeight, ErrorUnwrapper.bodyLargeFont, ErrorUnwrapper.bodyLargeTracking, ErrorUnwrapper.bodyLargeLineHeight, null, null, 16645977);
        
        bodyMedium = TextAppearance.derive(fontFamily, ErrorUnwrapper.bodyMediumSize, ErrorUnwrapper.bodyMediumWeight, ErrorUnwrapper.bodyMediumFont, ErrorUnwrapper.bodyMediumTracking, ErrorUnwrapper.bodyMediumLineHeight, null, null, 16645977);
        
        bodySmall = TextAppearance.derive(fontFamily, ErrorUnwrapper.bodySmallSize, ErrorUnwrapper.bodySmallWeight, ErrorUnwrapper.bodySmallFont, ErrorUnwrapper.bodySmallTracking, ErrorUnwrapper.bodySmallLineHeight, null, null, 16645977);
        
        labelLarge = TextAppearance.derive(fontFamily, ErrorUnwrapper.labelLargeSize, ErrorUnwrapper.labelLargeWeight, ErrorUnwrapper.labelLargeFont, ErrorUnwrapper.labelLargeTracking, ErrorUnwrapper.labelLargeLineHeight, null, null, 16645977);
        
        labelMedium = TextAppearance.derive(fontFamily, ErrorUnwrapper.labelMediumSize, ErrorUnwrapper.labelMediumWeight, ErrorUnwrapper.labelMediumFont, ErrorUnwrapper.labelMediumTracking, ErrorUnwrapper.labelMediumLineHeight, null, null, 16645977);
        
        // If any derive call throws, class initialization fails. The first access to Typography
        // then raises ExceptionInInitializerError, and every later access raises
        // NoClassDefFoundError, so none of the fifteen styles are usable.
        labelSmall = TextAppearance.derive(fontFamily, ErrorUnwrapper.labelSmallSize, ErrorUnwrapper.labelSmallWeight, ErrorUnwrapper.labelSmallFont, ErrorUnwrapper.labelSmallTracking, ErrorUnwrapper.labelSmallLineHeight, null, null, 16645977);
    }
}
