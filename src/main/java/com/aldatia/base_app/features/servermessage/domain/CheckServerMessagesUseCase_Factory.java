package com.aldatia.base_app.features.servermessage.domain;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * This provider builds a new use case on every get(). Nothing is cached, so each call yields a
 * separate instance.
 */
public final class CheckServerMessagesUseCase_Factory implements Provider4<CheckServerMessagesUseCase> {
  private final Provider2<CoroutineDispatcher> dispatcherProvider;

  private final Provider2<ServerMessageRepository> repositoryProvider;

  public CheckServerMessagesUseCase_Factory(Provider2<CoroutineDispatcher> dispatcherProvider,
      Provider2<ServerMessageRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckServerMessagesUseCase get() {
    // Both providers are queried on each call, so the dispatcher and repository are whatever they
    // supply at that moment.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CheckServerMessagesUseCase_Factory create(
      Provider2<CoroutineDispatcher> dispatcherProvider,
      Provider2<ServerMessageRepository> repositoryProvider) {
    return new CheckServerMessagesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Constructs the use case directly, without going through the providers.
   */
  public static CheckServerMessagesUseCase newInstance(CoroutineDispatcher dispatcher,
      ServerMessageRepository repository) {
    return new CheckServerMessagesUseCase(dispatcher, repository);
  }
}
