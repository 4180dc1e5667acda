package Internal;

import Assertions.Checks;

/** The null checks of Assertions.Checks under the names CryptoDemoActivity calls. */
public final class Intrinsics {
    public static void checkNotNull(Object value) {
        Checks.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String label) {
        Checks.checkNotNull(value, label);
    }
}
