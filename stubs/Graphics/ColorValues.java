package Graphics;

/** Stands for Compose's Color, here packed as ARGB in a long. */
public final class ColorValues {
    /** Opaque black. */
    public static final long BASE = 0xFF000000L;

    /** The colour with its alpha replaced by the given fraction. */
    public static long withAlpha(long color, float alpha) {
        return (color & 0xFFFFFFL) | (long) Math.round(alpha * 255) << 24;
    }
}
