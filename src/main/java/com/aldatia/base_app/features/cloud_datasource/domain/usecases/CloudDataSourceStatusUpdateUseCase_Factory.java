package com.aldatia.base_app.features.cloud_datasource.domain.usecases;

import com.aldatia.base_app.features.cloud_datasource.domain.CloudDataSourceRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import unnamed.am1;
import unnamed.ea0;

public final class CloudDataSourceStatusUpdateUseCase_Factory implements ea0<CloudDataSourceStatusUpdateUseCase> {
  private final am1<CoroutineDispatcher> dispatcherProvider;

  private final am1<CloudDataSourceRepository> repositoryProvider;

  public CloudDataSourceStatusUpdateUseCase_Factory(am1<CoroutineDispatcher> dispatcherProvider,
      am1<CloudDataSourceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloudDataSourceStatusUpdateUseCase get() {
    // Fetches the dispatcher before the repository, matching the constructor's argument order.
    // Every call yields a new use case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CloudDataSourceStatusUpdateUseCase_Factory create(
      am1<CoroutineDispatcher> dispatcherProvider,
      am1<CloudDataSourceRepository> repositoryProvider) {
    return new CloudDataSourceStatusUpdateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Arguments must stay in the order dispatcher then repository. Swapping them breaks compilation,
   * because the constructor declares them in that order with different types.
   */
  public static CloudDataSourceStatusUpdateUseCase newInstance(CoroutineDispatcher dispatcher,
      CloudDataSourceRepository repository) {
    return new CloudDataSourceStatusUpdateUseCase(dispatcher, repository);
  }
}
