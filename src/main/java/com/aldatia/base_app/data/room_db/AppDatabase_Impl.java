/*
 * Supplies the concrete Room database for AppDatabase. It builds the SQLite open helper whose
 * delegate creates, drops and checks the UserInfoResponse and AuditEvent tables, registers those
 * tables with an invalidation tracker, empties them on request, and hands out each DAO as a single
 * lazily built instance. Room calls createOpenHelper and createInvalidationTracker while setting
 * the database up; the delegate's onOpen then stores the connection and starts invalidation
 * tracking before user callbacks run. The CREATE TABLE statements and the expected columns in
 * onValidateSchema describe the same schema and must change together.
 */
package com.aldatia.base_app.data.room_db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.aldatia.base_app.features.audit.AuditDao;
import com.aldatia.base_app.features.audit.AuditDao_Impl;
import com.aldatia.base_app.features.user.cache.db.UserInfoDataDao;
import com.aldatia.base_app.features.user.cache.db.UserInfoDataDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that a thread reading the field without the lock in auditDao or userInfoDataDao
  // sees a fully built instance.
  public volatile AuditDao_Impl _auditDaoImpl;

  public volatile UserInfoDataDao_Impl _userInfoDataDaoImpl;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper drives the delegate below: it creates tables on a new file, runs migrations
    // or drops tables on a version change, and checks the schema on open.
    final SupportSQLiteOpenHelper.Callback _openCallback =
        new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
          @Override
          public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
            // Each column here must match its entry in onValidateSchema: NOT NULL maps to notNull
            // true, and userId is the only primary key column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoResponse` (`userId` INTEGER NOT NULL, `age` INTEGER, `age_id` INTEGER, `api_key` TEXT, `avatar` TEXT, `date_joined` INTEGER, `education` INTEGER, `education_id` INTEGER, `email` TEXT, `first_name` TEXT, `gender` INTEGER, `gender_id` INTEGER, `is_email_verified` INTEGER NOT NULL, `is_account_deletion_revoked` INTEGER NOT NULL, `is_phone_verified` INTEGER NOT NULL, `language` TEXT, `last_name` TEXT, `marital_status` INTEGER, `marital_status_id` INTEGER, `matrix_password` TEXT, `mfa_enabled` INTEGER, `occupation` INTEGER, `occupation_id` INTEGER, `org_name` TEXT, `phone` TEXT, `role` TEXT, `role_id` INTEGER, `salary` INTEGER, `salary_id` INTEGER, `show_demo_studies` INTEGER, `timezone` TEXT, `username` TEXT, `preferred_notification_medium_ids` TEXT NOT NULL, PRIMARY KEY(`userId`))");
            // AUTOINCREMENT makes SQLite assign ids and never reuse the id of a deleted row.
            db.execSQL("CREATE TABLE IF NOT EXISTS `AuditEvent` (`event_type` INTEGER NOT NULL, `tag` TEXT NOT NULL, `version_code` TEXT NOT NULL, `message` TEXT, `messages` TEXT, `is_send` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_failed` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL)");
            // room_master_table holds a single row with the schema identity hash, which Room reads
            // on open to detect a changed schema.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This string must equal the first hash passed to RoomOpenHelper after the delegate,
            // or Room treats the schema as changed.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9e78119c1d561b971343f94003ba985')");
          }

          @Override
          public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
            // Tables are dropped before the onDestructiveMigration callbacks run, so callbacks see
            // the emptied database; createAllTables then rebuilds them.
            db.execSQL("DROP TABLE IF EXISTS `UserInfoResponse`");
            db.execSQL("DROP TABLE IF EXISTS `AuditEvent`");
            // mCallbacks is null when no callbacks were registered, so each callback loop checks
            // for null first.
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
              for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onDestructiveMigration(db);
              }
            }
          }

          @Override
          public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            // Runs only when the database file is first created, after createAllTables.
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
              for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onCreate(db);
              }
            }
          }

          @Override
          public void onOpen(@NonNull final SupportSQLiteDatabase db) {
            // The connection is stored and invalidation tracking set up before user onOpen
            // callbacks, so those callbacks can already query and be observed.
            mDatabase = db;
            internalInitInvalidationTracker(db);
            final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
            if (_callbacks != null) {
              for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onOpen(db);
              }
            }
          }

          @Override
          public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
            // Runs before any migration, so migrations start without full-text sync triggers in
            // place.
            DBUtil.dropFtsSyncTriggers(db);
          }

          @Override
          public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
          }

          @Override
          @NonNull
          public RoomOpenHelper.ValidationResult onValidateSchema(
              @NonNull final SupportSQLiteDatabase db) {
            // Expected layout of UserInfoResponse; the capacity 33 equals its column count. Each
            // Column takes name, type, notNull, primary key position (1 for userId, 0 otherwise)
            // and default value (none).
            final HashMap<String, TableInfo.Column> _columnsUserInfoResponse = new HashMap<String, TableInfo.Column>(33);
            _columnsUserInfoResponse.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("age_id", new TableInfo.Column("age_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("api_key", new TableInfo.Column("api_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("date_joined", new TableInfo.Column("date_joined", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("education", new TableInfo.Column("education", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("education_id", new TableInfo.Column("education_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("gender_id", new TableInfo.Column("gender_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("is_email_verified", new TableInfo.Column("is_email_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("is_account_deletion_revoked", new TableInfo.Column("is_account_deletion_revoked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("is_phone_verified", new TableInfo.Column("is_phone_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("marital_status", new TableInfo.Column("marital_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("marital_status_id", new TableInfo.Column("marital_status_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("matrix_password", new TableInfo.Column("matrix_password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("mfa_enabled", new TableInfo.Column("mfa_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("occupation", new TableInfo.Column("occupation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("occupation_id", new TableInfo.Column("occupation_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("org_name", new TableInfo.Column("org_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("role_id", new TableInfo.Column("role_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("salary", new TableInfo.Column("salary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("salary_id", new TableInfo.Column("salary_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("show_demo_studies", new TableInfo.Column("show_demo_studies", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsUserInfoResponse.put("preferred_notification_medium_ids", new TableInfo.Column("preferred_notification_medium_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoResponse = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesUserInfoResponse = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoUserInfoResponse = new TableInfo("UserInfoResponse", _columnsUserInfoResponse, _foreignKeysUserInfoResponse, _indicesUserInfoResponse);
            // TableInfo.read inspects the table as it exists in the file; any difference in
            // columns, types, nullability, keys or indices makes the check fail.
            final TableInfo _existingUserInfoResponse = TableInfo.read(db, "UserInfoResponse");
            if (!_infoUserInfoResponse.equals(_existingUserInfoResponse)) {
              // An invalid result stops the open, and this message shows the expected and found
              // layouts side by side.
              return new RoomOpenHelper.ValidationResult(false, "UserInfoResponse(com.aldatia.base_app.features.user.domain.models.UserInfoResponse).\n"
                      + " Expected:\n" + _infoUserInfoResponse + "\n"
                      + " Found:\n" + _existingUserInfoResponse);
            }
            // Expected layout of AuditEvent; the capacity 10 equals its column count, and id is
            // the only primary key column.
            final HashMap<String, TableInfo.Column> _columnsAuditEvent = new HashMap<String, TableInfo.Column>(10);
            _columnsAuditEvent.put("event_type", new TableInfo.Column("event_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuditEvent.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuditEvent.put("version_code", new TableInfo.Column("version_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuditEvent.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuditEvent.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuditEvent.put("is_send", new TableInfo.Column("is_send", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuditEvent.put("record_time", new TableInfo.Column("record_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuditEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuditEvent.put("is_failed", new TableInfo.Column("is_failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsAuditEvent.put("retry_count", new TableInfo.Column("retry_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysAuditEvent = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesAuditEvent = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoAuditEvent = new TableInfo("AuditEvent", _columnsAuditEvent, _foreignKeysAuditEvent, _indicesAuditEvent);
            final TableInfo _existingAuditEvent = TableInfo.read(db, "AuditEvent");
            if (!_infoAuditEvent.equals(_existingAuditEvent)) {
              return new RoomOpenHelper.ValidationResult(false, "AuditEvent(com.aldatia.base_app.features.audit.AuditEvent).\n"
                      + " Expected:\n" + _infoAuditEvent + "\n"
                      + " Found:\n" + _existingAuditEvent);
            }
            // Valid only when both tables match; UserInfoResponse is checked first, so its
            // mismatch is the one reported when both differ.
            return new RoomOpenHelper.ValidationResult(true, null);
          }
        }, "c9e78119c1d561b971343f94003ba985", "261a41c31f7b79693a000b0ce7dca613");
    // The file name comes from the Room configuration; SupportSQLiteOpenHelper uses an in-memory
    // database when the name is null.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory only builds the helper; the file is opened, and the delegate callbacks run, on
    // the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty maps, since this database declares no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to either named table notify observers registered through this tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfoResponse","AuditEvent");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since both deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserInfoResponse`");
      _db.execSQL("DELETE FROM `AuditEvent`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is checkpointed so VACUUM can reclaim the
      // freed pages; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes its implementation needs, so Room can check that
    // every one of them is supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDataDao.class, UserInfoDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuditDao.class, AuditDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty list, so Room applies no automatic migrations for this database.
    return Arrays.asList();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, since no automatic migration needs a spec instance.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public AuditDao auditDao() {
    // Fast path: once built, the DAO is returned without taking the lock.
    if (_auditDaoImpl != null) {
      return _auditDaoImpl;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and the lock; this keeps one instance per database.
        if(_auditDaoImpl == null) {
          _auditDaoImpl = new AuditDao_Impl(this);
        }
        return _auditDaoImpl;
      }
    }
  }

  @Override
  public UserInfoDataDao userInfoDataDao() {
    // Same double-checked pattern as auditDao, sharing the same lock on this database.
    if (_userInfoDataDaoImpl != null) {
      return _userInfoDataDaoImpl;
    } else {
      synchronized(this) {
        if(_userInfoDataDaoImpl == null) {
          _userInfoDataDaoImpl = new UserInfoDataDao_Impl(this);
        }
        return _userInfoDataDaoImpl;
      }
    }
  }
}
