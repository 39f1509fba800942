/*
 * Supplies StudyCacheImp objects through dagger's Factory contract from a held Context provider.
 */
package com.aldatia.base_app.features.study.cache;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class StudyCacheImp_Factory implements Factory<StudyCacheImp> {
  private final Provider<Context> contextProvider;

  public StudyCacheImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StudyCacheImp get() {
    // Each get() reads the provider again and constructs a new StudyCacheImp, so no instance is
    // kept here.
    return newInstance(contextProvider.get());
  }

  public static StudyCacheImp_Factory create(Provider<Context> contextProvider) {
    return new StudyCacheImp_Factory(contextProvider);
  }

  public static StudyCacheImp newInstance(Context context) {
    return new StudyCacheImp(context);
  }
}
