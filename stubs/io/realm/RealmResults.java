// Stand-in for Realm's io.realm.RealmResults, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Stand-in for Realm's io.realm.RealmResults: the live result of a RealmQuery over the in-memory
 * store of stubs/io/realm; the real library needs native code that can't load here. Like Realm's,
 * it follows the store: it runs its query again whenever the store changed since the last read.
 * Listeners are called after every commit to the store (the store can't tell whether the fields of
 * its objects changed), on the committing thread.
 */
public class RealmResults<E> extends AbstractList<E> implements RealmStore.Observer {
    final BaseRealm realm;
    final RealmStore store;
    private final Class<?> type;
    private final Supplier<List<Object>> evaluator;
    private final Function<Object, E> wrap;
    private List<Object> rows;
    private long rowsVersion = -1;
    private final List<RealmChangeListener<RealmResults<E>>> changeListeners = new CopyOnWriteArrayList<>();
    private final List<OrderedRealmCollectionChangeListener<RealmResults<E>>> collectionListeners = new CopyOnWriteArrayList<>();
    private List<Object> delivered;

    RealmResults(BaseRealm realm, RealmStore store, Class<?> type, Supplier<List<Object>> evaluator, Function<Object, E> wrap) {
        this.realm = realm;
        this.store = store;
        this.type = type;
        this.evaluator = evaluator;
        this.wrap = wrap;
    }

    /** The stored objects, re-read when the store changed. */
    synchronized List<Object> rows() {
        long version = store.version();
        if (rows == null || version != rowsVersion) {
            rows = evaluator.get();
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return wrap.apply(rows().get(location));
    }

    @Override
    public int size() {
        return rows().size();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    /** A query over the objects of these results, in their order. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, store, type, () -> new ArrayList<>(rows()), wrap);
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public E first() {
        List<Object> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return wrap.apply(current.get(0));
    }

    public E first(E defaultValue) {
        List<Object> current = rows();
        return current.isEmpty() ? defaultValue : wrap.apply(current.get(0));
    }

    public E last() {
        List<Object> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return wrap.apply(current.get(current.size() - 1));
    }

    public E last(E defaultValue) {
        List<Object> current = rows();
        return current.isEmpty() ? defaultValue : wrap.apply(current.get(current.size() - 1));
    }

    /** Deletes every object of these results from the store; false when there was none. */
    public boolean deleteAllFromRealm() {
        store.checkInTransaction();
        List<Object> current = new ArrayList<>(rows());
        for (Object row : current) {
            store.delete(row);
        }
        return !current.isEmpty();
    }

    public boolean deleteFirstFromRealm() {
        store.checkInTransaction();
        List<Object> current = rows();
        if (current.isEmpty()) {
            return false;
        }
        store.delete(current.get(0));
        return true;
    }

    public boolean deleteLastFromRealm() {
        store.checkInTransaction();
        List<Object> current = rows();
        if (current.isEmpty()) {
            return false;
        }
        store.delete(current.get(current.size() - 1));
        return true;
    }

    // ---- listeners ----

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        changeListeners.add(listener);
        observe();
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        collectionListeners.add(listener);
        observe();
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        changeListeners.remove(listener);
        stopIfUnobserved();
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        checkListener(listener);
        collectionListeners.remove(listener);
        stopIfUnobserved();
    }

    public void removeAllChangeListeners() {
        changeListeners.clear();
        collectionListeners.clear();
        stopIfUnobserved();
    }

    private static void checkListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
    }

    private synchronized void observe() {
        if (realm != null) {
            realm.checkIfValid();
        }
        if (delivered == null) {
            delivered = new ArrayList<>(rows());
        }
        store.addObserver(this);
    }

    private void stopIfUnobserved() {
        if (changeListeners.isEmpty() && collectionListeners.isEmpty()) {
            store.removeObserver(this);
            synchronized (this) {
                delivered = null;
            }
        }
    }

    /** After a commit: tells the listeners, unless the Realm these results came from is closed. */
    @Override
    public void storeChanged() {
        if (realm != null && realm.isClosed()) {
            store.removeObserver(this);
            return;
        }
        CollectionChangeSet changeSet;
        synchronized (this) {
            List<Object> now = new ArrayList<>(rows());
            changeSet = CollectionChangeSet.between(delivered == null ? now : delivered, now);
            delivered = now;
        }
        for (RealmChangeListener<RealmResults<E>> listener : changeListeners) {
            listener.onChange(this);
        }
        for (OrderedRealmCollectionChangeListener<RealmResults<E>> listener : collectionListeners) {
            listener.onChange(this, changeSet);
        }
    }
}
