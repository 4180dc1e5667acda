package app.codec2;

/** ByteHexFormatter under the name CryptoRunner calls it by; its ids are the ones no other caller takes. */
public final class ByteFormatter extends ByteHexFormatter {
    public ByteFormatter(int i) {
        super(i);
    }
}
