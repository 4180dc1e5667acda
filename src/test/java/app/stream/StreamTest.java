/*
 * Checks that StreamHandle holds a transfer until flush, and that Dispatcher delivers input at
 * once when detached but posts the delivery to the main looper when attached. The Target adds each
 * delivered input to received, and JUnit makes a fresh instance, with an empty list, for each
 * test.
 */
package app.stream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.input.Source;
import app.model.Input;
import app.model.Target;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamTest {
    private final List<Input> received = new ArrayList<>();
    private final Target owner = new Target(received::add);
    private final Input input = new Input() { };

    @Test
    public void handleForwardsTransferAndFlushToItsDelegate() {
        StreamHandle handle = new StreamHandle(true, owner, null, null);
        // The source returns the first max bytes of "abcdef", padded with zeros past six, so a max
        // of 4 gives "abcd".
        Source source = max -> Arrays.copyOf("abcdef".getBytes(), (int) max);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        handle.transfer(source, out::writeBytes, 4);
        // The transfer alone writes nothing; the bytes appear only after flush, so flushing the
        // delegate is what moves them out.
        assertEquals("", out.toString());
        handle.flush();
        assertEquals("abcd", out.toString());
    }

    @Test
    public void detachedDispatcherDeliversAtOnce() {
        new Dispatcher().dispatch(owner, input);
        assertEquals(List.of(input), received);
    }

    @Test
    public void attachedDispatcherLaunchesTheDeliveryOnItsScope() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.attached = true;
        dispatcher.dispatch(owner, input);
        // While attached, dispatch only schedules the delivery, so nothing has arrived yet.
        assertEquals(List.of(), received);
        // idle runs the tasks queued on the main looper, where the attached dispatcher launched
        // the delivery.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(input), received);
    }
}
