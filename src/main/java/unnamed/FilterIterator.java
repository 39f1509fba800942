/*
 * Lazily walks a FilteredSequence's source and yields only the elements whose predicate result
 * equals sendMatching. hasNext and next share a one-element lookahead: state and nextItem record
 * whether the next match has already been found. Because of this, hasNext can be called any number
 * of times before next without skipping elements. Removal is always rejected.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator, MutableIteratorMarker {
    public Object nextItem;
    public final Iterator sourceIterator;
    public final FilteredSequence filteredSequence;
    // -1: not computed yet, 0: exhausted, 1: nextItem holds a match
    public int state;

    public FilterIterator(FilteredSequence filteredSequence) {
        this.filteredSequence = filteredSequence;
        this.sourceIterator = filteredSequence.sequence.iterator();
        this.state = -1;
    }

    /**
     * Pulls source elements until one has a predicate result equal to sendMatching. For example,
     * with sendMatching false and an isEmpty predicate, the source "", "a" stops at "a". If the
     * source runs out first, state becomes 0.
     */
    public final void computeNext() {
        while (this.sourceIterator.hasNext()) {
            Object next = this.sourceIterator.next();
            if (((Boolean) ((Function1) this.filteredSequence.predicate).invoke(next)).booleanValue() == this.filteredSequence.sendMatching) {
                this.nextItem = next;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public Object next() {
        // When hasNext was not called first, the lookahead is computed here.
        if (this.state == -1) {
            computeNext();
        }
        if (this.state != 0) {
            Object obj = this.nextItem;
            // Clearing nextItem drops the reference, and setting state to -1 makes the next call
            // search again.
            this.nextItem = null;
            this.state = -1;
            return obj;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
