/*
 * Keeps a set of distinct objects in one power-of-two array with open addressing. add hashes an
 * element to a home slot and steps forward, wrapping through mask, to the first empty slot or an
 * equal element. The fields size, mask, threshold and table must stay in step, and growth rebuilds
 * all four together. shiftKeys removes an element by shifting later keys back into the gap, so
 * probe runs have no holes and add's stop-at-null scan stays correct.
 */
package unnamed;

public final class LinearProbingHashSet<T> {
    public int size = 0;
    /**
     * Always capacity minus one, so & mask wraps any index into the table.
     */
    public int mask;
    /**
     * Three quarters of capacity. Because it is below capacity, at least one slot stays null, so
     * probe loops end.
     */
    public int threshold;
    public T[] table;

    public LinearProbingHashSet() {
        // 32 - numberOfLeadingZeros(15) is 4, so the capacity is 16, the mask 15 and the threshold
        // 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = capacity - 1;
        this.threshold = (int)((float)capacity * 0.75F);
        // noinspection unchecked
        this.table = (T[]) new Object[capacity];
    }

    public final void add(Object element) {
        T[] table = this.table;
        int mask = this.mask;
        // The hash is multiplied by a fixed odd constant and its high half is folded into the low
        // bits before masking, so small tables still use all of hashCode. A null element throws
        // here.
        int hash = element.hashCode() * -1640531527;
        int index = (hash ^ hash >>> 16) & mask;
        T cur = table[index];

        Object existing;

        // Duplicates are found by equals along the probe run and leave size unchanged.
        if (cur != null) {
            if (cur.equals(element)) {
                return;
            }

            while (true) {
                index = index + 1 & mask;
                existing = table[index];
                if (existing == null) {
                    break;
                }

                if (existing.equals(element)) {
                    return;
                }
            }
        }

        table[index] = (T) element;
        int newSize = this.size + 1;
        this.size = newSize;
        // Example: the 12th distinct element in a 16-slot table reaches threshold 12, so the table
        // becomes 32 slots with threshold 24.
        if (newSize >= this.threshold) {
            // Grow to twice the capacity and reinsert every element.
            Object[] oldTable = this.table;
            int lengthTemp = oldTable.length;
            int newCapacity = lengthTemp << 1;
            int newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];
            // Scans the old array from the end and stops after exactly size non-null entries,
            // which relies on size matching the number of stored elements.
            int j = newSize;
            int oldIndex = lengthTemp;

            while (j-- != 0) {
                Object value;
                do {
                    value = oldTable[--oldIndex];
                } while (value == null);

                int valueHash = value.hashCode() * -1640531527;
                int slot = (valueHash ^ valueHash >>> 16) & newMask;

                // The old entries are already distinct, so reinsertion needs no equals check, only
                // the first free slot.
                while (newTable[slot] != null) {
                    slot = slot + 1 & newMask;
                }

                newTable[slot] = value;
            }

            this.mask = newMask;
            this.threshold = (int)((float)newCapacity * 0.75F);
            // noinspection unchecked
            this.table = (T[]) newTable;
        }
    }

    /**
     * Removes the element at index. mask and keys must describe the live table, and size is
     * reduced in every case.
     */
    public final void shiftKeys(int index, int mask, Object[] keys) {
        --this.size;

        while(true) {
            int pos = index + 1;

            Object curKey;
            while(true) {
                pos &= mask;
                curKey = keys[pos];
                if (curKey == null) {
                    // Reaching an empty slot ends the run, so the current hole is cleared and the
                    // removal is complete.
                    keys[index] = null;
                    return;
                }

                int hash = curKey.hashCode() * -1640531527;
                int slot = (hash ^ hash >>> 16) & mask;
                // Move the key back unless its home slot lies cyclically within (index, pos].
                if (index <= pos ? index >= slot || slot > pos : index >= slot && slot > pos) {
                    break;
                }

                ++pos;
            }

            // Example with mask 15: with the hole at 3, a key at 4 whose home is 4 stays, while a
            // key at 5 whose home is 2 moves into 3, and slot 5 becomes the new hole.
            keys[index] = curKey;
            index = pos;
        }
    }
}
