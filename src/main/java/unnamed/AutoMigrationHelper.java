/*
 * Provides a static migration hook that takes a migration spec and a database but does no work
 * with either.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AutoMigrationHelper {
   public static void migrate(AutoMigrationSpec spec, @NonNull SupportSQLiteDatabase db) {}
}
