/*
 * Dagger factory that builds a StudyRemoteImp around an ApiService. get() asks the provider for a
 * fresh ApiService on each call and passes it to newInstance, the one place the constructor is
 * called.
 */
package com.aldatia.base_app.features.study.remote;

import com.aldatia.base_app.server_comm.network.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyRemoteImp_Factory implements Factory<StudyRemoteImp> {
  private final Provider<ApiService> repoServiceProvider;

  public StudyRemoteImp_Factory(Provider<ApiService> repoServiceProvider) {
    this.repoServiceProvider = repoServiceProvider;
  }

  @Override
  public StudyRemoteImp get() {
    // Nothing is cached, so two get() calls give two separate StudyRemoteImp objects.
    return newInstance(repoServiceProvider.get());
  }

  public static StudyRemoteImp_Factory create(Provider<ApiService> repoServiceProvider) {
    return new StudyRemoteImp_Factory(repoServiceProvider);
  }

  public static StudyRemoteImp newInstance(ApiService repoService) {
    return new StudyRemoteImp(repoService);
  }
}
