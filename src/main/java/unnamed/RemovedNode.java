/*
 * Wraps a lock-free linked list node and renders it as text labelled Removed, with the node inside
 * brackets.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedNode {
    public final LockFreeLinkedListNode node;

    public RemovedNode(LockFreeLinkedListNode node) {
        this.node = node;
    }

    @Override
    public final String toString() {
        return StringBuilders.of("Removed[").append(this.node).append(']').toString();
    }
}
