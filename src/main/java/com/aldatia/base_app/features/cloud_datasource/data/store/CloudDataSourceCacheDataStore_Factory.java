package com.aldatia.base_app.features.cloud_datasource.data.store;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloudDataSourceCacheDataStore_Factory implements Factory<CloudDataSourceCacheDataStore> {
  private final Provider<CloudDataSourceCache> cacheProvider;

  public CloudDataSourceCacheDataStore_Factory(Provider<CloudDataSourceCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CloudDataSourceCacheDataStore get() {
    // Asks the provider for a cache on each call and builds a new store every time. Whether stores
    // share a cache depends only on what the Provider returns.
    return newInstance(cacheProvider.get());
  }

  public static CloudDataSourceCacheDataStore_Factory create(
      Provider<CloudDataSourceCache> cacheProvider) {
    return new CloudDataSourceCacheDataStore_Factory(cacheProvider);
  }

  /**
   * Builds a store straight from a cache the caller already holds.
   */
  public static CloudDataSourceCacheDataStore newInstance(CloudDataSourceCache cache) {
    return new CloudDataSourceCacheDataStore(cache);
  }
}
