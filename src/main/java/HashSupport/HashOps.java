package HashSupport;

/** app.codec.CodecUtils under the name DataDecoder and ValueKind call it by. */
public final class HashOps extends app.codec.CodecUtils {
}
