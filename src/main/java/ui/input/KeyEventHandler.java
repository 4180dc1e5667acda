package ui.input;

import Modifiers.Node;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyEventHandler extends Node implements KeyInputNode {
    public Function1<KeyEventWrapper, Boolean> keyHandler;

    @Override
    public boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Never consumes an event in the pre-pass, so every event reaches onKeyEvent.
        return false;
    }

    // Forwards the wrapped event to the handler; unhandled when no handler is set.
    @Override
    public boolean onKeyEvent(KeyEvent keyEvent) {
        // Read once so the null check and the call use the same handler.
        Function1<KeyEventWrapper, Boolean> handler = this.keyHandler;
        return handler != null ? handler.invoke(new KeyEventWrapper(keyEvent)) : false;
    }
}
