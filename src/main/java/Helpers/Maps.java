package Helpers;

import Constants.NamedValue;
import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf over pairs and its mapCapacity. */
public final class Maps {
    private Maps() {
    }

    /** A map of the pairs in their order; a later pair replaces an earlier one with the same key. */
    public static Map<Object, Object> mapOf(NamedValue... pairs) {
        Map<Object, Object> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (NamedValue pair : pairs) map.put(pair.first, pair.second);
        return map;
    }

    public static Map<Object, Object> of(NamedValue... pairs) {
        return mapOf(pairs);
    }

    public static Map<Object, Object> mapOfPairs(NamedValue... pairs) {
        return mapOf(pairs);
    }

    /** A hash map capacity that holds {@code expectedSize} entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }

    public static int capacityFor(int expectedSize) {
        return mapCapacity(expectedSize);
    }
}
