package app.codec2;

/** How the host page's window is styled: the colour behind the page. */
public final class WindowStyle {
    public final int backgroundColor;

    public WindowStyle(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
