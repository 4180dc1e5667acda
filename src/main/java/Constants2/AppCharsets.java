package Constants2;

import java.nio.charset.Charset;

/** Charset names the screens read; each is {@link Charsets#UTF_8}. */
public final class AppCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private AppCharsets() {
    }
}
