/*
 * Runnable that sets every slot of a PagedListModelCache's models list to null, keeping the list's
 * size.
 */
package unnamed;
import com.airbnb.epoxy.paging.PagedListModelCache;

import java.util.Collections;

public final class ListClearTask implements Runnable {

    public final PagedListModelCache cache;

    public ListClearTask(PagedListModelCache baseListModel) {
        this.cache = baseListModel;
    }

    public void run() {
        PagedListModelCache imageModels = this.cache;
        // Locks on the cache object itself, so the fill cannot interleave with other code
        // synchronized on that same cache.
        synchronized (imageModels) {
            Collections.fill(imageModels.models, null);
        }
    }
}
