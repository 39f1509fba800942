package com.aldatia.base_app.features.download_file.data;

import com.aldatia.base_app.features.download_file.data.store.DownloadFileDataStoreFactory;

import dagger.internal.Factory;
import unnamed.am1;

/**
 * Dagger factory: create() wraps the provider, and newInstance() builds directly from an instance.
 */
public final class DownloadFileRepositoryImp_Factory implements Factory<DownloadFileRepositoryImp> {
  private final am1<DownloadFileDataStoreFactory> dataStoreFactoryProvider;

  public DownloadFileRepositoryImp_Factory(
      am1<DownloadFileDataStoreFactory> dataStoreFactoryProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public DownloadFileRepositoryImp get() {
    // The data store factory is read when get() is called, and a new repository is returned each
    // time.
    return newInstance(dataStoreFactoryProvider.get());
  }

  public static DownloadFileRepositoryImp_Factory create(
      am1<DownloadFileDataStoreFactory> dataStoreFactoryProvider) {
    return new DownloadFileRepositoryImp_Factory(dataStoreFactoryProvider);
  }

  public static DownloadFileRepositoryImp newInstance(
      DownloadFileDataStoreFactory dataStoreFactory) {
    return new DownloadFileRepositoryImp(dataStoreFactory);
  }
}
