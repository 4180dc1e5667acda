package app.codec2;

/**
 * The byte formatter of DataDecoder, ByteScrambler's digests and three screens, variants 0 to 6.
 * Like ByteHexFormatter, every variant formats a {@link Byte} as two lowercase hex digits.
 */
public final class HexFormatter implements Callbacks.Function {
    public final int classId;

    public HexFormatter(int i) {
        this.classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        return String.format("%02x", (Byte) obj);
    }
}
