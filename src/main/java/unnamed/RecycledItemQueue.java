/*
 * PooledItemBase subclass built with 500L passed to its parent. Its release step offers the item,
 * as an ItemPool.Entry, to a deque while holding that deque's lock.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public final class RecycledItemQueue extends PooledItemBase {
    @Override
    public final void release(@NonNull Object item, @Nullable Object other) {
        ItemPool.Entry entry;
        entry = (ItemPool.Entry) item;
        ArrayDeque pool = ((ItemPool.Entry) null).deque;
        // ArrayDeque is not thread-safe, so the offer is made under the deque's monitor.
        synchronized (pool) {
            pool.offer(entry);
        }
    }

    public RecycledItemQueue() {
        super(500L);
    }
}
