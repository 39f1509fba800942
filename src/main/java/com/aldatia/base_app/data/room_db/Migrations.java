package com.aldatia.base_app.data.room_db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.aldatia.base_app.features.user.domain.models.Mediums;

/**
 * The upgrades of FeaturesDatabase.db up to version 5 (see AppDatabase_Impl for the final schema):
 * 1-2 brings the audit events into this database, 2-3 adds their retry bookkeeping, 3-4 the chat
 * password of the user and 4-5 the account-deletion flag and the preferred notification mediums.
 * A table that gains NOT NULL columns is rebuilt rather than altered, so its columns carry no
 * default value that the schema check would not expect.
 */
public final class Migrations {

    private static final String CREATE_AUDIT_EVENT_V2 = "CREATE TABLE IF NOT EXISTS `AuditEvent` (`event_type` INTEGER NOT NULL, `tag` TEXT NOT NULL, `version_code` TEXT NOT NULL, `message` TEXT, `messages` TEXT, `is_send` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)";

    private static final String CREATE_AUDIT_EVENT_V3 = "CREATE TABLE IF NOT EXISTS `AuditEvent_new` (`event_type` INTEGER NOT NULL, `tag` TEXT NOT NULL, `version_code` TEXT NOT NULL, `message` TEXT, `messages` TEXT, `is_send` INTEGER NOT NULL, `record_time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_failed` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL)";

    private static final String CREATE_USER_INFO_V5 = "CREATE TABLE IF NOT EXISTS `UserInfoResponse_new` (`userId` INTEGER NOT NULL, `age` INTEGER, `age_id` INTEGER, `api_key` TEXT, `avatar` TEXT, `date_joined` INTEGER, `education` INTEGER, `education_id` INTEGER, `email` TEXT, `first_name` TEXT, `gender` INTEGER, `gender_id` INTEGER, `is_email_verified` INTEGER NOT NULL, `is_account_deletion_revoked` INTEGER NOT NULL, `is_phone_verified` INTEGER NOT NULL, `language` TEXT, `last_name` TEXT, `marital_status` INTEGER, `marital_status_id` INTEGER, `matrix_password` TEXT, `mfa_enabled` INTEGER, `occupation` INTEGER, `occupation_id` INTEGER, `org_name` TEXT, `phone` TEXT, `role` TEXT, `role_id` INTEGER, `salary` INTEGER, `salary_id` INTEGER, `show_demo_studies` INTEGER, `timezone` TEXT, `username` TEXT, `preferred_notification_medium_ids` TEXT NOT NULL, PRIMARY KEY(`userId`))";

    /** The UserInfoResponse columns that version 4 already has. */
    private static final String USER_INFO_V4_COLUMNS = "`userId`, `age`, `age_id`, `api_key`, `avatar`, `date_joined`, `education`, `education_id`, `email`, `first_name`, `gender`, `gender_id`, `is_email_verified`, `is_phone_verified`, `language`, `last_name`, `marital_status`, `marital_status_id`, `matrix_password`, `mfa_enabled`, `occupation`, `occupation_id`, `org_name`, `phone`, `role`, `role_id`, `salary`, `salary_id`, `show_demo_studies`, `timezone`, `username`";

    public static final Migration FIRST_MIGRATION = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            db.execSQL(CREATE_AUDIT_EVENT_V2);
        }
    };

    public static final Migration SECOND_MIGRATION = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Stored events start as not failed and never retried.
            db.execSQL(CREATE_AUDIT_EVENT_V3);
            db.execSQL("INSERT INTO `AuditEvent_new` (`event_type`, `tag`, `version_code`, `message`, `messages`, `is_send`, `record_time`, `id`, `is_failed`, `retry_count`) "
                    + "SELECT `event_type`, `tag`, `version_code`, `message`, `messages`, `is_send`, `record_time`, `id`, ?, ? FROM `AuditEvent`", new Object[]{0, 0});
            db.execSQL("DROP TABLE `AuditEvent`");
            db.execSQL("ALTER TABLE `AuditEvent_new` RENAME TO `AuditEvent`");
        }
    };

    public static final Migration THIRD_MIGRATION = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // A nullable column without default: the stored user simply has no chat password yet.
            db.execSQL("ALTER TABLE `UserInfoResponse` ADD COLUMN `matrix_password` TEXT");
        }
    };

    public static final Migration FOURTH_MIGRATION = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // The stored user gets the entity's defaults: deletion not revoked, every medium.
            db.execSQL(CREATE_USER_INFO_V5);
            db.execSQL("INSERT INTO `UserInfoResponse_new` (" + USER_INFO_V4_COLUMNS + ", `is_account_deletion_revoked`, `preferred_notification_medium_ids`) "
                    + "SELECT " + USER_INFO_V4_COLUMNS + ", ?, ? FROM `UserInfoResponse`", new Object[]{0, allMediumIds()});
            db.execSQL("DROP TABLE `UserInfoResponse`");
            db.execSQL("ALTER TABLE `UserInfoResponse_new` RENAME TO `UserInfoResponse`");
        }
    };

    private Migrations() {
    }

    /** The ids of all mediums as the converter stores a set: comma separated. */
    private static String allMediumIds() {
        StringBuilder ids = new StringBuilder();
        for (Mediums medium : Mediums.values()) {
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(medium.getId());
        }
        return ids.toString();
    }
}
