/*
 * Holds one cache store and one remote store, both checked for null at construction. Each accessor
 * returns that same instance on every call. Choosing which store to use is left to callers.
 */
package com.aldatia.base_app.features.cloud_datasource.data.store;

import kotlin.jvm.internal.Intrinsics;

public final class CloudDataSourceDataStoreFactory {

    private final CloudDataSourceCacheDataStore cacheDataStore;
    private final CloudDataSourceRemoteDataStore remoteDataStore;

    public CloudDataSourceDataStoreFactory(
            CloudDataSourceCacheDataStore cacheDataStore,
            CloudDataSourceRemoteDataStore remoteDataStore
    ) {
        Intrinsics.checkNotNullParameter(cacheDataStore, "cacheDataStore");
        Intrinsics.checkNotNullParameter(remoteDataStore, "remoteDataStore");
        this.cacheDataStore = cacheDataStore;
        this.remoteDataStore = remoteDataStore;
    }

    /**
     * Returns the instance given to the constructor, never a new one; the remote accessor behaves
     * the same way.
     */
    public final CloudDataSourceCacheDataStore retrieveCache() {
       return cacheDataStore;
    }

    public final CloudDataSourceRemoteDataStore retrieveRemote() {
       return remoteDataStore;
    }
}
