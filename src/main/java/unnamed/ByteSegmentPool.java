/*
 * Pools ByteSegment buffers in lock-free stacks, one stack per bucket, and picks the bucket by
 * masking the calling thread's id. take pops a segment or allocates one, and recycle pushes back a
 * detached, unshared segment. emptySegment marks a bucket as checked out, and the head segment's
 * pos holds the stack's running byte total.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteSegmentPool {
    public static final ByteSegment emptySegment = new ByteSegment(new byte[0], 0, 0, false);
    public static final int bucketCount;
    public static final AtomicReference<ByteSegment>[] buckets;

    static {
        int i;
        // Rounds 2×processors−1 down to a power of two so that bucketCount−1 works as a bit mask:
        // 4 processors give 4 buckets, 6 give 8, and 1 gives 1.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        bucketCount = highestOneBit;
        AtomicReference<ByteSegment>[] references = new AtomicReference[highestOneBit];
        for (i = 0; i < highestOneBit; i++) {
            references[i] = new AtomicReference();
        }
        buckets = references;
    }

    public static final void recycle(ByteSegment segment) {
        boolean detached;
        if (segment.next == null && segment.prev == null) {
            detached = true;
        } else {
            detached = false;
        }
        if (!detached) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!segment.shared) {
            long id = Thread.currentThread().getId();
            AtomicReference<ByteSegment> reference = buckets[(int) (((long) (bucketCount - 1)) & id)];
            ByteSegment first = reference.get();
            // A take has checked this bucket out, so the segment is dropped.
            if (first == emptySegment) {
                return;
            }
            if ((first == null ? 0 : first.pos) < 65536) {
                segment.next = first;
                segment.limit = 0;
                // Each push adds 8192 to the head's total, so the 65536 check above caps a bucket
                // at 8 segments (totals 8192 through 65536).
                segment.pos = (first == null ? 0 : first.pos) + 8192;
                while (!reference.compareAndSet(first, segment)) {
                    if (reference.get() != first) {
                        segment.next = null;
                        return;
                    }
                }
            }
        }
    }

    public static final ByteSegment take() {
        long id = Thread.currentThread().getId();
        AtomicReference<ByteSegment> reference = buckets[(int) (((long) (bucketCount - 1)) & id)];
        // Swapping in emptySegment checks the bucket out; a concurrent taker on the same bucket
        // sees the marker and allocates instead.
        ByteSegment segment = reference.getAndSet(emptySegment);
        if (segment == emptySegment) {
            return new ByteSegment();
        }
        if (segment == null) {
            reference.set(null);
            return new ByteSegment();
        }
        // Publishing the next segment releases the bucket.
        reference.set(segment.next);
        segment.next = null;
        segment.pos = 0;
        return segment;
    }
}
