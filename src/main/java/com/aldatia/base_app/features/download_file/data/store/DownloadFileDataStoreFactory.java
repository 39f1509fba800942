/*
 * Holds one cache store and one remote store, both checked for null at construction, and hands
 * them out by reference. It creates nothing itself, so repeated calls to either getter return the
 * same instance.
 */
package com.aldatia.base_app.features.download_file.data.store;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadFileDataStoreFactory {

    private final DownloadFileCacheDataStore cacheDataStore;

    private final DownloadFileRemoteDataStore remoteDataStore;

    public DownloadFileDataStoreFactory(DownloadFileCacheDataStore cacheDataStore, DownloadFileRemoteDataStore remoteDataStore) {
        Intrinsics.checkNotNullParameter(cacheDataStore, "cacheDataStore");
        Intrinsics.checkNotNullParameter(remoteDataStore, "remoteDataStore");
        this.cacheDataStore = cacheDataStore;
        this.remoteDataStore = remoteDataStore;
    }

    public final DownloadFileCacheDataStore retrieveCache() {
        return this.cacheDataStore;
    }

    /**
     * DownloadFileRepositoryImp calls this getter for every download.
     */
    public final DownloadFileRemoteDataStore retrieveRemote() {
        return this.remoteDataStore;
    }
}
