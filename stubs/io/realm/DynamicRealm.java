// Stand-in for Realm's io.realm.DynamicRealm, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Realm's io.realm.DynamicRealm: the string-named view of the in-memory store of
 * stubs/io/realm that migrations get; the real library needs native code that can't load here.
 * Classes are found by their Realm class name (the simple name of the model class).
 */
public class DynamicRealm extends BaseRealm {
    private final List<RealmChangeListener<DynamicRealm>> listeners = new CopyOnWriteArrayList<>();
    DynamicRealm(RealmConfiguration configuration, RealmStore store, boolean counted) {
        super(configuration, store, counted);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new DynamicRealm(configuration, RealmStore.open(configuration), true);
    }

    /** A query over the stored objects of the named class; results are DynamicRealmObjects. */
    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        Class<?> type = store.classNamed(className);
        return new RealmQuery<>(this, store, type, () -> store.rows(type), DynamicRealmObject::new);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public void addChangeListener(RealmChangeListener<DynamicRealm> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        checkIfValid();
        listeners.add(listener);
        store.addObserver(this);
    }

    public void removeChangeListener(RealmChangeListener<DynamicRealm> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            store.removeObserver(this);
        }
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        store.removeObserver(this);
    }

    @Override
    void notifyListeners() {
        for (RealmChangeListener<DynamicRealm> listener : listeners) {
            listener.onChange(this);
        }
    }

    /** A write run by executeTransaction. */
    public interface Transaction {
        void execute(DynamicRealm realm);
    }
}
