/*
 * Mutable map, marked as such for Kotlin, that can build a result object.
 */
package unnamed;

import java.util.Map;

public interface MutableImmutableMap<K, V> extends Map<K, V>, kotlin.jvm.internal.markers.KMutableMap {

    Object build();
}
