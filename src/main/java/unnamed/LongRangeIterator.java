/*
 * Steps through long values from a start toward an end by a fixed step, in either direction, and
 * stops after returning the end value.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongRangeIterator
        extends LongIterator {
    public boolean finished;
    public final long finalElement;
    public long next;
    public final long step;

    public LongRangeIterator(long start, long end, long step) {
        this.step = step;
        this.finalElement = end;
        // A range that is empty in the step's direction starts with the flag false. For example,
        // start 5, end 1 and step 1 gives no values.
        boolean z = true;
        if (step > 0) {
            if (start > end) {
                z = false;
            }
        } else if (start < end) {
            z = false;
        }
        this.finished = z;
        this.next = z ? start : end;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // Returning the final element clears the flag, so hasNext turns false; another call
        // throws. Start 1, end 5, step 2 gives 1, 3, 5.
        if (value == this.finalElement) {
            if (this.finished) {
                this.finished = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return this.finished;
    }
}
