// Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException, over the in-memory store of stubs/io/realm; the real library needs native code that can't load here.
package io.realm.exceptions;

/**
 * Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException: thrown by the in-memory
 * store of stubs/io/realm when a configuration raises the schema version without a migration;
 * the real library needs native code that can't load here.
 */
public final class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String message) {
        super(message);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
