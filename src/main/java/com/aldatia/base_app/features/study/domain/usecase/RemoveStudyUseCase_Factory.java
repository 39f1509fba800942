/*
 * Builds RemoveStudyUseCase instances for a Dagger object graph. The factory holds one repository
 * provider and reads it in get.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoveStudyUseCase_Factory implements Factory<RemoveStudyUseCase> {
  private final Provider<StudyRepository> repositoryProvider;

  public RemoveStudyUseCase_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveStudyUseCase get() {
    // Each call creates a separate use case. Only the repository provider's scoping decides
    // whether those use cases share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveStudyUseCase_Factory create(
      Provider<StudyRepository> repositoryProvider) {
    return new RemoveStudyUseCase_Factory(repositoryProvider);
  }

  public static RemoveStudyUseCase newInstance(StudyRepository repository) {
    return new RemoveStudyUseCase(repository);
  }
}
