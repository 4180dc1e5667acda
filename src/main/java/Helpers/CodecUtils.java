package Helpers;

/** app.codec.CodecUtils under the name HashVariant call it by. */
public final class CodecUtils extends app.codec.CodecUtils {
}
