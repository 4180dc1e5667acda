package collections;

import Helpers.Counts;

/** {@link Counts#sizeOrDefault} under the name that the runners call. */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return Counts.sizeOrDefault(items);
    }
}
