package com.aldatia.base_app.features.cloud_datasource.data.store;

import unnamed.ht0;

/**
 * Hands out the cache and remote stores it was built with. Both getters return those same
 * instances every time and never create new ones.
 */
public final class CloudDataSourceDataStoreFactory {

    private final CloudDataSourceCacheDataStore cacheDataStore;
    private final CloudDataSourceRemoteDataStore remoteDataStore;

    public CloudDataSourceDataStoreFactory(
            CloudDataSourceCacheDataStore cacheDataStore,
            CloudDataSourceRemoteDataStore remoteDataStore
    ) {
        ht0.f(cacheDataStore, "cacheDataStore");
        ht0.f(remoteDataStore, "remoteDataStore");
        this.cacheDataStore = cacheDataStore;
        this.remoteDataStore = remoteDataStore;
    }

    public final CloudDataSourceCacheDataStore retrieveCache() {
       return cacheDataStore;
    }

    public final CloudDataSourceRemoteDataStore retrieveRemote() {
       return remoteDataStore;
    }
}
