package unnamed;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

/**
 * Ignores the value it receives. A value that is not a PagedList still throws ClassCastException
 * at the cast.
 */
public final class PagedListObserver implements Observer {

    @Override
    public final void onChanged(Object value) {
        // Only casts the value; the list itself is not used.
        PagedList pagedList = (PagedList) value;
    }
}
