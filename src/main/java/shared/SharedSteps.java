package shared;

/** app.codec.CodecUtils under the name CryptoRunner call it by. */
public final class SharedSteps extends app.codec.CodecUtils {
}
