/*
 * Dagger factory for UserCacheDataStore. get() pulls a UserCache from its provider and wraps it in
 * a new store through newInstance.
 */
package com.aldatia.base_app.features.user.data.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserCacheDataStore_Factory implements Factory<UserCacheDataStore> {
  private final Provider<UserCache> cacheProvider;

  public UserCacheDataStore_Factory(Provider<UserCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UserCacheDataStore get() {
    // A new store is built on each call. Whether stores share a UserCache depends on what the
    // provider returns.
    return newInstance(cacheProvider.get());
  }

  public static UserCacheDataStore_Factory create(Provider<UserCache> cacheProvider) {
    return new UserCacheDataStore_Factory(cacheProvider);
  }

  public static UserCacheDataStore newInstance(UserCache cache) {
    return new UserCacheDataStore(cache);
  }
}
