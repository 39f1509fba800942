package com.aldatia.base_app.features.study.data.store;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Each get() wraps the StudyRemote currently supplied by its provider in a new
 * StudyRemoteDataStore. No wrapper is reused.
 */
public final class StudyRemoteDataStore_Factory implements Provider4<StudyRemoteDataStore> {
  private final Provider2<StudyRemote> remoteProvider;

  public StudyRemoteDataStore_Factory(Provider2<StudyRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public StudyRemoteDataStore get() {
    return newInstance(remoteProvider.get());
  }

  public static StudyRemoteDataStore_Factory create(Provider2<StudyRemote> remoteProvider) {
    return new StudyRemoteDataStore_Factory(remoteProvider);
  }

  public static StudyRemoteDataStore newInstance(StudyRemote remote) {
    return new StudyRemoteDataStore(remote);
  }
}
