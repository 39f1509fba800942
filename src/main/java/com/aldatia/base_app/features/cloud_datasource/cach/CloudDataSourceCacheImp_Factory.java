/*
 * Supplies CloudDataSourceCacheImp objects to Dagger from a Context provider. get() reads the
 * provider and passes the value to newInstance, so each call builds a new cache object. create()
 * and newInstance offer those two steps separately.
 */
package com.aldatia.base_app.features.cloud_datasource.cach;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloudDataSourceCacheImp_Factory implements Factory<CloudDataSourceCacheImp> {
  private final Provider<Context> contextProvider;

  public CloudDataSourceCacheImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudDataSourceCacheImp get() {
    return newInstance(contextProvider.get());
  }

  public static CloudDataSourceCacheImp_Factory create(Provider<Context> contextProvider) {
    return new CloudDataSourceCacheImp_Factory(contextProvider);
  }

  public static CloudDataSourceCacheImp newInstance(Context context) {
    return new CloudDataSourceCacheImp(context);
  }
}
