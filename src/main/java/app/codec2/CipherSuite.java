package app.codec2;

/** ByteScrambler under the name the screens call it by. */
public final class CipherSuite extends ByteScrambler {
    public CipherSuite(int mode) {
        super(mode);
    }
}
