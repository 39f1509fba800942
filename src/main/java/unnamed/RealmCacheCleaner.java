/*
 * Runnable holding a directory, an io.realm.q value and a flag. When the directory is non-null,
 * run passes it together with that value's c field to RealmCache.a.
 */
package unnamed;

import io.realm.RealmCache;

import java.io.File;

public final class RealmCacheCleaner implements Runnable {

	public final File cacheDir;
	public final io.realm.q realmConfig;
	public final boolean deleteAll;

	public RealmCacheCleaner(File cacheDir, io.realm.q realmConfig, boolean deleteAll) {
		this.cacheDir = cacheDir;
		this.realmConfig = realmConfig;
		this.deleteAll = deleteAll;
	}

	@Override
	public final void run() {
		if (cacheDir != null) {
			RealmCache.a(cacheDir, realmConfig.c);
		}

		if (deleteAll) {
			RealmCache.a(new File((String) null), null);
		}
	}
}
