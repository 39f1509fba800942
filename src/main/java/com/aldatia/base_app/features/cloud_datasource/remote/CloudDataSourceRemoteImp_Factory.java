package com.aldatia.base_app.features.cloud_datasource.remote;

import android.content.Context;

import unnamed.am1;
import unnamed.ea0;

public final class CloudDataSourceRemoteImp_Factory implements ea0<CloudDataSourceRemoteImp> {
  private final am1<Context> contextProvider;

  public CloudDataSourceRemoteImp_Factory(am1<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudDataSourceRemoteImp get() {
    // Takes a Context from the provider on each call and builds a new CloudDataSourceRemoteImp
    // with it. No instance is kept here.
    return newInstance(contextProvider.get());
  }

  public static CloudDataSourceRemoteImp_Factory create(am1<Context> contextProvider) {
    return new CloudDataSourceRemoteImp_Factory(contextProvider);
  }

  public static CloudDataSourceRemoteImp newInstance(Context context) {
    return new CloudDataSourceRemoteImp(context);
  }
}
