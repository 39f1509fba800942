// Stand-in for Realm's io.realm.RealmList, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

/**
 * Stand-in for Realm's io.realm.RealmList: a java.util list of model objects or values. A list
 * held by a stored object of the in-memory store of stubs/io/realm is managed: an unmanaged object
 * added to it is stored first (replacing a stored one with the same primary key), as Realm does.
 * The real library needs native code that can't load here.
 */
public class RealmList<E> extends ArrayList<E> {
    /** The store whose stored object holds this list; null for an unmanaged list. */
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(objects.length);
        for (E object : objects) {
            super.add(object);
        }
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return true;
    }

    /** A query over the objects of this managed list, in list order. */
    public RealmQuery<E> where() {
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        Class<?> type = null;
        for (E element : this) {
            if (element != null) {
                type = element.getClass();
                break;
            }
        }
        return RealmQuery.over(null, store, type, () -> new ArrayList<Object>(this));
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(size() - 1);
    }

    /** Deletes every object of this managed list from the store and empties the list. */
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        store.checkInTransaction();
        boolean any = !isEmpty();
        for (E element : new ArrayList<>(this)) {
            if (RealmStore.managing(element) == store) {
                store.delete(element);
            }
        }
        super.clear();
        return any;
    }

    @SuppressWarnings("unchecked")
    private E managed(E element) {
        if (store == null) {
            return element;
        }
        store.checkInTransaction();
        return (E) store.managedValue(element, true, new IdentityHashMap<>());
    }

    @Override
    public boolean add(E element) {
        return super.add(managed(element));
    }

    @Override
    public void add(int index, E element) {
        super.add(index, managed(element));
    }

    @Override
    public E set(int index, E element) {
        return super.set(index, managed(element));
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        boolean changed = false;
        for (E element : elements) {
            changed |= add(element);
        }
        return changed;
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> elements) {
        int at = index;
        for (E element : elements) {
            add(at++, element);
        }
        return at != index;
    }
}
