/*
 * Supplies DownloadFileDataStoreFactory objects to Dagger from two stored providers, one for the
 * cache store and one for the remote store. Neither provider is called until get(), which fetches
 * one of each and passes them to newInstance; create and the constructor only store the providers.
 */
package com.aldatia.base_app.features.download_file.data.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadFileDataStoreFactory_Factory implements Factory<DownloadFileDataStoreFactory> {
  private final Provider<DownloadFileCacheDataStore> cacheDataStoreProvider;

  private final Provider<DownloadFileRemoteDataStore> remoteDataStoreProvider;

  public DownloadFileDataStoreFactory_Factory(
      Provider<DownloadFileCacheDataStore> cacheDataStoreProvider,
      Provider<DownloadFileRemoteDataStore> remoteDataStoreProvider) {
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public DownloadFileDataStoreFactory get() {
    // The arguments go cache first and remote second, matching the store factory's constructor;
    // the two types differ, so swapping them fails to compile.
    return newInstance(cacheDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static DownloadFileDataStoreFactory_Factory create(
      Provider<DownloadFileCacheDataStore> cacheDataStoreProvider,
      Provider<DownloadFileRemoteDataStore> remoteDataStoreProvider) {
    return new DownloadFileDataStoreFactory_Factory(cacheDataStoreProvider, remoteDataStoreProvider);
  }

  public static DownloadFileDataStoreFactory newInstance(
      DownloadFileCacheDataStore cacheDataStore, DownloadFileRemoteDataStore remoteDataStore) {
    return new DownloadFileDataStoreFactory(cacheDataStore, remoteDataStore);
  }
}
