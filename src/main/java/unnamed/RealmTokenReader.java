/*
 * Reads the name of the first stored BaseRecord from the Realm described by the Monarchy
 * configuration, and returns null when there is no record.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.zhuinden.monarchy.Monarchy;

import io.realm.Realm;

public final class RealmTokenReader {
    public final Monarchy monarchy;

    public RealmTokenReader(Monarchy monarchy) {
        Intrinsics.checkNotNullParameter(monarchy, "monarchy");
        this.monarchy = monarchy;
    }

    public final String readStoredValue() {
        // Opens a Realm instance on each call and closes it on both paths; on the error path the
        // failure is passed along, then rethrown.
        Realm realm = Realm.getInstance(this.monarchy.getRealmConfiguration());
        String name;
        try {
            BaseRecord baseRecord = realm.where(BaseRecord.class).findFirst();
            name = baseRecord != null ? baseRecord.getName() : null;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                Closeables.closeFinally(realm, th);
            }
        }
        Closeables.closeFinally(realm, null);
        return name;
    }
}
