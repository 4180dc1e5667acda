package checks;

import Assertions.Checks;

/** Checks on the parameters a function is given. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Checks.checkParameter(value, name);
    }
}
