package unnamed;

import java.util.Collections;

public final class ListClearTask implements Runnable {

    public final PagedModelCache cache;

    public ListClearTask(PagedModelCache baseListModel) {
        this.cache = baseListModel;
    }

    public void run() {
        PagedModelCache imageModels = this.cache;
        // Entries are nulled under the cache's lock. The list keeps its size and only its slots
        // are cleared.
        synchronized (imageModels) {
            Collections.fill(imageModels.models, null);
        }
    }
}
