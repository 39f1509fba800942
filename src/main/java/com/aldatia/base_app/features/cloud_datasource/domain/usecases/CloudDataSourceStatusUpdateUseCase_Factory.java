/*
 * Dagger factory for CloudDataSourceStatusUpdateUseCase. On every call, get takes a dispatcher and
 * a repository from their providers and passes them to a new use case through newInstance. create
 * builds the factory. newInstance is the direct path when both dependencies are already in hand.
 */
package com.aldatia.base_app.features.cloud_datasource.domain.usecases;

import com.aldatia.base_app.features.cloud_datasource.domain.CloudDataSourceRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloudDataSourceStatusUpdateUseCase_Factory implements Factory<CloudDataSourceStatusUpdateUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CloudDataSourceRepository> repositoryProvider;

  public CloudDataSourceStatusUpdateUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CloudDataSourceRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloudDataSourceStatusUpdateUseCase get() {
    // The dispatcher is fetched before the repository. The use case constructor null-checks both
    // only after it has passed the dispatcher to its superclass.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CloudDataSourceStatusUpdateUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CloudDataSourceRepository> repositoryProvider) {
    return new CloudDataSourceStatusUpdateUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CloudDataSourceStatusUpdateUseCase newInstance(CoroutineDispatcher dispatcher,
      CloudDataSourceRepository repository) {
    return new CloudDataSourceStatusUpdateUseCase(dispatcher, repository);
  }
}
