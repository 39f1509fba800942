/*
 * Supplies DownloadFileServiceImp objects to Dagger from a stored Provider of DownloadFileUseCase.
 * Both create and the constructor only keep the provider, and newInstance builds a service from a
 * use case the caller already holds.
 */
package com.aldatia.base_app.features.download_file;

import com.aldatia.base_app.features.download_file.domain.usecase.DownloadFileUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadFileServiceImp_Factory implements Factory<DownloadFileServiceImp> {
  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  public DownloadFileServiceImp_Factory(
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider) {
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
  }

  @Override
  public DownloadFileServiceImp get() {
    // The provider is queried only here, so each get() fetches a use case at call time and returns
    // a new service object.
    return newInstance(downloadFileUseCaseProvider.get());
  }

  public static DownloadFileServiceImp_Factory create(
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider) {
    return new DownloadFileServiceImp_Factory(downloadFileUseCaseProvider);
  }

  public static DownloadFileServiceImp newInstance(
      DownloadFileUseCase downloadFileUseCase) {
    return new DownloadFileServiceImp(downloadFileUseCase);
  }
}
