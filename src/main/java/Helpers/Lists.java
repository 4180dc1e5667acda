/*
 * Builds fixed-size lists from varargs, raises the index-overflow error the other helper classes
 * forward to, and passes several list helpers on to ArrayUtils, Counts and ListUtils.
 */
package Helpers;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf, and the error that an index counter which has wrapped past Integer.MAX_VALUE raises. */
public final class Lists {
    private Lists() {
    }

    /** A fixed-size list of the given items, in order. */
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        // Arrays.asList wraps the varargs array itself: set writes through, but add or remove
        // throws UnsupportedOperationException.
        return Arrays.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        return listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> of(T... items) {
        return listOf(items);
    }

    @SafeVarargs
    public static <T> List<T> ofArray(T... items) {
        return listOf(items);
    }

    public static void throwIndexOverflow() {
        // Declared void, yet it always throws, so a call ends the caller's path.
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwOverflow() {
        throwIndexOverflow();
    }

    public static List<Byte> toList(int n, byte[] bytes) {
        // Gives the first n bytes: n=2 and {7, 8, 9} give [7, 8].
        return ArrayUtils.take(n, bytes);
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return Counts.sizeOrDefault(items);
    }

    public static int sumInts(Iterable<? extends Number> values) {
        return ListUtils.sum(values);
    }

    public static double sumDoubles(Iterable<? extends Number> values) {
        return ListUtils.sumDoubles(values);
    }

    public static String joinWithDefaults(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
