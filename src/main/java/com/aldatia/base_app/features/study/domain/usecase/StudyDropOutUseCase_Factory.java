/*
 * Builds StudyDropOutUseCase instances for a Dagger object graph. The static create method wraps a
 * dispatcher provider and a repository provider. Every get reads both providers and hands their
 * values to newInstance in the order the constructor expects.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyDropOutUseCase_Factory implements Factory<StudyDropOutUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<StudyRepository> repositoryProvider;

  public StudyDropOutUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StudyRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyDropOutUseCase get() {
    // A new use case is built per call. Sharing of the dispatcher or repository depends on how the
    // supplied providers are scoped.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static StudyDropOutUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StudyRepository> repositoryProvider) {
    return new StudyDropOutUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static StudyDropOutUseCase newInstance(CoroutineDispatcher dispatcher,
      StudyRepository repository) {
    return new StudyDropOutUseCase(dispatcher, repository);
  }
}
