/*
 * Builds MigrateAuditUseCase objects for Dagger from a coroutine scope and an AppDatabase. get()
 * pulls one value from each stored Provider and hands both to newInstance, so every call
 * constructs a fresh use case. create() only wraps the two providers, and newInstance lets callers
 * build one directly from values already at hand.
 */
package com.aldatia.base_app.features.audit;

import com.aldatia.base_app.data.room_db.AppDatabase;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

public final class MigrateAuditUseCase_Factory implements Factory<MigrateAuditUseCase> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppDatabase> databaseProvider;

  public MigrateAuditUseCase_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<AppDatabase> databaseProvider) {
    this.scopeProvider = scopeProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MigrateAuditUseCase get() {
    return newInstance(scopeProvider.get(), databaseProvider.get());
  }

  public static MigrateAuditUseCase_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<AppDatabase> databaseProvider) {
    return new MigrateAuditUseCase_Factory(scopeProvider, databaseProvider);
  }

  public static MigrateAuditUseCase newInstance(CoroutineScope scope, AppDatabase database) {
    return new MigrateAuditUseCase(scope, database);
  }
}
