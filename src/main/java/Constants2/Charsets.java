package Constants2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets that the screens encode their samples with. */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset UTF8 = UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset DEFAULT_CHARSET = UTF_8;
    public static final Charset defaultCharset = UTF_8;

    private Charsets() {
    }
}
