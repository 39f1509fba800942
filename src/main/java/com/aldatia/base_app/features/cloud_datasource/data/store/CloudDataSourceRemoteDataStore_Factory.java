package com.aldatia.base_app.features.cloud_datasource.data.store;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloudDataSourceRemoteDataStore_Factory implements Factory<CloudDataSourceRemoteDataStore> {
  private final Provider<CloudDataSourceRemote> remoteProvider;

  public CloudDataSourceRemoteDataStore_Factory(Provider<CloudDataSourceRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CloudDataSourceRemoteDataStore get() {
    // Builds a new CloudDataSourceRemoteDataStore per call and takes the remote from the provider
    // each time. Whether remotes are shared is up to the Provider.
    return newInstance(remoteProvider.get());
  }

  public static CloudDataSourceRemoteDataStore_Factory create(
      Provider<CloudDataSourceRemote> remoteProvider) {
    return new CloudDataSourceRemoteDataStore_Factory(remoteProvider);
  }

  public static CloudDataSourceRemoteDataStore newInstance(CloudDataSourceRemote remote) {
    return new CloudDataSourceRemoteDataStore(remote);
  }
}
