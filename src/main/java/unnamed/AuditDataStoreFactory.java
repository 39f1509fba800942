package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AuditDataStoreFactory {

    public final AuditCacheDataStore cacheStore;
    public final RemoteDataStore remoteStore;


    /**
     * Keeps the cache-side and remote-side stores passed in; both fields are final.
     */
    public AuditDataStoreFactory(AuditCacheDataStore cacheStore, RemoteDataStore remoteStore) {
        Intrinsics.checkNotNullParameter(cacheStore, "cacheDataStore");
        Intrinsics.checkNotNullParameter(remoteStore, "remoteDataStore");
        this.cacheStore = cacheStore;
        this.remoteStore = remoteStore;
    }
}
