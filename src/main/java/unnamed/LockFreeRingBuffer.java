/*
 * A bounded ring queue whose head and tail counters and whose frozen and closed flags share one
 * long, changed only by compare-and-set, while elements sit in an array indexed by counter & mask.
 * Producers call offer and consumers call poll. When offer reports full, grow freezes the queue
 * and publishes a copy of twice the capacity in _next. From then on poll answers frozenMarker and
 * offers belong in the copy. close marks the queue closed unless it is already frozen.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/*
 * State layout: bits 0-29 hold the head index, bits 30-59 the tail index,
 * bit 60 marks the buffer as frozen and bit 61 as closed.
 */
public final class LockFreeRingBuffer<E> {
    /**
     * Returned by poll instead of an element once this queue is frozen; the elements are then to
     * be taken from the copy that grow returns.
     */
    public static final EmptyMarker frozenMarker = new EmptyMarker("REMOVE_FROZEN");
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeRingBuffer.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater stateUpdater = AtomicLongFieldUpdater.newUpdater(LockFreeRingBuffer.class, "_state");
    public AtomicReferenceArray array;
    public final int capacity;
    public final int mask;
    private volatile Object _next;
    private volatile long _state;
    public final boolean singleConsumer;

    public LockFreeRingBuffer(int capacity, boolean singleConsumer) {
        super();
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.mask = this.capacity - 1;
        this._next = null;
        this._state = 0L;
        boolean notPowerOfTwo = true;
        // The mask must fit in the 30-bit counters. Capacity 8 gives mask 7 and passes, since 8 &
        // 7 == 0 proves a power of two; capacity 6 gives 6 & 5 == 4 and is rejected.
        if ((this.mask <= 1073741823 ? 1 : 0) == 0) {
            throw new IllegalStateException("Check failed.".toString());
        } else {
            this.array = new AtomicReferenceArray(this.capacity);
            if ((this.capacity & this.mask) == 0) {
                notPowerOfTwo = false;
            }
            if (notPowerOfTwo) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }

    // Returns 0 when added, 1 when full or frozen, 2 when closed.
    public final int offer(E element) {
        while (true) {
            long oldState = this._state;
            // Bits 60 and 61 together: a frozen or closed queue accepts nothing, and closed takes
            // precedence in the result.
            if ((oldState & 3458764513820540928L) != 0L) {
                return (oldState & 2305843009213693952L) != 0L ? 2 : 1;
            }

            int head = (int) ((oldState & 1073741823L) >> 0);
            int tail = (int) ((oldState & 1152921503533105152L) >> 30);
            // The queue counts as full when tail is two slots short of head, so it holds at most
            // capacity - 2 elements. With capacity 8, head 0 and tail 6, (6 + 2) & 7 == 0 rejects
            // the seventh element.
            if ((tail + 2 & this.mask) == (head & this.mask)) {
                return 1;
            }

            // With several consumers, a non-null slot at the tail means a poll has moved head past
            // it but not yet cleared it. Queues smaller than 1024 or more than half full then
            // report full; larger ones retry.
            if (!this.singleConsumer && this.array.get(tail & this.mask) != null) {
                int size = this.capacity;
                if (size < 1024 || (tail - head & 1073741823) > size >> 1) {
                    return 1;
                }
                continue;
            }

            // Tail is claimed by compare-and-set before the element is written, so a consumer can
            // briefly see the claimed slot still null.
            int newTail = tail + 1 & 1073741823;
            long newState = oldState & -1152921503533105153L | (long) newTail << 30;
            if (stateUpdater.compareAndSet(this, oldState, newState)) {
                this.array.set(this.mask & tail, element);

                // The buffer was frozen meanwhile: put the element into the copies as well
                LockFreeRingBuffer<E> lockFreeRingBuffer = this;
                // grow copied the still-empty slot as a Placeholder with this tail counter.
                // Replacing it carries the element into each copy of the chain, stopping at the
                // first copy whose slot holds anything else.
                while ((lockFreeRingBuffer._state & 1152921504606846976L) != 0L) {
                    lockFreeRingBuffer = lockFreeRingBuffer.grow();
                    AtomicReferenceArray nextArray = lockFreeRingBuffer.array;
                    int nextTail = tail & lockFreeRingBuffer.mask;
                    Object placeholder = nextArray.get(nextTail);
                    if (placeholder instanceof Placeholder && ((Placeholder) placeholder).index == tail) {
                        nextArray.set(nextTail, element);
                    } else {
                        break;
                    }
                }

                return 0;
            }
        }
    }

    public final boolean close() {
        long oldState;
        do {
            oldState = this._state;
            // close returns true when the queue is closed now or was closed before, and false when
            // it is already frozen, in which case it stays open.
            if ((oldState & 2305843009213693952L) != 0L) {
                return true;
            }

            if ((oldState & 1152921504606846976L) != 0L) {
                return false;
            }
        } while (!stateUpdater.compareAndSet(this, oldState, oldState | 2305843009213693952L));

        return true;
    }

    // Freezes this buffer and returns its copy of twice the capacity.
    public final LockFreeRingBuffer<E> grow() {
        while (true) {
            long state = this._state;
            // Once the frozen bit is set, compare-and-set by offer, poll and close all fail
            // against this queue, so head and tail stay fixed for the copy.
            if ((state & 1152921504606846976L) == 0L) {
                long newState = state | 1152921504606846976L;
                if (!stateUpdater.compareAndSet(this, state, newState)) {
                    continue;
                }
                state = newState;
            }

            while (true) {
                LockFreeRingBuffer<E> next = (LockFreeRingBuffer<E>) this._next;
                if (next != null) {
                    return next;
                }

                LockFreeRingBuffer<E> copy = new LockFreeRingBuffer<>(this.capacity * 2, this.singleConsumer);
                int index = (int) ((state & 1073741823L) >> 0);
                int endIndex = (int) ((state & 1152921503533105152L) >> 30);

                // Raw counters keep their values in the copy and are only masked differently. With
                // capacity 8, head 5 and tail 10, slots 5, 6, 7, 0, 1 are copied into slots 5 to 9
                // of the 16-slot copy.
                while (true) {
                    int currentMask = this.mask;
                    int slot = index & currentMask;
                    if (slot == (currentMask & endIndex)) {
                        break;
                    }

                    Object el = this.array.get(slot);
                    if (el == null) {
                        // A null slot was claimed by an offer that has not written yet; the
                        // Placeholder records its counter so that offer can fill the copy later.
                        el = new Placeholder(index);
                    }

                    copy.array.set(copy.mask & index, el);
                    ++index;
                }

                copy._state = state & -1152921504606846977L;
                // Only the first published copy wins; the loop then rereads _next and returns it,
                // and any copy that lost is discarded.
                while (!nextUpdater.compareAndSet(this, null, copy) && nextUpdater.get(this) == null) {
                }
            }
        }
    }

    public final Object poll() {
        while (true) {
            long state = this._state;
            if ((state & 1152921504606846976L) != 0L) {
                return frozenMarker;
            }

            int head = (int) ((state & 1073741823L) >> 0);
            int currentMask = this.mask;
            int headSlot = currentMask & head;
            if (((int) ((state & 1152921503533105152L) >> 30) & currentMask) == headSlot) {
                return null;
            }

            Object element = this.array.get(headSlot);
            // A null slot below tail was claimed but not yet written. A single consumer gives up
            // with null, while with several consumers the loop retries.
            if (element == null) {
                if (this.singleConsumer) {
                    return null;
                }
                continue;
            }

            // A Placeholder in a copy marks an element still due from an offer on the frozen
            // original, so nothing is returned yet.
            if (element instanceof Placeholder) {
                return null;
            }

            long newHead = (long) (head + 1 & 1073741823) << 0;
            if (stateUpdater.compareAndSet(this, state, state & -1073741824L | newHead)) {
                this.array.set(this.mask & head, null);
                return element;
            }

            if (this.singleConsumer) {
                // The single consumer also moves the head of every frozen copy
                LockFreeRingBuffer<E> lockFreeRingBuffer = this;
                while (true) {
                    // The single consumer walks to the live copy, moves its head to the same
                    // newHead and clears the slot there; because the counters are shared, one
                    // newHead is valid in every copy.
                    long currentState = lockFreeRingBuffer._state;
                    int currentHead = (int) ((currentState & 1073741823L) >> 0);
                    if ((currentState & 1152921504606846976L) != 0L) {
                        lockFreeRingBuffer = lockFreeRingBuffer.grow();
                    } else {
                        if (!stateUpdater.compareAndSet(lockFreeRingBuffer, currentState, currentState & -1073741824L | newHead)) {
                            continue;
                        }
                        lockFreeRingBuffer.array.set(lockFreeRingBuffer.mask & currentHead, null);
                        return element;
                    }
                }
            }
        }
    }

    public final int size() {
        long state = this._state;
        // Counters wrap at 30 bits, so the difference is masked: head 1073741822 and tail 2 give a
        // size of 4.
        return 1073741823 & ((int) ((state & 1152921503533105152L) >> 30)) - ((int) ((state & 1073741823L) >> 0));
    }

    public final boolean isEmpty() {
        long state = this._state;
        return ((int) ((state & 1073741823L) >> 0)) == ((int) ((state & 1152921503533105152L) >> 30));
    }

    /**
     * Stands in a grown copy for a slot that was claimed but still empty when copied; index is the
     * raw counter of that slot.
     */
    public static final class Placeholder {
        public final int index;

        public Placeholder(int index) {
            this.index = index;
        }
    }
}
