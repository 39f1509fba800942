/*
 * Holds a cache data store and a remote data store together. The constructor uses Kotlin's
 * parameter checks, which reject a null for either store and name the parameter.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AuditDataStoreFactory {

    public final AuditCacheDataStore cacheStore;
    public final AuditRemoteDataStore remoteStore;


    public AuditDataStoreFactory(AuditCacheDataStore cacheStore, AuditRemoteDataStore remoteStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheDataStore");
        Intrinsics.checkNotNullParameter(remoteStore, "remoteDataStore");
        this.cacheStore = cacheStore;
        this.remoteStore = remoteStore;
    }
}
