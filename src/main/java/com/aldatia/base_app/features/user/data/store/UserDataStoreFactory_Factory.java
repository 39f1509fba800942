/*
 * Dagger factory for UserDataStoreFactory. get() resolves the cache-store provider, then the
 * remote-store provider, and passes both to newInstance. The static create method only wraps the
 * two providers. The static newInstance skips the providers and builds the factory directly from
 * ready stores.
 */
package com.aldatia.base_app.features.user.data.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserDataStoreFactory_Factory implements Factory<UserDataStoreFactory> {
  private final Provider<UserCacheDataStore> databaseDataStoreImpProvider;

  private final Provider<UserRemoteDataStore> remoteDataStoreImpProvider;

  public UserDataStoreFactory_Factory(Provider<UserCacheDataStore> databaseDataStoreImpProvider,
      Provider<UserRemoteDataStore> remoteDataStoreImpProvider) {
    this.databaseDataStoreImpProvider = databaseDataStoreImpProvider;
    this.remoteDataStoreImpProvider = remoteDataStoreImpProvider;
  }

  @Override
  public UserDataStoreFactory get() {
    // Arguments are evaluated left to right, so the cache store is obtained first. If that
    // provider throws, the remote provider is never called.
    return newInstance(databaseDataStoreImpProvider.get(), remoteDataStoreImpProvider.get());
  }

  public static UserDataStoreFactory_Factory create(
      Provider<UserCacheDataStore> databaseDataStoreImpProvider,
      Provider<UserRemoteDataStore> remoteDataStoreImpProvider) {
    return new UserDataStoreFactory_Factory(databaseDataStoreImpProvider, remoteDataStoreImpProvider);
  }

  /**
   * The argument order must match the constructor: cache store first, then remote store. Swapping
   * the two types would not compile.
   */
  public static UserDataStoreFactory newInstance(UserCacheDataStore databaseDataStoreImp,
      UserRemoteDataStore remoteDataStoreImp) {
    return new UserDataStoreFactory(databaseDataStoreImp, remoteDataStoreImp);
  }
}
