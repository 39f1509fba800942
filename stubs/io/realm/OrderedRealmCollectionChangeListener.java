// Stand-in for Realm's io.realm.OrderedRealmCollectionChangeListener, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.OrderedRealmCollectionChangeListener: called with the rows that
 * came and went when a committed write changes a RealmResults of the in-memory store of
 * stubs/io/realm; the real library needs native code that can't load here.
 */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
