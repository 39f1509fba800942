/*
 * Pairs an atomic slot for one d81 key with an ArrayMap from d81 keys to class lists.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyClassCache {

    public final AtomicReference<d81> pendingKey = new AtomicReference<>();

    public final ArrayMap<d81, List<Class<?>>> classesByKey = new ArrayMap<>();

}
