/*
 * Lets any Collection be passed where a Set is expected. Every method forwards straight to the
 * wrapped collection and returns its result unchanged. The view keeps no state of its own, so
 * changes made through it and directly on the collection are seen by both.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Set view that hands every call to the wrapped collection; uniqueness is not enforced here.
public final class ForwardingSet<E> implements Set<E> {
    /**
     * Held by reference, not copied; it is the only state of the view.
     */
    public final Collection<E> delegate;

    public ForwardingSet(Collection<E> collection) {
        this.delegate = collection;
    }

    @Override // java.util.Collection
    public final boolean add(E e) {
        // The return value is whatever the delegate reports, so a list delegate returns true and
        // grows even when the element is already present.
        return this.delegate.add(e);
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection<? extends E> collection) {
        return this.delegate.addAll(collection);
    }

    @Override // java.util.Collection
    public final void clear() {
        this.delegate.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        return this.delegate.contains(obj);
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection<?> collection) {
        return this.delegate.containsAll(collection);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        // Removal follows the delegate's rules; for a list, only the first equal element goes.
        return this.delegate.remove(obj);
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection<?> collection) {
        return this.delegate.removeAll(collection);
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection<?> collection) {
        return this.delegate.retainAll(collection);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.delegate.size();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return this.delegate.toArray();
    }

    @Override // java.util.Collection
    public final <T> T[] toArray(T[] tArr) {
        return this.delegate.toArray(tArr);
    }
}
