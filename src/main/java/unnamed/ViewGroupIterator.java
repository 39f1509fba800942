/*
 * Iterates the children of a ViewGroup in index order and can remove the child returned last.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator, MutableIteratorMarker {
    public final ViewGroup viewGroup;
    public int index;

    public ViewGroupIterator(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.viewGroup.getChildCount();
    }

    @Override
    public final Object next() {
        int i2 = this.index;
        this.index = i2 + 1;
        View childAt = this.viewGroup.getChildAt(i2);
        if (childAt != null) {
            return childAt;
        }
        // getChildAt returns null for an index outside the children, and that case becomes
        // IndexOutOfBoundsException.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final void remove() {
        // Stepping index back first keeps the next child, which shifts down into the freed slot,
        // from being skipped; remove must follow a call to next.
        int i2 = this.index - 1;
        this.index = i2;
        this.viewGroup.removeViewAt(i2);
    }
}
