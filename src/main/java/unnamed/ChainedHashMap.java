/*
 * Maps keys to values in an array of linked-list buckets, choosing a bucket by masking the
 * hasher's hash with the array length minus one. put inserts or overwrites, and before inserting
 * it doubles the array and reinserts every node once size passes threshold. get and containsKey
 * search one bucket using the hasher's isEqual. hashCode, toString and values walk the buckets in
 * array order. containsValue, entrySet, equals, keySet, putAll and remove throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.antlr.v4.runtime.atn.PredictionMode;

/**
 * A HashMap that uses the separate chaining technique for supporting hash collisions.
 * It uses a custom {@link HashMapHasher hasher}.
 * <p>
 * The initial capacity is fixed at 16 and the load factor is fixed at 75%.
 *
 */
public class ChainedHashMap<K, V> implements Map<K, V> {
    /**
     * The underlying collection; discrete buckets of linked lists for separate chaining.
     */
    public LinkedList<Node<K, V>>[] buckets;
    /**
     * Used by clear for the new bucket count, and by the constructor and clear for threshold: 16 *
     * 0.75 = 12.
     */
    public final int initialCapacity = 16;
    /**
     * The collection's size.
     *
     * <p>Updated in {@link #put(Object, Object)} and {@link #clear()}.
     *
     */
    public int size;
    /**
     * Set once in the constructor; hashOf picks the bucket and isEqual matches keys in every get
     * and put.
     */
    public final HashMapHasher hasher;
    /**
     * The threshold to decide when to resize the {@link #buckets} array.
     *
     * <p>The load factor is fixed at 0.75 and is always used for resizing.
     */
    public int threshold;

    /**
     * Constructs an empty map whose keys are hashed with {@code PredictionMode.a.a}.
     */
    public ChainedHashMap() {
        this.size = 0;
        this.hasher = PredictionMode.a.a;
        // With the fixed capacity of 16 this gives 12, so the first resize happens on the put made
        // while size is 13.
        threshold = (int) Math.floor((this.initialCapacity * 0.75));
        buckets = new LinkedList[8];
    }

    @Override
    public final void clear() {
        // Dropping the old array discards every node at once; the length 16 is a power of two, as
        // the index mask needs.
        this.buckets = new LinkedList[this.initialCapacity];
        this.size = 0;
        this.threshold = (int) Math.floor((this.initialCapacity * 0.75));
    }

    @Override
    public final boolean containsKey(Object key) {
        // Goes through get, so a key stored with a null value reads as absent here.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object other) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V get(Object key) {
        if (key == null) {
            return null;
        }
        final int hash = hasher.hashOf(key);
        // The mask works because the bucket count stays a power of two (8 or 16, then doubled);
        // for example hash 37 with 16 buckets gives 37 & 15 = 5.
        final int index = hash & (buckets.length - 1);
        final LinkedList<Node<K, V>> bucket = buckets[index];

        if (bucket == null) {
            return null;
        }

        for (Node<K, V> node : bucket) {
            if (hasher.isEqual(node.key, key)) {
                // Returns at the first key match; put never stores two equal keys in one bucket.
                return node.value; // values can be null
            }
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int hashCode() {
        int hash = 0;

        for (LinkedList<Node<K, V>> bucket : buckets) {
            if (bucket == null) {
                continue;
            }

            for (Node<K, V> node : bucket) {
                if (node == null) {
                    break;
                }
                else {
                    // Only key hashes enter the result, so two maps with the same keys and
                    // different values hash alike; the order of mixing follows bucket order.
                    hash = CollectionUtils.updateHash(hash, hasher.hashOf(node.key));
                }
            }
        }

        return CollectionUtils.finishHash(hash, size); // mix it with the size
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Set<K> keySet() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V put(K key, V value) {
        // Null keys are ignored and never stored; the null return looks the same as a new
        // insertion.
        if (key == null) {
            return null;
        }

        // Checked before inserting, so the table grows on the call after size first exceeds
        // threshold, not on the call that crosses it.
        if (size > threshold) {
            LinkedList<Node<K, V>>[] currentArr = buckets;
            int currentSize = currentArr.length;
            int newSize = currentSize * 2;
            buckets = new LinkedList[newSize];
            // Keeps the 75% load factor for the new length, for example 32 buckets give a
            // threshold of 24.
            threshold = (int) (newSize * 0.75);

            // Each reinsertion below goes into an empty array and increments size, so the saved
            // count is restored afterwards to undo that double counting.
            int restoreSize = this.size; // put() increases this.size!

            // recreate from current one
            for (LinkedList<Node<K, V>> bucket : currentArr) {
                if (bucket == null) {
                    continue;
                }

                for (Node<K, V> node : bucket) {
                    if (node == null) {
                        break;
                    }
                    else {
                        // Reinserted through put so that each node is placed by the new, longer
                        // mask.
                        put(node.key, node.value);
                    }
                }
            }

            this.size = restoreSize;
        }

        final int hash = hasher.hashOf(key);
        final int index = hash & (buckets.length - 1);
        LinkedList<Node<K, V>> bucket = buckets[index];

        if (bucket == null) {
            // Buckets are created lazily, so a null slot always means an empty bucket.
            buckets[index] = bucket = new LinkedList<>();
        }

        for (Node<K, V> node : bucket) {
            if (hasher.isEqual(node.key, key)) {
                final V prev = node.value;
                // An existing key is overwritten in place and size stays the same.
                node.value = value;
                return prev;
            }
        }

        // append
        bucket.add(new Node<>(key, value));
        // Only a genuinely new key grows size, which drives the resize check on the next put.
        size++;
        return null;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return size;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String toString() {
        // An empty map prints "{}" without walking the buckets.
        if (this.size == 0) {
            return "{}";
        } else {
            final StringBuilder sb = BuilderUtils.newBuilderWithChar('{');
            boolean first = true;

            for (LinkedList<Node<K, V>> bucket: buckets) {
                if (bucket == null) {
                    continue;
                }

                for (Node<K, V> node : bucket) {
                    if (node == null) {
                        break;
                    }
                    else {
                        if (first) {
                            first = false;
                        } else {
                            sb.append(", ");
                        }

                        // Entries print as key:value separated by ", ", in bucket order; keys are
                        // never null because put rejects them.
                        sb.append(node.toString());
                    }
                }
            }

            return sb.append('}').toString();
        }
    }

    @Override
    public final Collection<V> values() {
        // Presized to size, and filled in bucket order, so null values are included as they were
        // stored.
        final ArrayList<V> values = new ArrayList<>(this.size);

        for (LinkedList<Node<K, V>> bucket : buckets) {
            if (bucket == null) {
                continue;
            }

            for (Node<K, V> node : bucket) {
                values.add(node.value);
            }
        }

        return values;
    }

    /**
     * The key is final so a node never moves buckets; the value is mutable so put can replace it
     * in place.
     */
    public static final class Node<K, V> {
        public final K key;
        public V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final String toString() {
            return key.toString() + ":" + String.valueOf(value);
        }
    }
}
