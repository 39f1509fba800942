/*
 * Supplies DownloadFileCacheImp objects to Dagger from a Provider of Context. The provider is kept
 * untouched until get(), which asks it for a Context and builds a new cache on every call.
 */
package com.aldatia.base_app.features.download_file.cache;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadFileCacheImp_Factory implements Factory<DownloadFileCacheImp> {
  private final Provider<Context> contextProvider;

  public DownloadFileCacheImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadFileCacheImp get() {
    return newInstance(contextProvider.get());
  }

  public static DownloadFileCacheImp_Factory create(Provider<Context> contextProvider) {
    return new DownloadFileCacheImp_Factory(contextProvider);
  }

  /**
   * Lets a caller build the cache from a Context it already holds, without going through the
   * provider.
   */
  public static DownloadFileCacheImp newInstance(Context context) {
    return new DownloadFileCacheImp(context);
  }
}
