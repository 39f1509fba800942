/*
 * Builds a new CloudDataSourceRemoteImp from an Android Context. get fetches the Context from its
 * provider on each call, create wraps a provider, and newInstance calls the constructor directly.
 */
package com.aldatia.base_app.features.cloud_datasource.remote;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CloudDataSourceRemoteImp_Factory implements Factory<CloudDataSourceRemoteImp> {
  private final Provider<Context> contextProvider;

  public CloudDataSourceRemoteImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudDataSourceRemoteImp get() {
    // The provider alone decides which Context instance is passed, and whether calls share it.
    return newInstance(contextProvider.get());
  }

  public static CloudDataSourceRemoteImp_Factory create(Provider<Context> contextProvider) {
    return new CloudDataSourceRemoteImp_Factory(contextProvider);
  }

  public static CloudDataSourceRemoteImp newInstance(Context context) {
    return new CloudDataSourceRemoteImp(context);
  }
}
