package text;

import Constants2.Charsets;
import java.nio.charset.Charset;

/** The charset that CryptoRunner encodes its samples with. */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
