/*
 * Holds one cache data store and one remote data store and hands them out, the same instances on
 * every call, so StudyRepositoryImp can pick the side per operation.
 */
package com.aldatia.base_app.features.study.data.store;

public final class StudyDataStoreFactory {
    private final StudyCacheDataStore cacheDataStore;
    private final StudyRemoteDataStore remoteDataStore;

    public StudyDataStoreFactory(StudyCacheDataStore cacheDataStore, StudyRemoteDataStore remoteDataStore) {
        this.cacheDataStore = cacheDataStore;
        this.remoteDataStore = remoteDataStore;
    }

    public final StudyCacheDataStore retrieveCache() {
        return cacheDataStore;
    }
    public final StudyRemoteDataStore retrieveRemote() { return remoteDataStore; }
}
