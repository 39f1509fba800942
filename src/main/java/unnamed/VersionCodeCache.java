/*
 * Looks up the app's version code once through PackageManager and caches it, using -1 to mean not
 * yet known.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class VersionCodeCache {
    public static final BroadcastSource LOG;
    public final Context context;
    public int cachedVersionCode;

    static {
        LOG = new BroadcastSource("PackageStateCache");
    }

    public VersionCodeCache(Context applicationContext) {
        this.context = applicationContext;
        this.cachedVersionCode = -1;
    }

    /**
     * Synchronized so that concurrent first calls run one lookup. On NameNotFoundException the
     * failure is logged and -1 is returned, and the next call retries.
     */
    public final synchronized int getVersionCode() {
        String name = null;
        if (this.cachedVersionCode == -1) {
            try {
                name = this.context.getPackageName();
                this.cachedVersionCode = this.context.getPackageManager().getPackageInfo(name, 0).versionCode;
            } catch (final PackageManager.NameNotFoundException nameNotFoundException) {
                VersionCodeCache.LOG.log(6, "The current version of the app could not be retrieved", new Object[0]);
            }
        }
        return this.cachedVersionCode;
    }
}
