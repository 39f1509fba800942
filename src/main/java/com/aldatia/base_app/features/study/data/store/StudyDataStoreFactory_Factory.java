/*
 * Supplies StudyDataStoreFactory objects through dagger's Factory contract, holding one provider
 * for the cache data store and one for the remote data store.
 */
package com.aldatia.base_app.features.study.data.store;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StudyDataStoreFactory_Factory implements Factory<StudyDataStoreFactory> {
  private final Provider<StudyCacheDataStore> cacheDataStoreProvider;

  private final Provider<StudyRemoteDataStore> remoteDataStoreProvider;

  public StudyDataStoreFactory_Factory(Provider<StudyCacheDataStore> cacheDataStoreProvider,
      Provider<StudyRemoteDataStore> remoteDataStoreProvider) {
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public StudyDataStoreFactory get() {
    // Both providers are read on each get(), cache first then remote, and a new
    // StudyDataStoreFactory is built; whether stores are shared between factories depends on the
    // providers.
    return newInstance(cacheDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static StudyDataStoreFactory_Factory create(
      Provider<StudyCacheDataStore> cacheDataStoreProvider,
      Provider<StudyRemoteDataStore> remoteDataStoreProvider) {
    return new StudyDataStoreFactory_Factory(cacheDataStoreProvider, remoteDataStoreProvider);
  }

  /**
   * Static path that skips the providers, for callers already holding both stores.
   */
  public static StudyDataStoreFactory newInstance(StudyCacheDataStore cacheDataStore,
      StudyRemoteDataStore remoteDataStore) {
    return new StudyDataStoreFactory(cacheDataStore, remoteDataStore);
  }
}
