// Stand-in for Realm's io.realm.RealmChangeListener, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmChangeListener: called by the in-memory store of
 * stubs/io/realm after each committed write transaction; the real library needs native code that
 * can't load here.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
