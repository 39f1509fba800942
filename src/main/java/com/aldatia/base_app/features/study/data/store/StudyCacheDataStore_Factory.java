package com.aldatia.base_app.features.study.data.store;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Supplies a new StudyCacheDataStore on each get(), wrapping whatever StudyCache the provider
 * yields at that call.
 */
public final class StudyCacheDataStore_Factory implements Provider4<StudyCacheDataStore> {
  private final Provider2<StudyCache> cacheProvider;

  public StudyCacheDataStore_Factory(Provider2<StudyCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StudyCacheDataStore get() {
    return newInstance(cacheProvider.get());
  }

  public static StudyCacheDataStore_Factory create(Provider2<StudyCache> cacheProvider) {
    return new StudyCacheDataStore_Factory(cacheProvider);
  }

  public static StudyCacheDataStore newInstance(StudyCache cache) {
    return new StudyCacheDataStore(cache);
  }
}
