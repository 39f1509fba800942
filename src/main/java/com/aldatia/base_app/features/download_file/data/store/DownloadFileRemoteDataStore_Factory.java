/*
 * Supplies DownloadFileRemoteDataStore objects to Dagger from a stored Provider of
 * DownloadFileRemote. get() queries the provider at call time and wraps the result in a new store,
 * while newInstance does the same for a remote the caller already has.
 */
package com.aldatia.base_app.features.download_file.data.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadFileRemoteDataStore_Factory implements Factory<DownloadFileRemoteDataStore> {
  private final Provider<DownloadFileRemote> remoteProvider;

  public DownloadFileRemoteDataStore_Factory(Provider<DownloadFileRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public DownloadFileRemoteDataStore get() {
    return newInstance(remoteProvider.get());
  }

  public static DownloadFileRemoteDataStore_Factory create(
      Provider<DownloadFileRemote> remoteProvider) {
    return new DownloadFileRemoteDataStore_Factory(remoteProvider);
  }

  public static DownloadFileRemoteDataStore newInstance(DownloadFileRemote remote) {
    return new DownloadFileRemoteDataStore(remote);
  }
}
