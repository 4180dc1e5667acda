package WindowStyler;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import app.codec2.WindowStyle;

/** Styles the window of the host page. */
public final class Utils {
    private Utils() {
    }

    /**
     * Puts the style's colour behind the page and hides the status bar when fullscreen, showing it
     * otherwise. The fade state and phase are the caller's; the window needs neither.
     */
    public static void applyStyle(Observables.Property skipFade, WindowStyle style, int phase,
            boolean fullscreen, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(style.backgroundColor));
        window.setFlags(fullscreen ? WindowManager.LayoutParams.FLAG_FULLSCREEN : 0,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
