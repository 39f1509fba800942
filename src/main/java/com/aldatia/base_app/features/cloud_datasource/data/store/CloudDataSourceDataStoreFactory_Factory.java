/*
 * Dagger factory that builds CloudDataSourceDataStoreFactory objects from two providers. get asks
 * both providers for stores on each call. create wraps the providers in a factory. newInstance
 * calls the constructor directly with stores that are already built, without using any provider.
 */
package com.aldatia.base_app.features.cloud_datasource.data.store;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloudDataSourceDataStoreFactory_Factory implements Factory<CloudDataSourceDataStoreFactory> {
  private final Provider<CloudDataSourceCacheDataStore> cacheDataStoreProvider;

  private final Provider<CloudDataSourceRemoteDataStore> remoteDataStoreProvider;

  public CloudDataSourceDataStoreFactory_Factory(
      Provider<CloudDataSourceCacheDataStore> cacheDataStoreProvider,
      Provider<CloudDataSourceRemoteDataStore> remoteDataStoreProvider) {
    // Providers are stored without null checks, so a null provider fails only when get is called.
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  /**
   * A null store from either provider is rejected by the CloudDataSourceDataStoreFactory
   * constructor, not in this method.
   */
  @Override
  public CloudDataSourceDataStoreFactory get() {
    // Each call queries both providers, cache first and then remote, and builds a new
    // CloudDataSourceDataStoreFactory. Sharing between results depends only on what the Provider
    // providers return.
    return newInstance(cacheDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  /**
   * Static alternative to the constructor; it gives the same result.
   */
  public static CloudDataSourceDataStoreFactory_Factory create(
      Provider<CloudDataSourceCacheDataStore> cacheDataStoreProvider,
      Provider<CloudDataSourceRemoteDataStore> remoteDataStoreProvider) {
    return new CloudDataSourceDataStoreFactory_Factory(cacheDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Used by get, and callable directly when both stores are already in hand.
   */
  public static CloudDataSourceDataStoreFactory newInstance(
      CloudDataSourceCacheDataStore cacheDataStore,
      CloudDataSourceRemoteDataStore remoteDataStore) {
    return new CloudDataSourceDataStoreFactory(cacheDataStore, remoteDataStore);
  }
}
