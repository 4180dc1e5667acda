package app.codec2;

/** The host's web page: the transition to run when it finishes loading; none while null. */
public final class WindowPage {
    public WindowTransition transition;
}
