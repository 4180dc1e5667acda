package app.com;

/** Holds the index that WebViewHexFormatter reads in one of its variants; no screen of its own. */
public final class DataCipherActivity {
    public static final int DEFAULT_INDEX = 0x0;
}
