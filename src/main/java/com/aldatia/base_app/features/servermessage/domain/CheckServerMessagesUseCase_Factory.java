/*
 * Supplies CheckServerMessagesUseCase objects through dagger's Factory contract: providers for the
 * dispatcher and the repository are held, and each get() builds a new use case from them.
 */
package com.aldatia.base_app.features.servermessage.domain;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CheckServerMessagesUseCase_Factory implements Factory<CheckServerMessagesUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ServerMessageRepository> repositoryProvider;

  public CheckServerMessagesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ServerMessageRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckServerMessagesUseCase get() {
    // Both providers are read on every call, so a new use case is made each time; whether it
    // shares a dispatcher or repository with earlier ones depends only on those providers.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CheckServerMessagesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ServerMessageRepository> repositoryProvider) {
    return new CheckServerMessagesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CheckServerMessagesUseCase newInstance(CoroutineDispatcher dispatcher,
      ServerMessageRepository repository) {
    return new CheckServerMessagesUseCase(dispatcher, repository);
  }
}
