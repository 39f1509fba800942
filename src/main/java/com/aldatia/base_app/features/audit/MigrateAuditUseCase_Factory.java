package com.aldatia.base_app.features.audit;

import com.aldatia.base_app.data.room_db.AppDatabase;

import unnamed.am1;
import unnamed.ea0;
import unnamed.kp;

public final class MigrateAuditUseCase_Factory implements ea0<MigrateAuditUseCase> {
  private final am1<kp> scopeProvider;

  private final am1<AppDatabase> databaseProvider;

  public MigrateAuditUseCase_Factory(am1<kp> scopeProvider,
      am1<AppDatabase> databaseProvider) {
    this.scopeProvider = scopeProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MigrateAuditUseCase get() {
    return newInstance(scopeProvider.get(), databaseProvider.get());
  }

  public static MigrateAuditUseCase_Factory create(am1<kp> scopeProvider,
      am1<AppDatabase> databaseProvider) {
    return new MigrateAuditUseCase_Factory(scopeProvider, databaseProvider);
  }

  /**
   * Static, so a caller that already holds the scope and database can build one without a factory.
   */
  public static MigrateAuditUseCase newInstance(kp scope, AppDatabase database) {
    return new MigrateAuditUseCase(scope, database);
  }
}
