/*
 * Declares a kotlinx lock-free linked list node with start, optional cancel, handle-attach and
 * result-taking hooks for subclasses.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public abstract class AbstractTask2 extends LockFreeLinkedListNode {

    public abstract void onStart();

    public void onCancel() {
    }

    public abstract mf2 getWaiters();

    public abstract void attachHandle(xj<?> closed);

    public abstract Object takeResult();
}
