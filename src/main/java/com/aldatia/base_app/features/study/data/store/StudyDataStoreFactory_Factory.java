package com.aldatia.base_app.features.study.data.store;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a new StudyDataStoreFactory from both store providers on each get(). The stores inside
 * may be shared if the providers return shared instances.
 */
public final class StudyDataStoreFactory_Factory implements Provider4<StudyDataStoreFactory> {
  private final Provider2<StudyCacheDataStore> cacheDataStoreProvider;

  private final Provider2<StudyRemoteDataStore> remoteDataStoreProvider;

  public StudyDataStoreFactory_Factory(Provider2<StudyCacheDataStore> cacheDataStoreProvider,
      Provider2<StudyRemoteDataStore> remoteDataStoreProvider) {
    this.cacheDataStoreProvider = cacheDataStoreProvider;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
  }

  @Override
  public StudyDataStoreFactory get() {
    return newInstance(cacheDataStoreProvider.get(), remoteDataStoreProvider.get());
  }

  public static StudyDataStoreFactory_Factory create(
      Provider2<StudyCacheDataStore> cacheDataStoreProvider,
      Provider2<StudyRemoteDataStore> remoteDataStoreProvider) {
    return new StudyDataStoreFactory_Factory(cacheDataStoreProvider, remoteDataStoreProvider);
  }

  public static StudyDataStoreFactory newInstance(StudyCacheDataStore cacheDataStore,
      StudyRemoteDataStore remoteDataStore) {
    return new StudyDataStoreFactory(cacheDataStore, remoteDataStore);
  }
}
