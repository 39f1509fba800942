/*
 * Builds RegisterInStudyUseCase instances for a Dagger object graph. The graph gets the factory
 * from create with a dispatcher provider and a repository provider. Each get then reads both
 * providers and hands their values to newInstance in constructor order.
 */
package com.aldatia.base_app.features.study.domain.usecase;

import com.aldatia.base_app.features.study.domain.StudyRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterInStudyUseCase_Factory implements Factory<RegisterInStudyUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<StudyRepository> repositoryProvider;

  public RegisterInStudyUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StudyRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterInStudyUseCase get() {
    // A fresh use case is built on every call. Sharing of the dispatcher or repository therefore
    // rests entirely on how the supplied providers are scoped.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RegisterInStudyUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<StudyRepository> repositoryProvider) {
    return new RegisterInStudyUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static RegisterInStudyUseCase newInstance(CoroutineDispatcher dispatcher,
      StudyRepository repository) {
    return new RegisterInStudyUseCase(dispatcher, repository);
  }
}
