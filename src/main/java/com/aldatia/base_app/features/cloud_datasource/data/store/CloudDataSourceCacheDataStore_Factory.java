package com.aldatia.base_app.features.cloud_datasource.data.store;

import unnamed.am1;
import unnamed.ea0;

public final class CloudDataSourceCacheDataStore_Factory implements ea0<CloudDataSourceCacheDataStore> {
  private final am1<CloudDataSourceCache> cacheProvider;

  public CloudDataSourceCacheDataStore_Factory(am1<CloudDataSourceCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CloudDataSourceCacheDataStore get() {
    // Asks the provider for a cache on each call and builds a new store every time. Whether stores
    // share a cache depends only on what am1 returns.
    return newInstance(cacheProvider.get());
  }

  public static CloudDataSourceCacheDataStore_Factory create(
      am1<CloudDataSourceCache> cacheProvider) {
    return new CloudDataSourceCacheDataStore_Factory(cacheProvider);
  }

  /**
   * Builds a store straight from a cache the caller already holds.
   */
  public static CloudDataSourceCacheDataStore newInstance(CloudDataSourceCache cache) {
    return new CloudDataSourceCacheDataStore(cache);
  }
}
