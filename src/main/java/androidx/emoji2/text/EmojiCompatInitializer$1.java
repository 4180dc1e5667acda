/*
 * Observes an owner's lifecycle, overriding only the resume callback of the default observer
 * methods.
 */
package androidx.emoji2.text;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

class EmojiCompatInitializer$1 implements DefaultLifecycleObserver {
    @Override
    public final void onResume(LifecycleOwner owner) {
        throw null;
    }
}
