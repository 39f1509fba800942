/*
 * A lazy sequence that skips the first count elements of a wrapped sequence and yields the rest.
 * drop folds further skips into one wrapper by adding counts, and each iterator does the skipping
 * lazily on its first hasNext or next call.
 */
package unnamed;
import kotlin.sequences.Sequence;

import androidx.annotation.NonNull;

import java.util.Iterator;

public final class LimitedSequence<T> implements Sequence<T>, DroppableSequence<T> {

    public final @NonNull Sequence<T> sequence;
    public final int count;

    /**
     * A negative count is rejected, so every iterator starts with zero or more elements still to
     * skip.
     */
    @SuppressWarnings("unchecked")
    public LimitedSequence(@NonNull Sequence<? extends T> sequence, int count) {
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        boolean gte = count >= 0;
        if (!gte) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + '.');
        }
    }

    @NonNull
    @Override
    public Sequence<T> drop(int n) {
        // The sum can overflow int: count Integer.MAX_VALUE plus n 1 wraps to a negative value, so
        // instead of one combined wrapper this sequence is wrapped again with n and the skipping
        // happens in two stages.
        int newCount = this.count + n;
        return newCount < 0 ? new LimitedSequence<>(this, n) : new LimitedSequence<>(sequence, newCount);
    }

    @NonNull
    @Override
    public Iterator<T> iterator() {
        return new CountDroppingIterator<>(this);
    }

    private static class CountDroppingIterator<T> implements Iterator<T>, MutableIteratorMarker {

        private final @NonNull Iterator<T> iterator;
        private int remaining;

        public CountDroppingIterator(@NonNull LimitedSequence<T> limited) {
            this.iterator = limited.sequence.iterator();
            this.remaining = limited.count;
        }

        @Override
        public boolean hasNext() {
            // Skipping runs here and in next so whichever is called first consumes the pending
            // prefix; once remaining reaches zero the loop does nothing, and a source shorter than
            // count makes hasNext report false.
            while (this.remaining > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                this.remaining --;
            }
            return this.iterator.hasNext();
        }

        @NonNull
        @Override
        public T next() {
            while (this.remaining > 0 && this.iterator.hasNext()) {
                this.iterator.next();
                this.remaining --;
            }
            // If the source is exhausted after skipping, the wrapped iterator's next decides what
            // is thrown.
            return this.iterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
