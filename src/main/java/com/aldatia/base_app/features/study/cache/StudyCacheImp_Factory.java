package com.aldatia.base_app.features.study.cache;

import android.content.Context;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Creates a new StudyCacheImp on each get(). The Context is resolved from the provider at call
 * time, not at construction.
 */
public final class StudyCacheImp_Factory implements Provider4<StudyCacheImp> {
  private final Provider2<Context> contextProvider;

  public StudyCacheImp_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StudyCacheImp get() {
    return newInstance(contextProvider.get());
  }

  public static StudyCacheImp_Factory create(Provider2<Context> contextProvider) {
    return new StudyCacheImp_Factory(contextProvider);
  }

  public static StudyCacheImp newInstance(Context context) {
    return new StudyCacheImp(context);
  }
}
