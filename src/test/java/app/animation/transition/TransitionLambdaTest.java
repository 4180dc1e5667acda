/*
 * Builds TransitionLambda from fixed stub arguments and checks the group that each variant records
 * on a shared composer.
 */
package app.animation.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import Observables.UiComposer;
import java.util.Arrays;

import org.junit.Test;

public class TransitionLambdaTest {
    /**
     * An identity function of arity 1, so the body passed in has no effect of its own.
     */
    static final class Body extends Assertions.FunctionBase implements Callbacks.Function {
        Body() { super(1); }
        @Override public Object apply(Object o) { return o; }
    }

    private final Scopes.TransitionScope scope = new Scopes.TransitionScope() { };
    private final Body body = new Body();
    private final Specs.TransitionSpec spec = new Specs.TransitionSpec() { };
    private final AnimationKey key = new AnimationKey() { };
    private final ExtraData extra = new ExtraData() { };
    private final References.CallbackRef callback = new References.CallbackRef() { };

    /**
     * Each call passes 4 as the flags and 0 as the second invoke argument, so only the variant
     * changes between calls.
     */
    private Object run(int variant, UiComposer composer) {
        return new TransitionLambda(scope, body, spec, key, extra, callback, 4, variant).invoke(composer, 0);
    }

    @Test
    public void variantsForwardTheirArgumentsToTheirEntryPointWithTheLowFlagSet() {
        // One composer is shared across both calls, so variant 0's group lands at index 0 and
        // variant 1's group at index 1; swapping the two run calls would swap the expected lists.
        UiComposer composer = new UiComposer();
        assertSame(Constants.Outcome.INSTANCE, run(0, composer));
        run(1, composer);
        // The recorded flag is 5, which is the 4 passed in plus the low bit 1.
        assertEquals(Arrays.asList("Voegdduhctmstcydgvndvcztuoyzlfzrim", scope, body, spec, key, extra, callback, 5),
                composer.groups.get(0));
        assertEquals(Arrays.asList("Ytrwnuwngqichucvqrjdyg", scope, body, spec, key, extra, callback, 5),
                composer.groups.get(1));
    }
}
