/*
 * Maps numbered names to long key codes, and each constant's value is exactly the number in its
 * name, from 1 to 35.
 */
package app.constants;

/** The key codes that KeyCodes aliases, numbered as the aliases name them. */
public abstract class KeyCodeTable {
    /**
     * The values are long, so an int code compared against them is widened to long first.
     */
    public static final long keyCode01 = 1L;
    public static final long keyCode02 = 2L;
    public static final long keyCode03 = 3L;
    public static final long keyCode04 = 4L;
    public static final long keyCode05 = 5L;
    public static final long keyCode06 = 6L;
    public static final long keyCode07 = 7L;
    public static final long keyCode08 = 8L;
    public static final long keyCode09 = 9L;
    public static final long keyCode10 = 10L;
    public static final long keyCode11 = 11L;
    public static final long keyCode12 = 12L;
    public static final long keyCode13 = 13L;
    /**
     * There is no constant for 14, because the table goes from 13 straight to 15, so code that
     * finds a key code by its number must not expect one here.
     */
    public static final long keyCode15 = 15L;
    public static final long keyCode16 = 16L;
    public static final long keyCode17 = 17L;
    public static final long keyCode18 = 18L;
    public static final long keyCode19 = 19L;
    public static final long keyCode20 = 20L;
    public static final long keyCode21 = 21L;
    public static final long keyCode22 = 22L;
    public static final long keyCode23 = 23L;
    public static final long keyCode24 = 24L;
    /**
     * Likewise 25 is absent, and 24 is followed directly by 26.
     */
    public static final long keyCode26 = 26L;
    public static final long keyCode27 = 27L;
    public static final long keyCode28 = 28L;
    public static final long keyCode29 = 29L;
    public static final long keyCode30 = 30L;
    public static final long keyCode31 = 31L;
    public static final long keyCode32 = 32L;
    public static final long keyCode33 = 33L;
    public static final long keyCode34 = 34L;
    public static final long keyCode35 = 35L;
}
