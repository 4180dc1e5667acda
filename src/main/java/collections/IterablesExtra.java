package collections;

import Helpers.Counts;

/** {@link Counts#sizeOrDefault} under the name that the runners call. */
public final class IterablesExtra {
    private IterablesExtra() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return Counts.sizeOrDefault(items);
    }
}
