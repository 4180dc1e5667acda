/*
 * Turns byte arrays into boxed lists and hands them to ListUtils for sorting and joining, while
 * take and sum work on the array here. toList is the shared first step: take, sorted and the byte
 * joinToString all box the array through it first. Every other name forwards unchanged to take,
 * sum, sorted, joinToString or a ListUtils method, so changing one of those changes all of its
 * aliases. Nothing is cached or shared between calls.
 */
package Helpers;

import java.util.ArrayList;
import java.util.List;

/** Byte-array helpers: Kotlin's sum, take, sorted, toList and joinToString over a byte[]. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The bytes, boxed, in order. */
    public static List<Byte> toList(byte[] bytes) {
        // Sized to the array length up front so adding each boxed byte never grows the list; an
        // empty array gives an empty list.
        List<Byte> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) list.add(b);
        return list;
    }

    /** The first {@code n} bytes, or all of them when there are fewer. */
    public static List<Byte> take(int n, byte[] bytes) {
        // Boxes the whole array, then returns a subList view of that new list. For 5 bytes, n=3
        // gives indices 0 to 2 and n=9 is clamped to 5. A negative n makes subList throw, so
        // callers must pass n >= 0.
        return toList(bytes).subList(0, Math.min(n, bytes.length));
    }

    /**
     * Forwards unchanged to take, as does each alias below down to powerValues.
     */
    public static List<Byte> takeBytes(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> takeFirst(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> firstBytes(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> firstNBytes(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> window(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> windowed(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> sliding(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> everyNth(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> stridedBytes(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> indexedBytes(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> mapIndexed(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> mapBytes(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> boxBytes(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> wrapBytes(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> byteIterable(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> bytesIterable(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> asNumbers(int n, byte[] bytes) {
        return take(n, bytes);
    }

    public static List<Byte> doubled(int n, byte[] bytes) {
        return take(n, bytes);
    }

    /**
     * Same prefix as take: n=2 and bytes {3, 4, 5} give [3, 4].
     */
    public static List<Byte> powerValues(int n, byte[] bytes) {
        return take(n, bytes);
    }

    /** Sum of the signed byte values. */
    public static int sum(byte[] bytes) {
        // Adds signed values, so 0xFF counts as -1 and {1, -1, 127} sums to 127. The int total
        // wraps past Integer.MAX_VALUE; an empty array gives 0.
        int sum = 0;
        for (byte b : bytes) sum += b;
        return sum;
    }

    /**
     * Overload for boxed numbers; ListUtils truncates each one through intValue before adding.
     */
    public static int sum(Iterable<? extends Number> values) {
        return ListUtils.sum(values);
    }

    public static int sumBytes(byte[] bytes) {
        return sum(bytes);
    }

    public static int sumOf(byte[] bytes) {
        return sum(bytes);
    }

    public static int checksum(byte[] bytes) {
        return sum(bytes);
    }

    public static int byteSum(byte[] bytes) {
        return sum(bytes);
    }

    public static int sumInts(Iterable<? extends Number> values) {
        return ListUtils.sum(values);
    }

    /**
     * Keeps fractions, unlike sum(Iterable): [1.5, 2.5] gives 4.0 here but 3 through sum.
     */
    public static double sumDoubles(Iterable<? extends Number> values) {
        return ListUtils.sumDoubles(values);
    }

    /** The bytes, boxed, in ascending order. */
    public static List<Byte> sorted(byte[] bytes) {
        // Boxes first because ListUtils.sorted takes an Iterable; Byte compares by signed value,
        // so {5, -3, 0} becomes [-3, 0, 5].
        return ListUtils.sorted(toList(bytes));
    }

    public static <T> List<T> sorted(Iterable<T> items) {
        return ListUtils.sorted(items);
    }

    public static List<Byte> sortedBytes(byte[] bytes) {
        return sorted(bytes);
    }

    public static List<Byte> sortedList(byte[] bytes) {
        return sorted(bytes);
    }

    /** Each byte through {@code transform}, joined without separator (a hex string for the hex formatters). */
    public static String joinToString(byte[] bytes, Callbacks.Function transform) {
        // Mask 30 sets bits 2 and 4, so the null prefix and postfix become empty text; bit 32 is
        // clear, so transform is applied to each byte and must not be null. With bytes {0x0A,
        // 0x1F} and a formatter giving two lowercase hex digits, the result is "0a1f".
        return ListUtils.joinToString(toList(bytes), "", null, null, transform, 30);
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinWith(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String joinWith(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinBytes(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    /**
     * The hex comes only from the transform the caller passes; this method just joins in array
     * order.
     */
    public static String toHex(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String formatHex(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String formatBytes(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String formatInto(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String formatWith(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String convertWith(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String applyFormatter(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String processDigest(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String putFormatted(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String printHex(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String fill(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String checkEquals(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    public static String checkValue(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }

    /**
     * Joins in array order, like every other alias of joinToString(byte[], transform).
     */
    public static String mixWith(byte[] bytes, Callbacks.Function transform) {
        return joinToString(bytes, transform);
    }
}
