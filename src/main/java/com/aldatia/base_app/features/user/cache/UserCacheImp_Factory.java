/*
 * Dagger factory for UserCacheImp, which needs both the Room AppDatabase and an Android Context.
 * get() resolves both providers on every call and forwards them to newInstance, which calls the
 * constructor.
 */
package com.aldatia.base_app.features.user.cache;

import android.content.Context;

import com.aldatia.base_app.data.room_db.AppDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserCacheImp_Factory implements Factory<UserCacheImp> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Context> contextProvider;

  public UserCacheImp_Factory(Provider<AppDatabase> databaseProvider,
      Provider<Context> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserCacheImp get() {
    // Java evaluates the arguments left to right, so the database provider runs first. If it
    // throws, the context provider is never called.
    return newInstance(databaseProvider.get(), contextProvider.get());
  }

  public static UserCacheImp_Factory create(Provider<AppDatabase> databaseProvider,
      Provider<Context> contextProvider) {
    return new UserCacheImp_Factory(databaseProvider, contextProvider);
  }

  public static UserCacheImp newInstance(AppDatabase database, Context context) {
    return new UserCacheImp(database, context);
  }
}
