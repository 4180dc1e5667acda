/*
 * Checks that KeyEventHandler wraps the Android KeyEvent, passes it to keyHandler and returns that
 * handler's answer, and that without a handler onKeyEvent returns false.
 */
package ui.input;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyEventHandlerTest {
    private final KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);

    @Test
    public void handsTheWrappedEventToItsHandlerAndReturnsItsAnswer() {
        KeyEventHandler node = new KeyEventHandler();
        // A one-slot array lets the lambda record the event it got, since a captured local must be
        // effectively final.
        Object[] seen = new Object[1];
        node.keyHandler = e -> { seen[0] = e; return true; };
        assertTrue(node.onKeyEvent(event));
        assertSame(event, ((KeyEventWrapper) seen[0]).nativeKeyEvent);
    }

    @Test
    public void withoutAHandlerTheEventIsUnhandled() {
        assertFalse(new KeyEventHandler().onKeyEvent(event));
    }
}
