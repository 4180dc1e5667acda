package collections;

import Helpers.Lists;
import java.util.List;

/** The {@link Lists} helpers under the name that CryptoRunner calls. */
public final class ListsExtra {
    private ListsExtra() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Lists.listOf(items);
    }

    public static void throwIndexOverflow() {
        Lists.throwIndexOverflow();
    }
}
