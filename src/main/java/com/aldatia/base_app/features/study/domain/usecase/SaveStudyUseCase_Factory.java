/*
 * Builds SaveStudyUseCase instances for a Dagger object graph. The factory holds one repository
 * provider that get reads before calling newInstance.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveStudyUseCase_Factory implements Factory<SaveStudyUseCase> {
  private final Provider<StudyRepository> repositoryProvider;

  public SaveStudyUseCase_Factory(Provider<StudyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveStudyUseCase get() {
    // Each call yields a distinct use case. Whether they share a repository is decided by the
    // provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SaveStudyUseCase_Factory create(Provider<StudyRepository> repositoryProvider) {
    return new SaveStudyUseCase_Factory(repositoryProvider);
  }

  public static SaveStudyUseCase newInstance(StudyRepository repository) {
    return new SaveStudyUseCase(repository);
  }
}
