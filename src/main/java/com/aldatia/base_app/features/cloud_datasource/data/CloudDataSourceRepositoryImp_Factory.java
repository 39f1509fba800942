/*
 * Creates CloudDataSourceRepositoryImp objects for Dagger from a provider of the store factory.
 * get() asks the provider for a factory each time and passes it to newInstance, so every call
 * returns a new repository. Whether the factory itself is new or shared depends on that provider.
 * create() wraps a provider, and newInstance builds a repository from a ready factory.
 */
package com.aldatia.base_app.features.cloud_datasource.data;

import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceDataStoreFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloudDataSourceRepositoryImp_Factory implements Factory<CloudDataSourceRepositoryImp> {
  private final Provider<CloudDataSourceDataStoreFactory> dataStoreFactoryProvider;

  public CloudDataSourceRepositoryImp_Factory(
      Provider<CloudDataSourceDataStoreFactory> dataStoreFactoryProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public CloudDataSourceRepositoryImp get() {
    return newInstance(dataStoreFactoryProvider.get());
  }

  public static CloudDataSourceRepositoryImp_Factory create(
      Provider<CloudDataSourceDataStoreFactory> dataStoreFactoryProvider) {
    return new CloudDataSourceRepositoryImp_Factory(dataStoreFactoryProvider);
  }

  public static CloudDataSourceRepositoryImp newInstance(
      CloudDataSourceDataStoreFactory dataStoreFactory) {
    return new CloudDataSourceRepositoryImp(dataStoreFactory);
  }
}
