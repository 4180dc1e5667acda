package codec;

/** app.codec.CodecUtils under the name the screens call it by. */
public final class ByteMath extends app.codec.CodecUtils {
}
