package com.aldatia.base_app.features.cloud_datasource.ui;

import com.aldatia.base_app.features.cloud_datasource.domain.usecases.CloudDataSourceStatusUpdateUseCase;

import unnamed.am1;
import unnamed.y51;

public final class CloudDataSourceViewModel_MembersInjector implements y51<CloudDataSourceViewModel> {
  private final am1<CloudDataSourceStatusUpdateUseCase> cloudDataSourceStatusUpdateUseCaseProvider;

  public CloudDataSourceViewModel_MembersInjector(
      am1<CloudDataSourceStatusUpdateUseCase> cloudDataSourceStatusUpdateUseCaseProvider) {
    this.cloudDataSourceStatusUpdateUseCaseProvider = cloudDataSourceStatusUpdateUseCaseProvider;
  }

  @Override
  public void injectMembers(CloudDataSourceViewModel cloudDataSourceViewModel) {
    // Pulls one use case from the provider per injection and writes it into the view model.
    injectCloudDataSourceStatusUpdateUseCase(cloudDataSourceViewModel, cloudDataSourceStatusUpdateUseCaseProvider.get());
  }

  public static y51<CloudDataSourceViewModel> create(
      am1<CloudDataSourceStatusUpdateUseCase> cloudDataSourceStatusUpdateUseCaseProvider) {
    return new CloudDataSourceViewModel_MembersInjector(cloudDataSourceStatusUpdateUseCaseProvider);
  }

  public static void injectCloudDataSourceStatusUpdateUseCase(
      CloudDataSourceViewModel instance,
      CloudDataSourceStatusUpdateUseCase cloudDataSourceStatusUpdateUseCase) {
    // A plain field write that overwrites any earlier value. The field must be non-private so this
    // class in the same package can reach it.
    instance.cloudDataSourceStatusUpdateUseCase = cloudDataSourceStatusUpdateUseCase;
  }
}
