/*
 * Base for a concurrent cache of softly referenced values. Each SoftEntry keeps its key and
 * registers with the shared referenceQueue, so an entry taken from the queue after the collector
 * clears its value still carries the map key it was stored under.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SoftCache<K, V> {
    public ReferenceQueue<V> referenceQueue = new ReferenceQueue<>();
    public ConcurrentHashMap<K, SoftEntry<K, V>> entries = new ConcurrentHashMap<>(16, 0.75f, 16);

    public static final class SoftEntry<K, V> extends SoftReference<V> {
        public K key;

        public SoftEntry(K key, V value, ReferenceQueue queue) {
            super(value, queue);
            this.key = key;
        }
    }
}
