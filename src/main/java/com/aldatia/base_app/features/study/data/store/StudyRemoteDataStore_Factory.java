/*
 * Supplies StudyRemoteDataStore objects through dagger's Factory contract from a held StudyRemote
 * provider.
 */
package com.aldatia.base_app.features.study.data.store;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StudyRemoteDataStore_Factory implements Factory<StudyRemoteDataStore> {
  private final Provider<StudyRemote> remoteProvider;

  public StudyRemoteDataStore_Factory(Provider<StudyRemote> remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public StudyRemoteDataStore get() {
    // Each get() reads the provider afresh and builds a new StudyRemoteDataStore around whatever
    // StudyRemote it returns.
    return newInstance(remoteProvider.get());
  }

  public static StudyRemoteDataStore_Factory create(Provider<StudyRemote> remoteProvider) {
    return new StudyRemoteDataStore_Factory(remoteProvider);
  }

  public static StudyRemoteDataStore newInstance(StudyRemote remote) {
    return new StudyRemoteDataStore(remote);
  }
}
