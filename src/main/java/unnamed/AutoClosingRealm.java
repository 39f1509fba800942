/*
 * Wraps a Realm for try-with-resources; close() closes the Realm only when closeOnExit is set, and
 * otherwise does nothing, so the Realm stays open.
 */
package unnamed;

import java.io.Closeable;

public final class AutoClosingRealm implements Closeable {
    public final boolean closeOnExit;
    public final io.realm.Realm realm;

    public AutoClosingRealm(io.realm.Realm realm, boolean closeOnExit) {
        this.realm = realm;
        this.closeOnExit = closeOnExit;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        if (this.closeOnExit) {
            this.realm.close();
        }
    }
}
