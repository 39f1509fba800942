/*
 * Supplies DownloadFileCacheDataStore objects to Dagger from a stored Provider of
 * DownloadFileCache. The provider is queried only inside get(), so each get() fetches a cache and
 * wraps it in a new data store.
 */
package com.aldatia.base_app.features.download_file.data.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadFileCacheDataStore_Factory implements Factory<DownloadFileCacheDataStore> {
  private final Provider<DownloadFileCache> cacheProvider;

  public DownloadFileCacheDataStore_Factory(Provider<DownloadFileCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DownloadFileCacheDataStore get() {
    return newInstance(cacheProvider.get());
  }

  public static DownloadFileCacheDataStore_Factory create(
      Provider<DownloadFileCache> cacheProvider) {
    return new DownloadFileCacheDataStore_Factory(cacheProvider);
  }

  /**
   * Builds the store directly from a cache the caller already has.
   */
  public static DownloadFileCacheDataStore newInstance(DownloadFileCache cache) {
    return new DownloadFileCacheDataStore(cache);
  }
}
