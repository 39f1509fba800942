/*
 * Mutable pair of int bounds with value equality. The factory method of shares one instance for
 * each single-value range from 0 to 1000 through CACHE, filling each slot on first use.
 */
package unnamed;

public final class IntRange2 {
    public int start;
    public int end;
    /**
     * Has 1001 slots, so indexes 0 through 1000 inclusive fit.
     */
    public static final IntRange2[] CACHE = new IntRange2[1001];

    @Override
    public boolean equals(Object o) {
        if(o != null && o instanceof IntRange2) {
            IntRange2 other = (IntRange2) o;
            return start == other.start && end == other.end;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: start 1 and end 2 give (23*31+1)*31+2 = 22136.
        int hash = 23;
        hash = hash * 31 + start;
        hash = hash * 31 + end;
        return hash;
    }

    public IntRange2(int start, int end) {
        this.start = start;
        this.end = end;
    }

    // Single-value ranges from 0 to 1000 are cached and shared.
    public static IntRange2 of(int start, int end) {
        if (start == end) {
            // Example: of(5,5) called twice returns the same object, while of(-1,-1) and of(2,3)
            // build a new one on each call.
            if (start >= 0 && start <= 1000) {
                if (CACHE[start] == null)
                    CACHE[start] = new IntRange2(start, start);

                return CACHE[start];
            } else
                return new IntRange2(start, start);
        }
        return new IntRange2(start, end);
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
