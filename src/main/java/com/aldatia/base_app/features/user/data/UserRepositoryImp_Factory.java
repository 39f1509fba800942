/*
 * Dagger factory for UserRepositoryImp. get() fetches a UserDataStoreFactory from its provider and
 * passes it to newInstance, which builds the repository.
 */
package com.aldatia.base_app.features.user.data;

import com.aldatia.base_app.features.user.data.store.UserDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserRepositoryImp_Factory implements Factory<UserRepositoryImp> {
  private final Provider<UserDataStoreFactory> dataStoreProvider;

  public UserRepositoryImp_Factory(Provider<UserDataStoreFactory> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserRepositoryImp get() {
    // Each call builds a new repository, but it may share one UserDataStoreFactory if the provider
    // returns the same instance.
    return newInstance(dataStoreProvider.get());
  }

  public static UserRepositoryImp_Factory create(
      Provider<UserDataStoreFactory> dataStoreProvider) {
    return new UserRepositoryImp_Factory(dataStoreProvider);
  }

  public static UserRepositoryImp newInstance(UserDataStoreFactory dataStore) {
    return new UserRepositoryImp(dataStore);
  }
}
