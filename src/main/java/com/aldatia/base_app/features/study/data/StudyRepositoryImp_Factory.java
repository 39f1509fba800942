/*
 * Supplies StudyRepositoryImp objects through dagger's Factory contract, holding a provider for
 * the StudyDataStoreFactory the repository routes through.
 */
package com.aldatia.base_app.features.study.data;

import com.aldatia.base_app.features.study.data.store.StudyDataStoreFactory;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StudyRepositoryImp_Factory implements Factory<StudyRepositoryImp> {
  private final Provider<StudyDataStoreFactory> dataStoreFactoryProvider;

  public StudyRepositoryImp_Factory(Provider<StudyDataStoreFactory> dataStoreFactoryProvider) {
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public StudyRepositoryImp get() {
    // The provider is read on each get(), so each call yields a new repository; two repositories
    // share stores only if the provider hands back the same StudyDataStoreFactory.
    return newInstance(dataStoreFactoryProvider.get());
  }

  public static StudyRepositoryImp_Factory create(
      Provider<StudyDataStoreFactory> dataStoreFactoryProvider) {
    return new StudyRepositoryImp_Factory(dataStoreFactoryProvider);
  }

  public static StudyRepositoryImp newInstance(StudyDataStoreFactory dataStoreFactory) {
    return new StudyRepositoryImp(dataStoreFactory);
  }
}
