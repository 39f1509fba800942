/*
 * Turns text into 32-bit values one at a time, and builds a map from final values to weight counts
 * out of a collation table and its optional fallback. The constructor picks one of two character
 * iterators by the options' 1 flag bit and passes the 2 bit on to it. nextElement splits each
 * 64-bit chunk into a returned key and, when nonzero, a second value held in pendingCe for the
 * next call. collectWeights feeds trie ranges through a WeightBuilder whose listener,
 * CeMapCollector, keeps the largest count per key.
 */
package unnamed;

import com.ibm.icu.impl.Trie2;

import java.util.HashMap;
import java.util.Map;

public final class CollationIterator {
    public CollationIterator(String origin, CollationData d) {
        source = d;
        pendingCe = 0;
        direction = 0;
        this.rules = origin;
        CollationOptions options = (CollationOptions) d.trieHolder.trie;
        if ((options.flags & 1) == 0) {
            iterator = new TextCharacterIterator(
                    d.text,
                    (options.flags & 2) != 0,
                    origin
            );
        } else {
            iterator = new SimpleCharacterIterator(
                    d.text,
                    (options.flags & 2) != 0,
                    origin
            );
        }

        pendingCe = 0;
        direction = 0;
    }

    /**
     * Collects into a map, for each final collation key, the largest count of weights found.
     */
    public static final HashMap collectWeights(CollationTable t) {
        HashMap ceMap = new HashMap<>();
        CeMapCollector coll = new CeMapCollector(ceMap);
        WeightBuilder b = new WeightBuilder(coll);

        // With a fallback, the main table is walked with direction -1 and the fallback after it
        // with direction 1; without one, only the main table is walked and direction is left
        // unset.
        if (t.fallback != null) {
            b.direction = -1;
        }

        b.table = t;
        com.ibm.icu.impl.k trie = t.trie;
        Trie2.d it = trie.new d();
        while (it.hasNext()) {
            Trie2.c range = (Trie2.c) it.next();
            if (range.a_4) {
                break;
            }
            WeightBuilder.addCes(range.a, range.b, range.c, b);
        }

        if (t.fallback != null) {
            b.output.finish();

            // Then walk the fallback table.
            b.direction = 1;
            com.ibm.icu.impl.k fallbackTrie = (b.table = t.fallback).trie;
            Trie2.d fallbackIt = fallbackTrie.new d();
            while (fallbackIt.hasNext()) {
                Trie2.c range = (Trie2.c) fallbackIt.next();
                if (range.a_4) {
                    return ceMap;
                }
                WeightBuilder.addCes(range.a, range.b, range.c, b);
            }
        }

        return ceMap;
    }

    public int nextElement() {
        byte direction = this.direction;
        // Above 1 means forward reading is under way, so a held second value is returned before
        // any new chunk is read; 0 and 1 both switch to 2, and any other value, such as a negative
        // one, throws.
        if (direction > 1) {
            int pending = this.pendingCe;
            if (pending != 0) {
                this.pendingCe = 0;
                return pending;
            }
        } else if (direction == 1) {
            this.direction = 2;
        } else {
            if (direction != 0) {
                throw new IllegalStateException("Illegal change of direction");
            }
            this.direction = 2;
        }
        CharIterBase i = this.iterator;
        // Once the position has caught up with the buffer index, both are reset to 0 so the buffer
        // is refilled from its start.
        if (i.position == i.bufferState.index) {
            i.bufferState.index = 0;
            i.position = 0;
        }
        long set = i.nextChunk();
        // Sentinel value: nothing left to return.
        if (set == 4311744768L) {
            return -1;
        }
        // Example: upper 0x11223344, lower 0x55667788 gives shifted 0x00556677, key 0x11225577 and
        // key2 0x33446608, so 0x11225577 is returned now and 0x334466C8 on the next call.
        int lower = (int) set;
        int upper = (int) (set >>> 32);
        int shifted = lower >> 8;
        int key = ~0xffff & upper | lower >> 16 & 0xff00 | shifted & 0xff;
        int key2 = upper << 16 | shifted & 0xff00 | lower & 0x3f;
        // Only a nonzero second value is held, with the 0xc0 bits set.
        if (key2 != 0) {
            this.pendingCe = key2 | 0xc0;
        }

        return key;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (that instanceof CollationIterator) {
            CollationIterator other = (CollationIterator) that;
            // Directions 0 and 1 compare as equal because nextElement treats both the same way,
            // switching to 2.
            return this.source.equals(other.source) && this.pendingCe == other.pendingCe && (this.direction == 1 ? (byte) 0 : this.direction) == (other.direction == 1 ? (byte) 0 : other.direction) && this.rules.equals(other.rules) && this.iterator.equals(other.iterator);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, at the cost of placing every instance in
        // the same hash bucket.
        return 42;
    }

    public TextCharacterIterator iterator = null;
    public CollationData source;
    public int pendingCe;
    public byte direction;
    public String rules;


    public static final class CeMapCollector implements WeightBuilder.Listener {

        public Map<Integer, Integer> map;

        public CeMapCollector(HashMap m) {
            map = m;
        }

        /**
         * Runs of 0 or 1 values are skipped. Each value counts 1, or 2 if any bit under
         * 0xffff00ff003f is set, so three values with one masked hit give 4. The last value is
         * packed as in nextElement: its second part with 0xc0 if nonzero, else its key.
         */
        public final void collect(long ces[], int cesIndex, int cesNum) {
            if (cesNum <= 1) {
                return;
            }
            // Weights with bits in the masked part count twice.
            int value = 0;
            for (int i = 0; i < cesNum; ++i) {
                long longCe = ces[cesIndex + i];
                value += (longCe & 0xffff00ff003fL) != 0L ? 2 : 1;
            }
            long lastCe = ces[cesIndex + cesNum - 1];
            int lower = (int) lastCe;
            int upper = (int) (lastCe >>> 32);
            int shifted = lower >> 8;
            int second = upper << 16 | shifted & 0xff00 | lower & 0x3f;
            int ce32;
            if (second == 0) {
                ce32 = lower >> 16 & 0xff00 | upper & ~0xffff | shifted & 0xff;
            } else {
                ce32 = second | 0xc0;
            }
            Integer old = map.get(ce32);
            // For a key seen more than once, the largest count is kept.
            if (old == null || value > old) {
                map.put(ce32, value);
            }
        }
    }
}
