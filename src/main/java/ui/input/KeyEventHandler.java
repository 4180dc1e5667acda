package ui.input;

import node.Failures;

import android.view.KeyEvent;

import androidx.compose.ui.platform.Jiopjowccdjzghkdtdfkviidepiycnmkmr;

public final class KeyEventHandler extends Failures implements KeyInputNode {
    public Jiopjowccdjzghkdtdfkviidepiycnmkmr keyHandler;

    @Override
    public boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Never consumes an event in the pre-pass, so every event reaches onKeyEvent.
        return false;
    }

    // Forwards the wrapped event to the handler; unhandled when no handler is set.
    @Override
    public boolean onKeyEvent(KeyEvent keyEvent) {
        // Read once so the null check and the call use the same handler.
        Jiopjowccdjzghkdtdfkviidepiycnmkmr handler = this.keyHandler;
        return handler != null ? ((Boolean) handler.Untqojqnsyajenncglkcjwidxsnhb(new KeyEventWrapper(keyEvent))).booleanValue() : false;
    }
}
