/*
 * Bridges Realm's migration callback to a ProgressListener: each onMigrationNeeded wraps the
 * shared realm in a MigrationRealm and passes it along with the old and new version numbers.
 */
package unnamed;

import io.realm.internal.OsSharedRealm;

public final class MigrationCallbackAdapter implements OsSharedRealm.MigrationCallback {
    public final ProgressListener migrator;

    @Override
    public final void onMigrationNeeded(OsSharedRealm sharedRealm, long oldVersion, long newVersion) {
        this.migrator.onProgress(new MigrationRealm(sharedRealm), oldVersion, newVersion);
    }

    public MigrationCallbackAdapter(ProgressListener migrator) {
        this.migrator = migrator;
    }

}
