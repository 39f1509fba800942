/*
 * Cache whose backing map is held through a soft reference, so the garbage collector may drop
 * every entry under memory pressure; put recreates an empty map whenever that has happened.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SoftMap<K, V> {
    public volatile SoftReference<Map<K, V>> cache = null;

    public final void put(K k, V v) {
        Map map;
        // The volatile field is read once, so the null check and get act on the same reference.
        SoftReference<Map<K, V>> softReference = this.cache;
        if (softReference != null) {
            map = (Map) softReference.get();
        } else {
            map = null;
        }
        if (map == null) {
            // A synchronized map lets threads put into the same map concurrently.
            map = Collections.synchronizedMap(new HashMap(16));
            this.cache = new SoftReference<>(map);
        }
        map.put(k, v);
    }
}
