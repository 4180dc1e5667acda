package collections;

import Constants.NamedValue;
import Helpers.Maps;
import java.util.Map;

/** The {@link Maps} helpers under the names that CryptoRunner calls. */
public final class MapsExtra {
    private MapsExtra() {
    }

    public static int mapCapacity(int expectedSize) {
        return Maps.mapCapacity(expectedSize);
    }

    public static Map<Object, Object> mapOfPairs(NamedValue... pairs) {
        return Maps.mapOf(pairs);
    }
}
