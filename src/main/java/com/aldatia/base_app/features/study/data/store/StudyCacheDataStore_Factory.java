/*
 * Supplies StudyCacheDataStore objects through dagger's Factory contract from a held StudyCache
 * provider.
 */
package com.aldatia.base_app.features.study.data.store;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StudyCacheDataStore_Factory implements Factory<StudyCacheDataStore> {
  private final Provider<StudyCache> cacheProvider;

  public StudyCacheDataStore_Factory(Provider<StudyCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public StudyCacheDataStore get() {
    // Reads the provider on each get() and wraps the returned cache in a new StudyCacheDataStore,
    // so repeated calls never return the same data store.
    return newInstance(cacheProvider.get());
  }

  public static StudyCacheDataStore_Factory create(Provider<StudyCache> cacheProvider) {
    return new StudyCacheDataStore_Factory(cacheProvider);
  }

  public static StudyCacheDataStore newInstance(StudyCache cache) {
    return new StudyCacheDataStore(cache);
  }
}
