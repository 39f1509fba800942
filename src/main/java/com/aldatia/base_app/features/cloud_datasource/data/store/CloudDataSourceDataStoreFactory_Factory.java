package com.aldatia.base_app.features.cloud_datasource.data.store;

import unnamed.am1;
import unnamed.ea0;

public final class CloudDataSourceDataStoreFactory_Factory implements ea0<CloudDataSourceDataStoreFactory> {
  private final am1<CloudDataSourceCacheDataStore> cacheDataStoreProvider;

  private final am1<CloudDataSourceRemoteDataStore> remoteDataStoreProvider;

  public CloudDataSourceDataStoreFactory_Factory(
      am1<CloudDataSourceCacheDataStore> cacheDataStoreProvider,
      am1<CloudDataSourceRemoteDataStore> remoteDataStoreProvider) {
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public CloudDataSourceDataStoreFactory get() {
    // Each call queries both providers, cache first and then remote, and builds a new
    // CloudDataSourceDataStoreFactory. Sharing between results depends only on what the am1
    // providers return.
    return newInstance(cacheDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static CloudDataSourceDataStoreFactory_Factory create(
      am1<CloudDataSourceCacheDataStore> cacheDataStoreProvider,
      am1<CloudDataSourceRemoteDataStore> remoteDataStoreProvider) {
    return new CloudDataSourceDataStoreFactory_Factory(cacheDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Builds from ready stores without going through any provider.
   */
  public static CloudDataSourceDataStoreFactory newInstance(
      CloudDataSourceCacheDataStore cacheDataStore,
      CloudDataSourceRemoteDataStore remoteDataStore) {
    return new CloudDataSourceDataStoreFactory(cacheDataStore, remoteDataStore);
  }
}
