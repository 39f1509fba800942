/*
 * Sets the cloudDataSourceStatusUpdateUseCase field on a CloudDataSourceViewModel that already
 * exists, instead of constructing one. injectMembers gets a use case from the provider each time
 * and hands it to the static setter. The setter can also be called directly with a use case that
 * is already built.
 */
package com.aldatia.base_app.features.cloud_datasource.ui;

import com.aldatia.base_app.features.cloud_datasource.domain.usecases.CloudDataSourceStatusUpdateUseCase;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class CloudDataSourceViewModel_MembersInjector implements MembersInjector<CloudDataSourceViewModel> {
  private final Provider<CloudDataSourceStatusUpdateUseCase> cloudDataSourceStatusUpdateUseCaseProvider;

  public CloudDataSourceViewModel_MembersInjector(
      Provider<CloudDataSourceStatusUpdateUseCase> cloudDataSourceStatusUpdateUseCaseProvider) {
    this.cloudDataSourceStatusUpdateUseCaseProvider = cloudDataSourceStatusUpdateUseCaseProvider;
  }

  @Override
  public void injectMembers(CloudDataSourceViewModel cloudDataSourceViewModel) {
    // Each call asks the provider again, so injecting twice replaces the field with whatever the
    // provider returns at that moment.
    injectCloudDataSourceStatusUpdateUseCase(cloudDataSourceViewModel, cloudDataSourceStatusUpdateUseCaseProvider.get());
  }

  public static MembersInjector<CloudDataSourceViewModel> create(
      Provider<CloudDataSourceStatusUpdateUseCase> cloudDataSourceStatusUpdateUseCaseProvider) {
    return new CloudDataSourceViewModel_MembersInjector(cloudDataSourceStatusUpdateUseCaseProvider);
  }

  public static void injectCloudDataSourceStatusUpdateUseCase(
      CloudDataSourceViewModel instance,
      CloudDataSourceStatusUpdateUseCase cloudDataSourceStatusUpdateUseCase) {
    // A plain field write with no null check, so a null use case is stored as is.
    instance.cloudDataSourceStatusUpdateUseCase = cloudDataSourceStatusUpdateUseCase;
  }
}
