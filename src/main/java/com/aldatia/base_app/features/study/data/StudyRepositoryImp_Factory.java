package com.aldatia.base_app.features.study.data;

import com.aldatia.base_app.features.study.data.store.StudyDataStoreFactory;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Builds a new repository on each get(). Whether the StudyDataStoreFactory is shared depends on
 * what its provider returns.
 */
public final class StudyRepositoryImp_Factory implements Provider4<StudyRepositoryImp> {
  private final Provider2<StudyDataStoreFactory> dataStoreFactoryProvider;

  public StudyRepositoryImp_Factory(Provider2<StudyDataStoreFactory> dataStoreFactoryProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public StudyRepositoryImp get() {
    return newInstance(dataStoreFactoryProvider.get());
  }

  public static StudyRepositoryImp_Factory create(
      Provider2<StudyDataStoreFactory> dataStoreFactoryProvider) {
    return new StudyRepositoryImp_Factory(dataStoreFactoryProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the store factory.
   */
  public static StudyRepositoryImp newInstance(StudyDataStoreFactory dataStoreFactory) {
    return new StudyRepositoryImp(dataStoreFactory);
  }
}
