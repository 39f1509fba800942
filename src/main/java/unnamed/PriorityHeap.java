/*
 * Array-backed binary min-heap ordered by compareTo, with the smallest element at slot 0. Each
 * element is kept told of its current slot through setIndex on every move. add appends at the end
 * and sifts up; poll removes the root through removeAt. removeAt swaps the target with the last
 * element and then sifts up or down. poll synchronizes on the heap; the other methods take no lock
 * themselves.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public class PriorityHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Count of live elements; slots at and after it in items are null.
     */
    private volatile int _size;
    public T[] items;

    public final void add(kotlinx.coroutines.e.c task) {
        task.b((kotlinx.coroutines.e.d) this);
        HeapNode[] array = this.items;
        // The array is created lazily with four slots and doubles when full, e.g. adding a fifth
        // element grows length 4 to 8.
        if (array == null) {
            array = new HeapNode[4];
            this.items = (T[]) array;
        } else if (this._size >= array.length) {
            Object[] copyOf = Arrays.copyOf(array, this._size * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            array = (HeapNode[]) copyOf;
            this.items = (T[]) array;
        }
        int i = this._size;
        this._size = i + 1;
        array[i] = task;
        // The task's stored slot must match its array position before siftUp moves it.
        task.a_4 = i;
        siftUp(i);
    }

    public final T poll() {
        T t;
        synchronized (this) {
            t = this._size > 0 ? removeAt(0) : null;
        }
        return t;
    }

    /**
     * Moves the element at i toward the root while its parent compares greater. The parent of i is
     * (i - 1) / 2, e.g. 5 goes to 2. Equal elements are not swapped.
     */
    public final void siftUp(int i) {
        while (i > 0) {
            T[] array = this.items;
            Intrinsics.checkNotNull(array);
            int i2 = (i - 1) / 2;
            HeapNode t = array[i2];
            Intrinsics.checkNotNull(t);
            Comparable comparable = (Comparable) t;
            HeapNode t2 = array[i];
            Intrinsics.checkNotNull(t2);
            if (comparable.compareTo(t2) > 0) {
                swap(i, i2);
                i = i2;
            } else {
                return;
            }
        }
    }

    /**
     * Exchanges two slots and updates both elements' stored indices, so every slot change in the
     * heap keeps them consistent.
     */
    public final void swap(int i, int i2) {
        T[] array = this.items;
        Intrinsics.checkNotNull(array);
        T t = array[i2];
        Intrinsics.checkNotNull(t);
        T t2 = array[i];
        Intrinsics.checkNotNull(t2);
        array[i] = t;
        array[i2] = t2;
        t.setIndex(i);
        t2.setIndex(i2);
    }

    /**
     * Removes the element at index, which must be below the current size; poll checks for an empty
     * heap before calling. The size is decremented first so that _size then addresses the last
     * live slot.
     */
    public final T removeAt(int index) {
        T[] items = this.items;
        Intrinsics.checkNotNull(items);
        this._size--;
        if (index < this._size) {
            // The last element fills the hole; the target now sits in the last slot, which the
            // sifts below never reach.
            swap(index, this._size);
            // For index 0 the parent works out as 0, but the index > 0 guard skips the upward
            // check then.
            int i = (index - 1) / 2;
            if (index > 0) {
                T t = items[index];
                Intrinsics.checkNotNull(t);
                Comparable comparable = (Comparable) t;
                T t2 = items[i];
                Intrinsics.checkNotNull(t2);
                // A moved element smaller than its parent can only go up, so the downward pass is
                // skipped.
                if (comparable.compareTo(t2) < 0) {
                    swap(index, i);
                    siftUp(i);
                    T it = items[this._size];
                    Intrinsics.checkNotNull(it);
                    it.setHeap(null);
                    it.setIndex(-1);
                    items[this._size] = null;
                    return it;
                }
            }
            while (true) {
                int i2 = (index * 2) + 1;
                if (i2 >= this._size) {
                    break;
                }
                T[] array = this.items;
                Intrinsics.checkNotNull(array);
                int i3 = i2 + 1;
                // Picks the right child only when strictly smaller, so on a tie the left child is
                // used, e.g. children at 3 and 4.
                if (i3 < this._size) {
                    T t3 = array[i3];
                    Intrinsics.checkNotNull(t3);
                    Comparable comparable2 = (Comparable) t3;
                    T t4 = array[i2];
                    Intrinsics.checkNotNull(t4);
                    if (comparable2.compareTo(t4) < 0) {
                        i2 = i3;
                    }
                }
                T t5 = array[index];
                Intrinsics.checkNotNull(t5);
                Comparable comparable3 = (Comparable) t5;
                T t6 = array[i2];
                Intrinsics.checkNotNull(t6);
                // Stops once the element is no greater than its smaller child, which restores the
                // heap order.
                if (comparable3.compareTo(t6) <= 0) {
                    break;
                }
                swap(index, i2);
                index = i2;
            }
        }
        // The removed element is cut loose: heap link cleared, index set to -1, and its slot
        // nulled so the array no longer holds it.
        T it = items[this._size];
        Intrinsics.checkNotNull(it);
        it.setHeap(null);
        it.setIndex(-1);
        items[this._size] = null;
        return it;
    }

    public final boolean isEmpty() {
        // Reads the volatile size without locking.
        return this._size == 0;
    }
}
