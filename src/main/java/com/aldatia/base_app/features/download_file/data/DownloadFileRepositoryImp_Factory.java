/*
 * Supplies DownloadFileRepositoryImp objects to Dagger from a stored Provider of
 * DownloadFileDataStoreFactory. Both create and the constructor only keep the provider; get() asks
 * it for a store factory and hands that to newInstance, which calls the repository constructor.
 */
package com.aldatia.base_app.features.download_file.data;

import com.aldatia.base_app.features.download_file.data.store.DownloadFileDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadFileRepositoryImp_Factory implements Factory<DownloadFileRepositoryImp> {
  private final Provider<DownloadFileDataStoreFactory> dataStoreFactoryProvider;

  public DownloadFileRepositoryImp_Factory(
      Provider<DownloadFileDataStoreFactory> dataStoreFactoryProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public DownloadFileRepositoryImp get() {
    // A new repository is built on every call; whether the store factory behind it is shared
    // depends on the provider.
    return newInstance(dataStoreFactoryProvider.get());
  }

  public static DownloadFileRepositoryImp_Factory create(
      Provider<DownloadFileDataStoreFactory> dataStoreFactoryProvider) {
    return new DownloadFileRepositoryImp_Factory(dataStoreFactoryProvider);
  }

  public static DownloadFileRepositoryImp newInstance(
      DownloadFileDataStoreFactory dataStoreFactory) {
    return new DownloadFileRepositoryImp(dataStoreFactory);
  }
}
