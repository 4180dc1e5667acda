/*
 * Runs ProgressUpdater against two holders backed by Property and checks what each holds
 * afterwards: a nonzero progress sets both the progress and the derived value, while zero leaves
 * the derived holder at its marker.
 */
package app.codec2;

import static org.junit.Assert.assertEquals;

import Assertions.ValueHolder;
import Observables.Property;

import org.junit.Test;

public class ProgressUpdaterTest {
    private final ValueHolder holder = holding(new Property(null));
    /**
     * The "unset" starting value lets the zero-progress test tell an untouched holder from one
     * written with null.
     */
    private final ValueHolder percent = holding(new Property("unset"));

    private static ValueHolder holding(Property p) {
        ValueHolder h = new ValueHolder();
        h.value = p;
        return h;
    }

    private Object value(ValueHolder h) {
        return ((Property) h.value).getValue();
    }

    @Test
    public void setsTheProgressAndTheDerivedValue() {
        new ProgressUpdater(holder, 40, 20L, percent).run();
        // The expected 40 boxes to Integer and assertEquals compares with equals, so the stored
        // progress must be an Integer, while the derived value is checked as a Long.
        assertEquals(40, value(holder));
        // 100 * 20 / 40 - 20
        assertEquals(30L, value(percent));
    }

    @Test
    public void zeroProgressLeavesTheDerivedValueAlone() {
        new ProgressUpdater(holder, 0, 20L, percent).run();
        assertEquals(0, value(holder));
        assertEquals("unset", value(percent));
    }
}
