package outline;

/** app.codec.CodecUtils under the name ByteScrambler call it by. */
public final class Outlines extends app.codec.CodecUtils {
}
