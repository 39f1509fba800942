// Stand-in for Realm's io.realm.RealmMigration, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmMigration: run by the in-memory store of stubs/io/realm when
 * a configuration asks for a higher schema version than the store has; the real library needs
 * native code that can't load here.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
