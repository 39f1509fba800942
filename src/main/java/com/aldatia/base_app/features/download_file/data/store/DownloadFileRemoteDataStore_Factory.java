package com.aldatia.base_app.features.download_file.data.store;

import dagger.internal.Factory;
import unnamed.am1;

public final class DownloadFileRemoteDataStore_Factory implements Factory<DownloadFileRemoteDataStore> {
  private final am1<DownloadFileRemote> remoteProvider;

  public DownloadFileRemoteDataStore_Factory(am1<DownloadFileRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public DownloadFileRemoteDataStore get() {
    // Resolves the remote on each get() and wraps it in a new DownloadFileRemoteDataStore; how
    // long the remote instance lives depends on its provider.
    return newInstance(remoteProvider.get());
  }

  public static DownloadFileRemoteDataStore_Factory create(
      am1<DownloadFileRemote> remoteProvider) {
    return new DownloadFileRemoteDataStore_Factory(remoteProvider);
  }

  public static DownloadFileRemoteDataStore newInstance(DownloadFileRemote remote) {
    return new DownloadFileRemoteDataStore(remote);
  }
}
