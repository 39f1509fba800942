package com.aldatia.base_app.features.download_file.data.store;

import dagger.internal.Factory;
import unnamed.am1;

/**
 * Dagger factory for DownloadFileDataStoreFactory; create() and newInstance() serve callers that
 * already hold providers or instances.
 */
public final class DownloadFileDataStoreFactory_Factory implements Factory<DownloadFileDataStoreFactory> {
  private final am1<DownloadFileCacheDataStore> cacheDataStoreProvider;

  private final am1<DownloadFileRemoteDataStore> remoteDataStoreProvider;

  public DownloadFileDataStoreFactory_Factory(
      am1<DownloadFileCacheDataStore> cacheDataStoreProvider,
      am1<DownloadFileRemoteDataStore> remoteDataStoreProvider) {
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public DownloadFileDataStoreFactory get() {
    // Both stores are resolved on every get(), cache first and then remote, matching the
    // constructor's argument order.
    return newInstance(cacheDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static DownloadFileDataStoreFactory_Factory create(
      am1<DownloadFileCacheDataStore> cacheDataStoreProvider,
      am1<DownloadFileRemoteDataStore> remoteDataStoreProvider) {
    return new DownloadFileDataStoreFactory_Factory(cacheDataStoreProvider, remoteDataStoreProvider);
  }

  public static DownloadFileDataStoreFactory newInstance(
      DownloadFileCacheDataStore cacheDataStore, DownloadFileRemoteDataStore remoteDataStore) {
    return new DownloadFileDataStoreFactory(cacheDataStore, remoteDataStore);
  }
}
