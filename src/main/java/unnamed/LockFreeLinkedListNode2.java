/*
 * Base for nodes of a doubly linked list whose links are volatile fields, with field updaters
 * exposed for atomic updates. Subclasses report removal through isRemoved, and remove() then
 * splices the node's live neighbours together. A _next equal to CollectionUtils.NO_NEXT is read as
 * no successor, the same as null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeLinkedListNode2<N extends LockFreeLinkedListNode2<N>> {
    /**
     * The updaters are built from field names, so renaming _next or _prev makes class
     * initialization fail.
     */
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode2.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode2.class, Object.class, "_prev");
    /**
     * Starts null, so a fresh node counts as a tail until something links after it.
     */
    private volatile Object _next = null;
    private volatile Object _prev;

    public LockFreeLinkedListNode2(N prev) {
        this._prev = prev;
    }

    public final boolean isTail() {
        Object obj = this._next;
        // True when _next is either null or the NO_NEXT marker.
        return (obj == CollectionUtils.NO_NEXT ? null : (LockFreeLinkedListNode2) obj) == null;
    }

    public abstract boolean isRemoved();

    // Links the nearest live predecessor with the nearest live successor, retrying while either of them is removed; a removed tail still serves as the successor.
    public final void remove() {
        LockFreeLinkedListNode2 prev;
        LockFreeLinkedListNode2 next;
        do {
            // Walks back past removed predecessors; a null prev means no live predecessor was
            // found.
            for (prev = (LockFreeLinkedListNode2) this._prev; prev != null && prev.isRemoved(); prev = (LockFreeLinkedListNode2) prev._prev) {
            }
            Object obj = this._next;
            if (obj == CollectionUtils.NO_NEXT) {
                next = null;
            } else {
                next = (LockFreeLinkedListNode2) obj;
            }
            // remove needs a successor: calling it on a tail node fails this not-null check.
            Intrinsics.checkNotNull(next);
            while (next.isRemoved() && !next.isTail()) {
                Object obj2 = next._next;
                if (obj2 == CollectionUtils.NO_NEXT) {
                    next = null;
                } else {
                    next = (LockFreeLinkedListNode2) obj2;
                }
                Intrinsics.checkNotNull(next);
            }
            // The back link is always written; the forward link only when a live predecessor
            // exists.
            next._prev = prev;
            if (prev != null) {
                prev._next = next;
            }
        } while (next.isRemoved() && !next.isTail() || prev != null && prev.isRemoved());
    }

    /**
     * Casts the reference to a node, so it must be one. Returns the raw field, which may be null
     * or the NO_NEXT marker.
     */
    public static final Object getNext(NodeReference nodeReference) {
        return ((LockFreeLinkedListNode2) nodeReference)._next;
    }
}
