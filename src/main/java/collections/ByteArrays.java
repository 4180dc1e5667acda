/*
 * Forwards four byte-array operations to ArrayUtils, passing each argument unchanged and returning
 * its result as is, so behaviour on empty or null arrays is decided by ArrayUtils.
 */
package collections;

import Helpers.ArrayUtils;
import java.util.List;

/** The {@link ArrayUtils} byte-array helpers under the names that CryptoRunner calls. */
public final class ByteArrays {
    /**
     * Private, so the class is used only through its static forwards.
     */
    private ByteArrays() {
    }

    public static List<Byte> firstBytes(int n, byte[] bytes) {
        return ArrayUtils.take(n, bytes);
    }

    public static int sum(byte[] bytes) {
        return ArrayUtils.sum(bytes);
    }

    public static List<Byte> sorted(byte[] bytes) {
        return ArrayUtils.sorted(bytes);
    }

    public static String joinToString(byte[] bytes, Callbacks.Function transform) {
        return ArrayUtils.joinToString(bytes, transform);
    }
}
