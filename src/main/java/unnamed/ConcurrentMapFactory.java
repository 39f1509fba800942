/*
 * Copies a map into a new ConcurrentHashMap and returns null for a null map instead of throwing. A
 * map holding null keys or values makes the copy throw.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapFactory {
    public static ConcurrentHashMap toConcurrentMap(Map map) {
        if (map != null) {
            return new ConcurrentHashMap(map);
        }
        return null;
    }
}
