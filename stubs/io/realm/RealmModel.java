// Stand-in for Realm's io.realm.RealmModel, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmModel: marks a class whose objects the in-memory store of
 * stubs/io/realm keeps; the real library needs native code that can't load here.
 */
public interface RealmModel {
}
