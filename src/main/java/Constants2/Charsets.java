package Constants2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charsets that the screens encode their samples with. */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
