package ui.input;

import android.view.KeyEvent;

/** A node that sees each key event twice: first in the pre-pass, then in the main pass. */
public interface KeyInputNode {
    boolean onPreKeyEvent(KeyEvent keyEvent);

    boolean onKeyEvent(KeyEvent keyEvent);
}
