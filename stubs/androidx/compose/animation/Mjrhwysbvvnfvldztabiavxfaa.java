/*
 * Each method only records its name and arguments as a composer group; the content function never
 * runs.
 */
package androidx.compose.animation;

import Callbacks.Function;
import Observables.UiComposer;
import References.CallbackRef;
import Scopes.TransitionScope;
import Specs.TransitionSpec;

/** Stands for two of Compose's animated-content entry points: each opens its group on the composer. */
public final class Mjrhwysbvvnfvldztabiavxfaa {
    public static void Voegdduhctmstcydgvndvcztuoyzlfzrim(TransitionScope scope, Function content, TransitionSpec spec, Object key, Object extra, CallbackRef callback, UiComposer composer, int flags) {
        composer.group("Voegdduhctmstcydgvndvcztuoyzlfzrim", scope, content, spec, key, extra, callback, flags);
    }

    public static void Ytrwnuwngqichucvqrjdyg(TransitionScope scope, Function content, TransitionSpec spec, Object key, Object extra, CallbackRef callback, UiComposer composer, int flags) {
        composer.group("Ytrwnuwngqichucvqrjdyg", scope, content, spec, key, extra, callback, flags);
    }
}
