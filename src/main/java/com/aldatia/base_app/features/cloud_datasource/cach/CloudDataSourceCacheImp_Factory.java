package com.aldatia.base_app.features.cloud_datasource.cach;

import android.content.Context;

import unnamed.am1;
import unnamed.ea0;

public final class CloudDataSourceCacheImp_Factory implements ea0<CloudDataSourceCacheImp> {
  private final am1<Context> contextProvider;

  public CloudDataSourceCacheImp_Factory(am1<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudDataSourceCacheImp get() {
    return newInstance(contextProvider.get());
  }

  public static CloudDataSourceCacheImp_Factory create(am1<Context> contextProvider) {
    return new CloudDataSourceCacheImp_Factory(contextProvider);
  }

  public static CloudDataSourceCacheImp newInstance(Context context) {
    return new CloudDataSourceCacheImp(context);
  }
}
