package Constants2;

import java.nio.charset.Charset;

/** Charset names the screens read; each is {@link Charsets#UTF_8}. */
public final class TextEncoding {
    public static final Charset CHARSET = Charsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = Charsets.UTF_8;

    private TextEncoding() {
    }
}
