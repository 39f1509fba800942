// Stand-in for Realm's io.realm.RealmSchema, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm;

/**
 * Stand-in for Realm's io.realm.RealmSchema: the classes of the in-memory store of stubs/io/realm,
 * by Realm class name; the real library needs native code that can't load here. The schema is the
 * model classes themselves, so it is read-only.
 */
public class RealmSchema {
    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    /** The schema of the named class, or null when the store has no such class. */
    public RealmObjectSchema get(String className) {
        if (!realm.store.hasClass(className)) {
            return null;
        }
        return new RealmObjectSchema(realm, realm.store.classNamed(className));
    }

    public boolean contains(String className) {
        return realm.store.hasClass(className);
    }
}
