/*
 * Builds SaveStudiesUseCase instances for a Dagger object graph from one repository provider. The
 * static create method wraps the provider, and get reads it for newInstance.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveStudiesUseCase_Factory implements Factory<SaveStudiesUseCase> {
  private final Provider<StudyRepository> repositoryProvider;

  public SaveStudiesUseCase_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveStudiesUseCase get() {
    // A new use case is created per call. Sharing of the repository depends only on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static SaveStudiesUseCase_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new SaveStudiesUseCase_Factory(repositoryProvider);
  }

  public static SaveStudiesUseCase newInstance(StudyRepository repository) {
    return new SaveStudiesUseCase(repository);
  }
}
