/*
 * Holds a transition scope, body function, spec, key, extra data, callback reference and flag
 * bits, then on each two-argument invoke forwards them with a composer to one of two static
 * animation entry points chosen by the variant id. The constructor stores the fields the same way
 * for every variant, so the variant matters only when invoke runs. Each call also forces bit 1
 * into the stored flags before resolving them.
 */
package app.animation.transition;

import Scopes.TransitionScope;

public final class TransitionLambda extends Assertions.FunctionBase
        implements Callbacks.BiCallback {
    public final int variant;
    public final TransitionScope scope;
    public final Assertions.FunctionBase body;
    public final Specs.TransitionSpec spec;
    public final AnimationKey key;
    public final ExtraData extra;
    public final References.CallbackRef callback;
    public final int flags;

    public TransitionLambda(TransitionScope transitionScope, Callbacks.Function function, Specs.TransitionSpec transitionSpec, AnimationKey animationKey, ExtraData extraData, References.CallbackRef callbackRef, int flagBits, int variantId) {
        super(2);
        this.variant = variantId;
        // Both branches assign the same fields, so variant 0, variant 1 and any other id build
        // identical objects.
        switch (variantId) {
            case 1:
                this.scope = transitionScope;
                // The function passed in must also be an Assertions.FunctionBase at runtime, or
                // construction throws ClassCastException.
                this.body = (Assertions.FunctionBase) function;
                this.spec = transitionSpec;
                this.key = animationKey;
                this.extra = extraData;
                this.callback = callbackRef;
                this.flags = flagBits;
                return;
            default:
                this.scope = transitionScope;
                this.body = (Assertions.FunctionBase) function;
                this.spec = transitionSpec;
                this.key = animationKey;
                this.extra = extraData;
                this.callback = callbackRef;
                this.flags = flagBits;
                return;
        }
    }

    // Variant 0 and all other variants dispatch to two different animation entry points.
    @Override
    public final Object invoke(Object input, Object value) {
        switch (this.variant) {
            case 0: {
                // input must be a UiComposer and value a non-null Number, or the cast or intValue
                // call throws.
                Observables.UiComposer composer = (Observables.UiComposer) input;
                ((Number) value).intValue();
                // Setting the lowest bit before resolving means flags 4 is passed as 5, while
                // flags 5 is unchanged.
                int resolvedFlags = Observables.FlagUtils.resolveFlags(this.flags | 1);
                androidx.compose.animation.Mjrhwysbvvnfvldztabiavxfaa.Voegdduhctmstcydgvndvcztuoyzlfzrim(this.scope, (Callbacks.Function) this.body, this.spec, this.key, this.extra, this.callback, composer, resolvedFlags);
                // The result is always the shared Outcome instance, whatever the entry point did.
                return Constants.Outcome.INSTANCE;
            }
            default: {
                Observables.UiComposer composer = (Observables.UiComposer) input;
                ((Number) value).intValue();
                int resolvedFlags = Observables.FlagUtils.resolveFlags(this.flags | 1);
                // This differs from variant 0 only in which entry point receives the same
                // arguments.
                androidx.compose.animation.Mjrhwysbvvnfvldztabiavxfaa.Ytrwnuwngqichucvqrjdyg(this.scope, (Callbacks.Function) this.body, this.spec, this.key, this.extra, this.callback, composer, resolvedFlags);
                return Constants.Outcome.INSTANCE;
            }
        }
    }
}
