/*
 * Supplies DownloadFileUseCase objects to Dagger from two stored providers, one for the
 * CoroutineDispatcher and one for the DownloadFileRepository. Both are queried only in get(),
 * which builds a new use case from their current values; create and the constructor only keep the
 * providers.
 */
package com.aldatia.base_app.features.download_file.domain.usecase;

import com.aldatia.base_app.features.download_file.domain.DownloadFileRepository;

import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<DownloadFileRepository> repositoryProvider;

  public DownloadFileUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DownloadFileRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static DownloadFileUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DownloadFileRepository> repositoryProvider) {
    return new DownloadFileUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case from a dispatcher and a repository the caller already has, in the same
   * order as the constructor.
   */
  public static DownloadFileUseCase newInstance(CoroutineDispatcher dispatcher,
      DownloadFileRepository repository) {
    return new DownloadFileUseCase(dispatcher, repository);
  }
}
