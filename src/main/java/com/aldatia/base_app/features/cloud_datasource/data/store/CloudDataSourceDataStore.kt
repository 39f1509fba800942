package com.aldatia.base_app.features.cloud_datasource.data.store

import unnamed.Resource

/**
 * One side of the cloud data source status update: the server
 * (CloudDataSourceRemoteDataStore) or the local cache (CloudDataSourceCacheDataStore).
 */
interface CloudDataSourceDataStore {
    suspend fun updateCloudDataSourceStatus(set: Set<Int>): Resource<Unit>
}
