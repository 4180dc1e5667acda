/*
 * Gives a capacity guess for an iterable and forwards a few byte-array operations to ArrayUtils
 * under other names. sizeOrDefault holds the only logic; every other method is a one-line call
 * that passes its arguments through unchanged.
 */
package Helpers;

import java.util.Collection;
import java.util.List;

/** Sizes of iterables, and the byte-array helpers under the names some screens call. */
public final class Counts {
    private Counts() {
    }

    /** The size of a collection; 10 for any other iterable, as Kotlin's collectionSizeOrDefault. */
    public static int sizeOrDefault(Iterable<?> items) {
        // An ArrayList of 3 gives 3; an Iterable that is not a Collection gives 10 without being
        // walked, so the result is a starting-capacity hint, not a count to loop over.
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static int sizeOf(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int collectionSize(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int expectedSize(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int count(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int countOf(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    public static int sizeHint(Iterable<?> items) {
        return sizeOrDefault(items);
    }

    /**
     * Same as ArrayUtils.take, so n must not be negative.
     */
    public static List<Byte> take(int n, byte[] bytes) {
        return ArrayUtils.take(n, bytes);
    }

    public static List<Byte> takeFirst(int n, byte[] bytes) {
        return ArrayUtils.take(n, bytes);
    }

    public static int sum(byte[] bytes) {
        return ArrayUtils.sum(bytes);
    }

    public static List<Byte> sorted(byte[] bytes) {
        return ArrayUtils.sorted(bytes);
    }

    public static List<Byte> sortedList(byte[] bytes) {
        return ArrayUtils.sorted(bytes);
    }

    public static String joinToString(byte[] bytes, Callbacks.Function transform) {
        return ArrayUtils.joinToString(bytes, transform);
    }

    public static String joinBytes(byte[] bytes, Callbacks.Function transform) {
        return ArrayUtils.joinToString(bytes, transform);
    }
}
