/*
 * Builds ProcessAndSaveStudyUseCase instances for a Dagger object graph from a dispatcher provider
 * and a study repository provider. The static create method wraps the two providers. Each get call
 * reads both providers and passes their values to newInstance, which is the only path here to the
 * use case constructor.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProcessAndSaveStudyUseCase_Factory implements Factory<ProcessAndSaveStudyUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<StudyRepository> repositoryProvider;

  public ProcessAndSaveStudyUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StudyRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProcessAndSaveStudyUseCase get() {
    // Both providers are read on every call, so whether the dispatcher or repository is shared
    // depends on how those providers are scoped.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ProcessAndSaveStudyUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StudyRepository> repositoryProvider) {
    return new ProcessAndSaveStudyUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ProcessAndSaveStudyUseCase newInstance(CoroutineDispatcher dispatcher,
      StudyRepository repository) {
    return new ProcessAndSaveStudyUseCase(dispatcher, repository);
  }
}
