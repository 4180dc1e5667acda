/*
 * Touches static tables and constants and checks sample values, so a static initializer that
 * throws or a changed constant fails here.
 */
package app.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.async.Defaults;
import app.sentinel.NullSentinel;
import app.sentinel.SentinelHolder;
import app.util.Holder;
import buffers.BufferMode;
import text.TextAppearance;

import org.junit.Test;

public class StaticValuesTest {
    /**
     * The zero delta demands the exact float stored, such as -0.25f for the letter spacing.
     */
    private static void assertStyle(TextAppearance s, float size, int weight, float tracking, float lineHeight) {
        assertEquals(size, s.fontSize, 0f);
        assertEquals(weight, s.fontWeight);
        assertEquals(tracking, s.letterSpacing, 0f);
        assertEquals(lineHeight, s.lineHeight, 0f);
    }

    @Test
    public void typographyAndKeyCodesLoadWithTheirValues() {
        assertStyle(Typography.displayLarge, 57f, 400, -0.25f, 64f);
        assertStyle(Typography.titleMedium, 16f, 500, 0.15f, 24f);
        assertStyle(Typography.labelSmall, 11f, 500, 0.5f, 16f);
        // The key aliases are compared with equals against the table entries and the other aliases
        // they must match.
        assertEquals(KeyCodeTable.keyCode02, KeyCodes.keyAlias02);
        assertEquals(KeyCodes.keyAlias07, KeyCodes.keyAlias14);
        assertEquals(KeyCodes.keyAlias01, KeyCodes.keyAlias25);
    }

    @Test
    public void sentinelsDefaultsAndHolderLoadWithTheirValues() {
        // assertSame requires the wrapper's default to be this very sentinel object, whose value
        // must be null.
        assertSame(NullSentinel.ZERO, SentinelHolder.DEFAULT_WRAPPER.defaultValue);
        assertNull(NullSentinel.ZERO.getValue());
        assertEquals(15, Defaults.SUSPENDED.capacity);
        assertEquals(0, Defaults.SUSPENDED.replay);
        assertSame(BufferMode.STANDARD, Defaults.SUSPENDED.mode);
        // The shared empty long array is checked by its length of 0 alone.
        assertEquals(0, Holder.emptyLongs.length);
    }
}
