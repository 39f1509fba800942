// Stand-in for Realm's io.realm.RealmObject, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmObject: base class of model classes, with the managed-state
 * checks and deletion over the in-memory store of stubs/io/realm; the real library needs native
 * code that can't load here. An object is managed while the store holds it; an unmanaged object is
 * valid, a deleted one is not.
 */
public abstract class RealmObject implements RealmModel {

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isFrozen() {
        return isFrozen(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final Realm getRealm() {
        return getRealm(this);
    }

    /** A Realm on the store holding the object (it needs no close), or null for an unmanaged object. */
    public static Realm getRealm(RealmModel object) {
        RealmStore store = RealmStore.managing(stored(object));
        return store == null ? null : new Realm(store.configuration, store, false);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.managing(stored(object)) != null;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !RealmStore.isDeleted(stored(object));
    }

    /** The in-memory store has no frozen objects. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }

    /** Removes a stored object from its store; needs a write transaction. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Object stored = stored(object);
        RealmStore store = RealmStore.managing(stored);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(stored);
    }

    /** A DynamicRealmObject stands for the stored object it wraps. */
    private static Object stored(RealmModel object) {
        return object instanceof DynamicRealmObject ? ((DynamicRealmObject) object).row : object;
    }
}
