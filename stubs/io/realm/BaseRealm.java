// Stand-in for Realm's io.realm.BaseRealm, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

import java.io.Closeable;

/**
 * Stand-in for Realm's io.realm.BaseRealm: what Realm and DynamicRealm share (transactions,
 * closing, the configuration) over the in-memory store of stubs/io/realm; the real library needs
 * native code that can't load here. Each instance is a handle on the store of its configuration's
 * path; all handles see every committed write.
 */
public abstract class BaseRealm implements Closeable, RealmStore.Observer {
    final RealmConfiguration configuration;
    final RealmStore store;
    /** False for handles that did not open the store (a migration's, an object's getRealm). */
    private final boolean counted;
    private volatile boolean closed;

    BaseRealm(RealmConfiguration configuration, RealmStore store, boolean counted) {
        this.configuration = configuration;
        this.store = store;
        this.counted = counted;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
    }

    public void commitTransaction() {
        checkIfValid();
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.isInTransaction();
    }

    /** Every open handle sees the latest commit; there is nothing to refresh. */
    public void refresh() {
        checkIfValid();
        if (isInTransaction()) {
            throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
        }
    }

    public boolean isFrozen() {
        return false;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** The schema version of the store. */
    public long getVersion() {
        return store.schemaVersion();
    }

    public boolean isEmpty() {
        checkIfValid();
        return store.isEmpty();
    }

    public void deleteAll() {
        checkIfValid();
        store.deleteAll();
    }

    public RealmSchema getSchema() {
        checkIfValid();
        return new RealmSchema(this);
    }

    public boolean isClosed() {
        return closed;
    }

    /** A write transaction this handle left open on this thread is cancelled, as Realm does. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (counted && store.isInTransaction()) {
            store.cancel();
        }
        closed = true;
        store.removeObserver(this);
        if (counted) {
            store.closed();
        }
    }

    /** After a commit: calls this instance's own listeners. */
    @Override
    public void storeChanged() {
        if (!closed) {
            notifyListeners();
        }
    }

    abstract void notifyListeners();
}
