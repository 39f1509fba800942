/*
 * Wires a fixed dependency graph by hand, wrapping each factory in Dagger's DoubleCheck so it
 * creates one instance and later calls return that same instance. The constructor must build
 * providers in dependency order, because each factory takes providers created before it. The
 * repository needs accounts, settings, caches and a registry dependency. The root cache needs the
 * repository, a fallback built from storage, files and caches, and the file provider.
 */
package unnamed;
import dagger.internal.DoubleCheck;

import java.io.File;

public final class AppComponent {

    public x83 storage;
    public y23<t03> accountProvider;
    public y23<k83> settingsProvider;
    public y23<b83> cacheProvider;
    public y23<q83> repositoryProvider;
    public y23<File> fileProvider;
    public y23<qb2> rootCacheProvider;

    public AppComponent(u83 contextHolder) {

        x83 storage = new x83(contextHolder);
        this.storage = storage;
        this.accountProvider = DoubleCheck.provider(new i43(storage, 2, null));
        this.settingsProvider = DoubleCheck.provider(new z83(contextHolder, 1));
        x83 cacheStorage = this.storage;
        this.cacheProvider = DoubleCheck.provider(new i43(cacheStorage, 0, 0));
        x83 registryStorage = this.storage;
        // Kept as a local rather than a field because only the repository provider consumes it.
        y23 registryDependency = DoubleCheck.provider(new i43(registryStorage, 2));
        y23<t03> accounts = this.accountProvider;
        y23<k83> settings = this.settingsProvider;
        y23<b83> caches = this.cacheProvider;
        this.repositoryProvider = DoubleCheck.provider(new s83(accounts, settings, caches, registryDependency));
        x83 fileStorage = this.storage;
        y23 files = DoubleCheck.provider(new z83(fileStorage, 0));
        this.fileProvider = files;

        x83 fallbackStorage = this.storage;
        y23 fallback = DoubleCheck.provider(new v43(fallbackStorage, files, this.cacheProvider));

        y23<q83> repository = this.repositoryProvider;
        y23<File> fileSource = this.fileProvider;

        this.rootCacheProvider = DoubleCheck.provider(new vu0(1, contextHolder, DoubleCheck.provider(new u43(repository, fallback, fileSource))));
    }
}
