/*
 * Checks that invoking CollectionCopies leaves its controller's animatable at exactly 1, with zero
 * tolerance, by the time invoke returns.
 */
package app.async;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CollectionCopiesTest {
    @Test
    public void invokingLaunchesTheTasksThatBringTheControllerToOne() {
        AnimationController controller = new AnimationController();
        new CollectionCopies(controller, null).invoke(SuspendedMarker.INSTANCE, null);
        assertEquals(1.0f, controller.animatable.value, 0f);
    }
}
