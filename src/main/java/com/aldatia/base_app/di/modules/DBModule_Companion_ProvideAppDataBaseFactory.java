/*
 * Opens the app's Room database. It first moves an older database file named "AldatiaNewDB" to the
 * name "FeaturesDatabase.db". It then builds AppDatabase under that name with four migrations, so
 * databases with an older schema are upgraded step by step.
 */
package com.aldatia.base_app.di.modules;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.aldatia.base_app.data.room_db.AppDatabase;
import com.aldatia.base_app.data.room_db.Migrations;

import java.io.File;

import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.StringBuildUtils;

public final class DBModule_Companion_ProvideAppDataBaseFactory implements Factory {
    public final Provider<Context> contextProvider;

    public DBModule_Companion_ProvideAppDataBaseFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // Move the legacy database file to the current database name
        File databasePath = context.getApplicationContext().getDatabasePath("AldatiaNewDB");
        // The result of renameTo is ignored, so the build below goes ahead whether the move worked
        // or not.
        if (databasePath.exists()) {
            File parentFile = databasePath.getParentFile();
            // If the file has no parent, the new path is the bare name. Otherwise it is the parent
            // path, then File.separator, then "FeaturesDatabase.db".
            String parentPath = parentFile != null ? parentFile.getPath() : null;
            databasePath.renameTo(new File(StringBuildUtils.concat(new StringBuilder(),
                    parentPath == null ? "" : parentPath + File.separator, "FeaturesDatabase.db")));
        }
        // The name must match the rename target so that Room opens the moved file rather than a
        // new empty one.
        RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "FeaturesDatabase.db");
        // If no chain of these migrations reaches the current schema version, Room refuses to open
        // the older database. A new schema version therefore needs its Migration added here.
        Migration[] migrations = new Migration[4];
        migrations[0] = Migrations.FIRST_MIGRATION;
        migrations[1] = Migrations.SECOND_MIGRATION;
        migrations[2] = Migrations.THIRD_MIGRATION;
        migrations[3] = Migrations.FOURTH_MIGRATION;
        RoomDatabase database = builder.addMigrations(migrations).build();
        return (AppDatabase) database;
    }
}
