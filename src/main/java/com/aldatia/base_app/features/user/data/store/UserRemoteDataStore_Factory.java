/*
 * Dagger factory for UserRemoteDataStore. get() fetches a UserRemote from its provider and wraps
 * it in a new store through newInstance.
 */
package com.aldatia.base_app.features.user.data.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRemoteDataStore_Factory implements Factory<UserRemoteDataStore> {
  private final Provider<UserRemote> remoteProvider;

  public UserRemoteDataStore_Factory(Provider<UserRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public UserRemoteDataStore get() {
    // A new store is built on every call. They share a UserRemote only if the provider returns the
    // same one.
    return newInstance(remoteProvider.get());
  }

  public static UserRemoteDataStore_Factory create(Provider<UserRemote> remoteProvider) {
    return new UserRemoteDataStore_Factory(remoteProvider);
  }

  public static UserRemoteDataStore newInstance(UserRemote remote) {
    return new UserRemoteDataStore(remote);
  }
}
