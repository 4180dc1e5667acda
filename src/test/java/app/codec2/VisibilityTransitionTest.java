/*
 * Invokes the VisibilityTransition constants directly, with an empty scope and a recording
 * UiComposer. It then checks the composable that each one opened and its modifier chain, which
 * describe flattens into name=value text.
 */
package app.codec2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import Graphics.ShapeDefaults;
import Modifiers.Base;
import Modifiers.Element;
import Observables.UiComposer;
import app.animation.transition.VisibilityScope;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class VisibilityTransitionTest {
    private final VisibilityScope scope = new VisibilityScope() { };

    /**
     * Casts to Base and joins the elements as name=value, separated by spaces, so every element in
     * the chain must be an Element or the cast throws.
     */
    private static String describe(Object modifier) {
        return ((Base) modifier).elements().stream()
                .map(e -> ((Element) e).name + "=" + ((Element) e).value).collect(Collectors.joining(" "));
    }

    @Test
    public void fadeDrawsATranslucentBoxAboveItsSiblings() {
        UiComposer composer = new UiComposer();
        // assertSame requires FADE to return the very COMPLETED object, not an equal one.
        assertSame(Constants.Outcome.COMPLETED, VisibilityTransition.FADE.invoke(scope, composer, 0));
        List<Object> box = composer.groups.get(0);
        assertEquals("Box", box.get(0));
        // black at 40% alpha: 0.4 * 255 = 102 = 0x66
        assertEquals("fillMaxSize=1.0 background=[" + 0x66000000L + ", " + ShapeDefaults.DEFAULT + "] zIndex=1.0",
                describe(box.get(1)));
    }

    @Test
    public void slideAndExpandBothShowTheLoaderAt32() {
        UiComposer composer = new UiComposer();
        // SLIDE and EXPAND share one composer, so groups holds two entries in call order and both
        // are checked alike below.
        VisibilityTransition.SLIDE.invoke(scope, composer, 0);
        VisibilityTransition.EXPAND.invoke(scope, composer, 0);
        assertEquals(2, composer.groups.size());
        for (List<Object> group : composer.groups) {
            assertEquals("NativeLoader", group.get(0));
            assertEquals("size=32", describe(group.get(1)));
        }
    }
}
