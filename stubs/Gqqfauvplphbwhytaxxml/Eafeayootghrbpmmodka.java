package Gqqfauvplphbwhytaxxml;

import Helpers.ListUtils;

import java.util.List;

/**
 * Stands for the Kotlin runtime's iterable functions, shrunk and renamed: sum, joinToString,
 * sortedDescending and shuffled.
 */
public final class Eafeayootghrbpmmodka {
    public static int Erggjdhtdegcxhtoeyetkhfiavdrdogtzlkjzfu(Iterable<? extends Number> values) {
        return ListUtils.sum(values);
    }

    public static String Dyrqpzcdgoqheqqkhzxkauljkjcrhvpiow(Iterable<?> items, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Callbacks.Function transform, int mask) {
        return ListUtils.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static <T> List<T> Fmtwyzrqngqtukvlnusoujyecznlzpplqqqecv(Iterable<T> items) {
        return ListUtils.sortDescending(items);
    }

    public static <T> List<T> Hpimcxhgbfqyczbmsqqhsnpugapskfgpznbbtir(Iterable<T> items) {
        return ListUtils.shuffled(items);
    }
}
