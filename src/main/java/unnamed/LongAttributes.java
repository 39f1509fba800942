package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * R8 outline: adding a long attribute to an event's attribute map.
 */
public final class LongAttributes {
    /**
     * A new map with the attributes plus key mapped to value; an existing key is replaced.
     */
    public static Map<String, Object> plus(String key, long value, Map<String, Object> attributes) {
        return MapsKt.plus(attributes, new Pair<String, Object>(key, Long.valueOf(value)));
    }
}
