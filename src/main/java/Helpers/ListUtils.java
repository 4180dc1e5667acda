/*
 * Implements the list operations the array and text helpers reach: joining under a defaults mask,
 * int and double sums, the mean, and copies that are sorted, reversed or shuffled, plus in-place
 * versions. The copying methods drain any Iterable into a new ArrayList and reorder only that
 * copy, leaving the caller's collection as it was; the in-place methods change the List they are
 * given. The remaining names forward unchanged.
 */
package Helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringJoiner;

/** List helpers: Kotlin's joinToString, sum, average, sorted, reversed and shuffled over a list. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Kotlin's joinToString with its defaults mask: {@code mask} marks the arguments left at
     * their defaults (2 prefix, 4 postfix, 32 transform), which then stand for "" and "each item
     * as text".
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        // StringJoiner rejects a null separator, prefix or postfix, so a null prefix or postfix is
        // allowed only when its mask bit replaces it with empty text; with no items the result is
        // just prefix plus postfix.
        StringJoiner out = new StringJoiner(separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix);
        // Bits other than 2, 4 and 32 are not read. Items [1, 2] with separator ", " and mask 38
        // give "1, 2"; mask 6 with a transform adding one gives "2, 3".
        for (Object item : items) out.add(String.valueOf((mask & 32) != 0 ? item : transform.apply(item)));
        return out.toString();
    }

    /**
     * Forwards unchanged, as do joinToText and pad below.
     */
    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String joinToText(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static String pad(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    /** Sum of the values as ints. */
    public static int sum(Iterable<? extends Number> values) {
        int sum = 0;
        // intValue truncates each value, so [1.9, 2.9] sums to 3; the int total wraps past
        // Integer.MAX_VALUE, and an empty list gives 0.
        for (Number v : values) sum += v.intValue();
        return sum;
    }

    public static int sumInts(Iterable<? extends Number> values) {
        return sum(values);
    }

    public static int sumOfInts(Iterable<? extends Number> values) {
        return sum(values);
    }

    public static int sumValues(Iterable<? extends Number> values) {
        return sum(values);
    }

    public static int summarize(Iterable<? extends Number> values) {
        return sum(values);
    }

    public static int reduceInts(Iterable<? extends Number> values) {
        return sum(values);
    }

    public static int reduceValues(Iterable<? extends Number> values) {
        return sum(values);
    }

    public static int reduceCodes(Iterable<? extends Number> values) {
        return sum(values);
    }

    public static int inspectInts(Iterable<? extends Number> values) {
        return sum(values);
    }

    /** Sum of the values as doubles. */
    public static double sumDoubles(Iterable<? extends Number> values) {
        double sum = 0;
        for (Number v : values) sum += v.doubleValue();
        return sum;
    }

    public static double sumOfDoubles(Iterable<? extends Number> values) {
        return sumDoubles(values);
    }

    /** Mean of the values; NaN for an empty list. */
    public static double average(List<? extends Number> values) {
        // Divides the double sum by the count: [1, 2] gives 3.0 / 2 = 1.5, and an empty list gives
        // 0.0 / 0.
        return sumDoubles(values) / values.size();
    }

    public static double averageValues(List<? extends Number> values) {
        return average(values);
    }

    /** A copy in ascending natural order. */
    public static <T> List<T> sorted(Iterable<T> items) {
        List<T> copy = new ArrayList<>();
        items.forEach(copy::add);
        // A null comparator sorts by natural order, so every item must be Comparable and non-null
        // or the sort throws; the sort is stable.
        copy.sort(null);
        return copy;
    }

    public static <T> List<T> sortList(Iterable<T> items) {
        return sorted(items);
    }

    public static <T> List<T> sortInts(Iterable<T> items) {
        return sorted(items);
    }

    public static <T> List<T> sortedInts(Iterable<T> items) {
        return sorted(items);
    }

    public static <T> List<T> sortIntegers(Iterable<T> items) {
        return sorted(items);
    }

    public static <T> List<T> sortDoubles(Iterable<T> items) {
        return sorted(items);
    }

    public static <T> List<T> sortedDoubles(Iterable<T> items) {
        return sorted(items);
    }

    /** A copy sorted from largest to smallest. */
    public static <T> List<T> sortDescending(Iterable<T> items) {
        // Reverses the ascending copy, so items that compare equal end up opposite to their input
        // order; [2, 1, 3] becomes [3, 2, 1].
        List<T> copy = sorted(items);
        Collections.reverse(copy);
        return copy;
    }

    /** A copy in reverse order. */
    public static <T> List<T> reverse(Iterable<T> items) {
        List<T> copy = new ArrayList<>();
        // Copying first lets a Set or other non-List Iterable be reversed; the result follows its
        // iteration order.
        items.forEach(copy::add);
        Collections.reverse(copy);
        return copy;
    }

    public static <T> List<T> reverseList(Iterable<T> items) {
        return reverse(items);
    }

    /** A copy in random order. */
    public static <T> List<T> shuffled(Iterable<T> items) {
        List<T> copy = new ArrayList<>();
        items.forEach(copy::add);
        // Uses Collections.shuffle's default random source, so repeated calls on the same input
        // can give different orders.
        Collections.shuffle(copy);
        return copy;
    }

    public static <T> List<T> rearrange(Iterable<T> items) {
        return shuffled(items);
    }

    public static <T> List<T> reordered(Iterable<T> items) {
        return shuffled(items);
    }

    /** Sorts the list itself. */
    public static <T> void sort(List<T> list) {
        // Natural order as in sorted, but the caller's list itself changes; a list that rejects
        // set throws.
        list.sort(null);
    }

    public static <T> void sortInPlace(List<T> list) {
        sort(list);
    }

    public static <T> void sortedInPlace(List<T> list) {
        sort(list);
    }

    public static <T> void normalizeInPlace(List<T> list) {
        sort(list);
    }

    /** Reverses the list itself. */
    public static void reverseInPlace(List<?> list) {
        Collections.reverse(list);
    }

    /** Puts the list itself in random order. */
    public static void shuffleInPlace(List<?> list) {
        Collections.shuffle(list);
    }

    public static void mixInPlace(List<?> list) {
        shuffleInPlace(list);
    }

    public static void throwIndexOverflow() {
        // Throws ArithmeticException through Lists and does not return normally.
        Lists.throwIndexOverflow();
    }
}
