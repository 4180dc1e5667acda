/*
 * Passes four ListUtils helpers on under other names: joining and summing unchanged, sortList as
 * an ascending copy, and reverseOrder as the items sorted largest first rather than in reversed
 * input order.
 */
package TextTools;

import Helpers.ListUtils;
import java.util.List;

/** The {@link ListUtils} helpers under the names that DataDecoder and ValueKind call. */
public final class Joiner {
    private Joiner() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static <T> List<T> sortList(Iterable<T> items) {
        return ListUtils.sorted(items);
    }

    public static <T> List<T> reverseOrder(Iterable<T> items) {
        return ListUtils.sortDescending(items);
    }

    public static int reduceIntegers(Iterable<? extends Number> values) {
        return ListUtils.sum(values);
    }
}
