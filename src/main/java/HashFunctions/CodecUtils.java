package HashFunctions;

/** app.codec.CodecUtils under the name the value classes and two screens call it by. */
public final class CodecUtils extends app.codec.CodecUtils {
}
