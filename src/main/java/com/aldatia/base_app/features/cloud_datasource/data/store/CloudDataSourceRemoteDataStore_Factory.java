package com.aldatia.base_app.features.cloud_datasource.data.store;

import unnamed.am1;
import unnamed.ea0;

public final class CloudDataSourceRemoteDataStore_Factory implements ea0<CloudDataSourceRemoteDataStore> {
  private final am1<CloudDataSourceRemote> remoteProvider;

  public CloudDataSourceRemoteDataStore_Factory(am1<CloudDataSourceRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public CloudDataSourceRemoteDataStore get() {
    // Builds a new CloudDataSourceRemoteDataStore per call and takes the remote from the provider
    // each time. Whether remotes are shared is up to am1.
    return newInstance(remoteProvider.get());
  }

  public static CloudDataSourceRemoteDataStore_Factory create(
      am1<CloudDataSourceRemote> remoteProvider) {
    return new CloudDataSourceRemoteDataStore_Factory(remoteProvider);
  }

  public static CloudDataSourceRemoteDataStore newInstance(CloudDataSourceRemote remote) {
    return new CloudDataSourceRemoteDataStore(remote);
  }
}
