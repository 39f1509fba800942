/*
 * Declares the Room database over the UserInfoResponse and AuditEvent tables, with Converters
 * registered for column types, and exposes the two DAOs that AppDatabase_Impl provides.
 */
package com.aldatia.base_app.data.room_db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.aldatia.base_app.features.audit.AuditDao;
import com.aldatia.base_app.features.audit.AuditEvent;
import com.aldatia.base_app.features.user.cache.db.UserInfoDataDao;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;

/**
 * Version 5 must match the RoomOpenHelper.Delegate(5) in AppDatabase_Impl; exportSchema false
 * means Room writes no schema file.
 */
@Database(entities = {UserInfoResponse.class, AuditEvent.class}, version = 5, exportSchema = false)
@TypeConverters({Converters.class})
public abstract class AppDatabase extends RoomDatabase {

  public abstract AuditDao auditDao();

  public abstract UserInfoDataDao userInfoDataDao();
}
