/*
 * Forwards five list operations to ListUtils under longer names; each method passes its arguments
 * through untouched and returns ListUtils's result without adding checks of its own.
 */
package collections;

import Helpers.ListUtils;
import java.util.List;

/** The {@link ListUtils} helpers under the names that CryptoRunner calls. */
public final class CollectionsExtra {
    private CollectionsExtra() {
    }

    /**
     * The mask is handed on as given, and this wrapper does not interpret it.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /**
     * Named sumInts, but it delegates to ListUtils.sum for any iterable of Number.
     */
    public static int sumInts(Iterable<? extends Number> values) {
        return ListUtils.sum(values);
    }

    public static <T> List<T> reversedCopy(Iterable<T> items) {
        return ListUtils.reverse(items);
    }

    public static <T> List<T> sortedCopy(Iterable<T> items) {
        return ListUtils.sorted(items);
    }

    public static <T> List<T> sortedDescendingCopy(Iterable<T> items) {
        return ListUtils.sortDescending(items);
    }
}
