package com.aldatia.base_app.features.download_file.domain.usecase;

import com.aldatia.base_app.features.download_file.domain.DownloadFileRepository;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.am1;

/**
 * Dagger factory: create() wraps the providers, and newInstance() builds directly from the
 * instances.
 */
public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  private final am1<CoroutineDispatcher> dispatcherProvider;

  private final am1<DownloadFileRepository> repositoryProvider;

  public DownloadFileUseCase_Factory(am1<CoroutineDispatcher> dispatcherProvider,
      am1<DownloadFileRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    // Dispatcher and repository are resolved on every get(), in constructor order, so each call
    // builds a new use case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static DownloadFileUseCase_Factory create(am1<CoroutineDispatcher> dispatcherProvider,
      am1<DownloadFileRepository> repositoryProvider) {
    return new DownloadFileUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static DownloadFileUseCase newInstance(CoroutineDispatcher dispatcher,
      DownloadFileRepository repository) {
    return new DownloadFileUseCase(dispatcher, repository);
  }
}
