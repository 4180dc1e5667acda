/*
 * Forwards list operations to ListUtils for a second set of callers, passing arguments through
 * unchanged and adding no checks.
 */
package collections;

import Helpers.ListUtils;
import java.util.List;

/** The {@link ListUtils} helpers under the names that ByteScrambler calls. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static int sum(Iterable<? extends Number> values) {
        return ListUtils.sum(values);
    }

    /**
     * Permuted, arranged and rearranged all make the same call, ListUtils.shuffled, so they behave
     * identically and differ only in name; editing one of them does not change the other two.
     */
    public static <T> List<T> permuted(Iterable<T> items) {
        return ListUtils.shuffled(items);
    }

    public static <T> List<T> arranged(Iterable<T> items) {
        return ListUtils.shuffled(items);
    }

    public static <T> List<T> rearranged(Iterable<T> items) {
        return ListUtils.shuffled(items);
    }
}
