/*
 * Implements a Set as a table of bucket arrays rather than linked entries. An element's bucket
 * comes from masking the hash of a pluggable strategy, which also decides equality. Within each
 * bucket the elements sit packed at the front, so lookups, removals and traversals stop at the
 * first null slot. insertElement is the one path that adds, and it doubles and rehashes the table
 * before an insert once count passes threshold. Iteration runs over a toArray snapshot, and
 * removal through the iterator is forwarded to remove.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public class ObjectHashSet<T> implements Set<T> {
    /**
     * Number of stored elements, kept in step by insertElement, removeElement and retainAll, and
     * reset to 0 by clear.
     */
    public int count = 0;
    /**
     * Supplies hashCodeOf and isEqual for every bucket lookup; the constructor substitutes
     * NullSafeHashing.INSTANCE when given null.
     */
    public final AsyncDrawableScheduler hashStrategy;
    /**
     * Table length used at construction and by clear; fixed at 16, a power of two, which the
     * masking in bucketIndex depends on.
     */
    public final int initialCapacity;
    /**
     * Length of each newly created bucket array; a full bucket doubles instead of overflowing. The
     * no-argument constructor passes 8.
     */
    public final int bucketCapacity;
    /**
     * Bucket slots stay null until a bucket first receives an element, and each bucket keeps its
     * elements contiguous from index 0.
     */
    public T[][] buckets;
    /**
     * Count above which the next insertElement call doubles the table: 0.75 of the table length,
     * so 12 for 16 slots.
     */
    public int threshold;

    /**
     * Walks a snapshot array from toArray, so changes made to the set during iteration don't
     * change which elements it yields.
     */
    public final class BucketIterator implements Iterator<T> {
        public final T[] elements;
        public boolean removed;
        public int cursor;

        public BucketIterator(T[] tArr) {
            this.elements = tArr;
            this.cursor = 0;
            // Starts true so that remove before the first next throws IllegalStateException.
            this.removed = true;
        }

        @Override
        public boolean hasNext() {
            return this.cursor < this.elements.length;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.removed = false;
            T[] tArr = this.elements;
            int i = this.cursor;
            this.cursor = i + 1;
            return tArr[i];
        }

        @Override // java.util.Iterator
        public void remove() {
            if (!this.removed) {
                // cursor - 1 is the element last returned by next; the snapshot itself keeps it,
                // so iteration carries on past it unchanged.
                ObjectHashSet.this.remove(this.elements[this.cursor - 1]);
                this.removed = true;
                return;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Masking with length minus one acts as a modulo only because the table length stays a power
     * of two (16, doubled on growth); for example, hash 37 in 16 slots gives 37 & 15 = 5.
     */
    public final int bucketIndex(T t) {
        return this.hashStrategy.hashCodeOf(t) & (this.buckets.length - 1);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal only to another ObjectHashSet with the same count, all of whose elements this set
        // finds using its own isEqual.
        if (!(obj instanceof ObjectHashSet)) {
            return false;
        }
        ObjectHashSet objectHashSet = (ObjectHashSet) obj;
        if (objectHashSet.count != this.count) {
            return false;
        }
        return containsAll(objectHashSet);
    }

    public int hashCode() {
        // Folds each element's strategy hash in table order through CollectionUtils.updateHash,
        // then mixes in count with finishHash.
        T[][] ts = this.buckets;
        int i = 0;
        for (T[] tArr : ts) {
            if (tArr != null) {
                int length = tArr.length;
                int i2 = 0;
                while (i2 < length) {
                    T t = tArr[i2];
                    if (t == null) {
                        break;
                    }
                    i = CollectionUtils.updateHash(i, this.hashStrategy.hashCodeOf(t));
                    i2++;
                }
            }
        }
        return CollectionUtils.finishHash(i, this.count);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection<? extends T> collection) {
        boolean z;
        Iterator<? extends T> it = collection.iterator();
        boolean z2 = false;
        while (it.hasNext()) {
            T next = it.next();
            // insertElement returns its argument when it stores it and the previously stored equal
            // element otherwise, so the test here is by reference.
            if (insertElement(next) != next) {
                z = false;
            } else {
                z = true;
            }
            z2 = z2 || z;
        }
        return z2;
    }

    @Override // java.util.Set, java.lang.Iterable, java.util.Collection
    public final Iterator<T> iterator() {
        return new BucketIterator(toArray());
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        return removeElement(castElement(obj));
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.count;
    }

    @Override // java.util.Set, java.util.Collection
    public final T[] toArray() {
        // Sized exactly to count and filled in table order, stopping each bucket at its first
        // null.
        T[] newElementArray = newElementArray(this.count);
        T[][] ts = this.buckets;
        int i = 0;
        for (T[] tArr : ts) {
            if (tArr != null) {
                int length = tArr.length;
                int i2 = 0;
                while (i2 < length) {
                    T t = tArr[i2];
                    if (t == null) {
                        break;
                    }
                    newElementArray[i] = t;
                    i2++;
                    i++;
                }
            }
        }
        return newElementArray;
    }

    public final String toString() {
        if (this.count == 0) {
            return "{}";
        }
        StringBuilder newBuilderWithChar = FcmTokenDeleteFailureListener.newBuilderWithChar('{');
        T[][] ts = this.buckets;
        // Produces text such as {a, b}; z marks the first element so that no separator precedes
        // it.
        boolean z = true;
        for (T[] tArr : ts) {
            if (tArr != null) {
                int length = tArr.length;
                int i = 0;
                while (i < length) {
                    T t = tArr[i];
                    if (t == null) {
                        break;
                    }
                    if (!z) {
                        newBuilderWithChar.append(", ");
                    } else {
                        z = false;
                    }
                    newBuilderWithChar.append(t.toString());
                    i++;
                }
            }
        }
        return newBuilderWithChar.append('}').toString();
    }

    public ObjectHashSet() {
        this(null, 8);
    }

    /**
     * Always starts with 16 buckets and threshold floor(16 × 0.75) = 12; the int argument only
     * sets bucketCapacity.
     */
    public ObjectHashSet(AsyncDrawableScheduler asyncDrawableScheduler, int i) {
        this.hashStrategy = asyncDrawableScheduler == null ? NullSafeHashing.INSTANCE : asyncDrawableScheduler;
        this.initialCapacity = 16;
        this.bucketCapacity = i;
        this.buckets = newBucketArray(16);
        this.threshold = (int) Math.floor(16 * 0.75d);
    }

    @Override // java.util.Set, java.util.Collection
    public final <U> U[] toArray(U[] tArr) {
        if (tArr.length < this.count) {
            // An array that is too short is replaced by a copy of length count with the same
            // component type; one that is long enough is filled in place from index 0.
            tArr = Arrays.copyOf(tArr, this.count);
        }
        T[][] ts = this.buckets;
        int i = 0;
        for (T[] tArr2 : ts) {
            if (tArr2 != null) {
                int length = tArr2.length;
                int i2 = 0;
                while (i2 < length) {
                    T t = tArr2[i2];
                    if (t == null) {
                        break;
                    }
                    tArr[i] = (U) t;
                    i2++;
                    i++;
                }
            }
        }
        return tArr;
    }

    /**
     * Unchecked cast hook that remove, contains, containsAll and removeAll use to turn Object
     * arguments into T.
     */
    public T castElement(Object obj) {
        return (T) obj;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(T t) {
        if (insertElement(t) == t) {
            return true;
        }
        return false;
    }

    /**
     * Overridable factory for bucket and snapshot arrays; the default allocates an Object array
     * cast to T[].
     */
    public T[] newElementArray(int i) {
        return (T[]) new Object[i];
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.count = 0;
        // Drops the old table outright rather than nulling its slots, so the table shrinks back to
        // initialCapacity and threshold back to 12.
        this.buckets = newBucketArray(this.initialCapacity);
        this.threshold = (int) Math.floor(this.initialCapacity * 0.75d);
    }

    public final boolean containsElement(T t) {
        // Null is never reported as present.
        if (t == null) {
            return false;
        }
        T[] objArr = this.buckets[bucketIndex(t)];
        Object obj = null;
        if (objArr != null) {
            int length = objArr.length;
            int i = 0;
            while (i < length) {
                T t2 = objArr[i];
                if (t2 != null) {
                    if (this.hashStrategy.isEqual(t2, t)) {
                        obj = t2;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        if (obj != null) {
            return true;
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return containsElement(castElement(obj));
    }

    /**
     * Overridable factory for the bucket table; its slots start null.
     */
    public T[][] newBucketArray(int i) {
        return (T[][]) new Object[i][];
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection<? extends Object> collection) {
        // Fast path for another ObjectHashSet: it walks that set's buckets directly instead of
        // going through an iterator and its toArray snapshot.
        if (collection instanceof ObjectHashSet) {
            Object[][] objArr = ((ObjectHashSet) collection).buckets;
            int length = objArr.length;
            int i = 0;
            while (i < length) {
                Object[] objArr2 = objArr[i];
                if (objArr2 != null) {
                    int length2 = objArr2.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length2) {
                            break;
                        }
                        Object obj = objArr2[i2];
                        if (obj == null) {
                            break;
                        }
                        if (!containsElement(castElement(obj))) {
                            return false;
                        }
                        i2++;
                    }
                }
                i++;
            }
        } else {
            Iterator<? extends Object> it = collection.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!containsElement(castElement(it.next()))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.count == 0;
    }

    // Returns the stored element equal to the given one, or the given one after adding it.
    public final T insertElement(T t) {
        // Growth is checked before every insert, even of a duplicate: with 16 slots and threshold
        // 12, the call made when count is 13 grows the table to 32 slots and raises threshold to
        // 24.
        if (this.count > this.threshold) {
            T[][] tArr = this.buckets;
            T[][] ts = newBucketArray(tArr.length * 2);
            // Per-bucket fill counts for the new table, so each moved element goes straight to the
            // next free slot without a scan.
            int[] iArr = new int[ts.length];
            // Installed before rehashing because bucketIndex reads this.buckets.length; masking
            // against the old length would put elements in the wrong buckets.
            this.buckets = ts;
            this.threshold = (int) (((double) ts.length) * 0.75d);
            for (T[] tArr2 : tArr) {
                if (tArr2 != null) {
                    int length2 = tArr2.length;
                    int i2 = 0;
                    while (i2 < length2) {
                        T t2 = tArr2[i2];
                        if (t2 == null) {
                            break;
                        }
                        int bucketIndex = bucketIndex(t2);
                        int i3 = iArr[bucketIndex];
                        // A new bucket starts at bucketCapacity slots and doubles when its fill
                        // count reaches its length.
                        if (i3 == 0) {
                            ts[bucketIndex] = newElementArray(this.bucketCapacity);
                        } else if (i3 == ts[bucketIndex].length) {
                            T[] tArr3 = ts[bucketIndex];
                            T[] copyOf = Arrays.copyOf(tArr3, tArr3.length * 2);
                            ts[bucketIndex] = copyOf;
                        }
                        ts[bucketIndex][iArr[bucketIndex]] = t2;
                        iArr[bucketIndex] = iArr[bucketIndex] + 1;
                        i2++;
                    }
                }
            }
        }
        int bucketIndex2 = bucketIndex(t);
        T[] objArr = this.buckets[bucketIndex2];
        if (objArr != null) {
            int i4 = 0;
            // Scans the packed bucket: the first null slot takes the new element, and an equal
            // element ends the insert and is returned instead.
            while (i4 < objArr.length) {
                T t3 = objArr[i4];
                if (t3 == null) {
                    objArr[i4] = t;
                    this.count++;
                    return t;
                }
                if (this.hashStrategy.isEqual(t3, t)) {
                    return t3;
                }
                i4++;
            }
            // With no free slot and no match, the bucket doubles and the element goes at the old
            // length; for example, the ninth element of an 8-slot bucket lands at index 8 of a
            // 16-slot array.
            int length = objArr.length;
            T[] copyOf2 = Arrays.copyOf(objArr, objArr.length * 2);
            this.buckets[bucketIndex2] = copyOf2;
            copyOf2[length] = t;
            this.count++;
            return t;
        }
        // First element for this bucket index: it gets a fresh array of bucketCapacity slots.
        T[] newElementArray = newElementArray(this.bucketCapacity);
        newElementArray[0] = t;
        this.buckets[bucketIndex2] = newElementArray;
        this.count++;
        return t;
    }

    public final boolean removeElement(T t) {
        if (t == null) {
            return false;
        }
        int bucketIndex = bucketIndex(t);
        T[] objArr = this.buckets[bucketIndex];
        if (objArr == null) {
            return false;
        }
        int i = 0;
        while (true) {
            if (i >= objArr.length) {
                break;
            }
            T obj = objArr[i];
            if (obj == null) {
                break;
            } else if (this.hashStrategy.isEqual(obj, t)) {
                // Shifts the tail left by one and nulls the last slot to keep the bucket packed;
                // for example, [a, b, c, null] minus b becomes [a, c, null, null].
                System.arraycopy(objArr, i + 1, objArr, i, (objArr.length - i) - 1);
                objArr[objArr.length - 1] = null;
                this.count--;
                return true;
            } else {
                i++;
            }
        }
        return false;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection<? extends Object> collection) {
        Iterator<? extends Object> it = collection.iterator();
        boolean z = false;
        while (it.hasNext()) {
            // The non-short-circuit |= makes every element of the collection get removed, with the
            // result true if any one was.
            z |= removeElement(castElement(it.next()));
        }
        return z;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection<? extends Object> collection) {
        // Compacts each bucket in place: i3 reads, i4 marks the next kept slot, and afterwards the
        // slots from i4 up to i3 are nulled.
        T[][] ts = this.buckets;
        int i2 = 0;
        for (T[] tArr : ts) {
            if (tArr != null) {
                int i3 = 0;
                int i4 = 0;
                while (i3 < tArr.length) {
                    T t = tArr[i3];
                    if (t == null) {
                        break;
                    }
                    if (collection.contains(t)) {
                        if (i3 != i4) {
                            tArr[i4] = tArr[i3];
                        }
                        i4++;
                    }
                    i3++;
                }
                i2 += i4;
                while (i4 < i3) {
                    tArr[i4] = null;
                    i4++;
                }
            }
        }
        // count is rebuilt from the kept totals, and the result is true when that total differs
        // from the old count.
        boolean z = i2 != this.count;
        this.count = i2;
        return z;
    }
}
