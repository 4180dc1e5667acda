package Constants2;

/** The sample text that a screen's toast shows after its key word. */
public final class LabelText {
    private LabelText() {
    }

    public static String pad(String s, int n) {
        return Strings.truncate(s, n);
    }
}
