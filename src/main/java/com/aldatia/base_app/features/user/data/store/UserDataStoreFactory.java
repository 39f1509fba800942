/*
 * Holds one cache store and one remote store, both fixed at construction. Callers choose the data
 * source by calling either retrieveDatabaseDataStore or retrieveRemoteDataStore.
 */
package com.aldatia.base_app.features.user.data.store;

public final class UserDataStoreFactory {
  private final UserCacheDataStore databaseDataStoreImp;

  private final UserRemoteDataStore remoteDataStoreImp;

  public UserDataStoreFactory(UserCacheDataStore databaseDataStoreImp,
      UserRemoteDataStore remoteDataStoreImp) {
    this.databaseDataStoreImp = databaseDataStoreImp;
    this.remoteDataStoreImp = remoteDataStoreImp;
  }

  /**
   * Returns the same instance on every call. The fields are final and set only in the constructor.
   */
  public final UserCacheDataStore retrieveDatabaseDataStore() {
    return databaseDataStoreImp;
  }

  public final UserRemoteDataStore retrieveRemoteDataStore() {
    return remoteDataStoreImp;
  }
}
