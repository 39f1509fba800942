/*
 * Builds RemoveStudiesUseCase instances for a Dagger object graph from a single repository
 * provider. The provider is read in get and handed to newInstance.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveStudiesUseCase_Factory implements Factory<RemoveStudiesUseCase> {
  private final Provider<StudyRepository> repositoryProvider;

  public RemoveStudiesUseCase_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveStudiesUseCase get() {
    // A new use case is built on every call, around whatever repository the provider yields at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveStudiesUseCase_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new RemoveStudiesUseCase_Factory(repositoryProvider);
  }

  public static RemoveStudiesUseCase newInstance(StudyRepository repository) {
    return new RemoveStudiesUseCase(repository);
  }
}
