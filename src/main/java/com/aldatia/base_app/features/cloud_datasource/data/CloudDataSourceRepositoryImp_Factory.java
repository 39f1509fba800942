package com.aldatia.base_app.features.cloud_datasource.data;

import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceDataStoreFactory;

import unnamed.am1;
import unnamed.ea0;

public final class CloudDataSourceRepositoryImp_Factory implements ea0<CloudDataSourceRepositoryImp> {
  /**
   * Not read until get(), so the data store factory is obtained only when a repository is built.
   */
  private final am1<CloudDataSourceDataStoreFactory> dataStoreFactoryProvider;

  public CloudDataSourceRepositoryImp_Factory(
      am1<CloudDataSourceDataStoreFactory> dataStoreFactoryProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public CloudDataSourceRepositoryImp get() {
    return newInstance(dataStoreFactoryProvider.get());
  }

  public static CloudDataSourceRepositoryImp_Factory create(
      am1<CloudDataSourceDataStoreFactory> dataStoreFactoryProvider) {
    return new CloudDataSourceRepositoryImp_Factory(dataStoreFactoryProvider);
  }

  public static CloudDataSourceRepositoryImp newInstance(
      CloudDataSourceDataStoreFactory dataStoreFactory) {
    return new CloudDataSourceRepositoryImp(dataStoreFactory);
  }
}
