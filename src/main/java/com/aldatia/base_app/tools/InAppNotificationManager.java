/*
 * Reads and updates notification rows stored behind SettingsContentUris.CONTENT_URI.
 * findNotification looks up one row, updateNotificationStatus writes a new status and flags the
 * row for reporting, and getNotificationsToReport collects every flagged row. These static methods
 * go through the application context's content resolver and share no state with the lazily created
 * singleton, whose only field holds the default shared preferences.
 */
package com.aldatia.base_app.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.data.data_models.AldatiaNotification;
import com.aldatia.base_app.data.data_models.AldatiaNotificationStatus;

import im.vector.app.VectorApplication;

import java.util.ArrayList;

import com.aldatia.shared.cache.provider.SettingsContentUris;

public final class InAppNotificationManager {
    public static InAppNotificationManager instance;
    public final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());

    /**
     * Only the first matching row becomes a notification; null comes back when there is no cursor
     * or no row. The integer ids go into the selection as literals, and the uuid is bound.
     * Example: (3, 7, 2, "u1") selects "activity_id = 3 AND tl_id = 7 AND uuid = ? AND
     * notification_template_ssid = 2" with ? = "u1".
     */
    @Nullable
    public static AldatiaNotification findNotification(int activityId, int templateId, int notificationTemplateSSID, String uuid) {
        ContentResolver contentResolver = VectorApplication.Companion.getAppContext().getContentResolver();
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append("activity_id = ");
        queryBuilder.append(activityId);
        queryBuilder.append(" AND ");
        queryBuilder.append("tl_id");
        queryBuilder.append(" = ");
        queryBuilder.append(templateId);
        queryBuilder.append(" AND ");
        queryBuilder.append("uuid");
        queryBuilder.append(" = ? AND ");
        queryBuilder.append("notification_template_ssid");
        queryBuilder.append(" = ");
        queryBuilder.append(notificationTemplateSSID);
        // The uuid is bound as a selection argument instead of being quoted into the selection
        String[] selectionArgs = new String[]{String.valueOf(uuid)};
        Cursor cursor = contentResolver.query(SettingsContentUris.CONTENT_URI, SettingsContentUris.PROJECTION, queryBuilder.toString(), selectionArgs, "");
        if (cursor != null && cursor.moveToFirst()) {
            AldatiaNotification result = new AldatiaNotification(cursor);
            // The notification is built from the current row before the cursor is closed, and the
            // cursor is closed on both paths.
            cursor.close();
            return result;
        } else if (cursor != null) {
            cursor.close();
        }
        return null;
    }

    /**
     * A static synchronized method already holds the class monitor, so the inner block re-enters
     * the same lock. The first call creates the instance, and later calls return that same one.
     */
    public static synchronized InAppNotificationManager getInstance() {
        InAppNotificationManager inAppNotificationManager;
        synchronized (InAppNotificationManager.class) {
            if (instance == null) {
                instance = new InAppNotificationManager();
            }
            inAppNotificationManager = instance;
        }
        return inAppNotificationManager;
    }

    private InAppNotificationManager() {
    }

    /**
     * Does nothing when the status already matches. Otherwise it matches the row by activity id,
     * session id (as uuid) and template SSID, stores the status id and sets
     * notification_should_report to 1. The in-memory model changes only when at least one row was
     * updated, so model and row stay in step. Exceptions are logged, not thrown.
     */
    public static void updateNotificationStatus(AldatiaNotification notificationModel, AldatiaNotificationStatus status) {
        if (notificationModel.getNotificationStatus() != status) {
            try {
                ContentResolver contentResolver = VectorApplication.Companion.getAppContext().getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put("notification_status", Integer.valueOf(status.getId()));
                contentValues.put("notification_should_report", Integer.valueOf(1));
                String[] whereArgs = new String[]{String.valueOf(notificationModel.getActivityId()), notificationModel.getSessionId(), String.valueOf(notificationModel.getNotificationTemplateSSID())};
                if (contentResolver.update(SettingsContentUris.CONTENT_URI, contentValues, "activity_id = ? AND uuid = ? AND notification_template_ssid = ?", whereArgs) > 0) {
                    notificationModel.setShouldReportThis(true);
                    notificationModel.setNotificationStatus(status);
                }
            } catch (Exception e) {
                Audit.logException(e);
            }
        }
    }

    /**
     * Returns the flagged rows sorted by s_time_ms, or an empty list when the provider gives no
     * cursor. The report flag is not cleared here.
     */
    public static ArrayList getNotificationsToReport() {
        ArrayList<AldatiaNotification> notifications = new ArrayList();
        Cursor cursor = VectorApplication.Companion.getAppContext().getContentResolver().query(SettingsContentUris.CONTENT_URI, SettingsContentUris.PROJECTION, "notification_should_report = 1", null, "s_time_ms");
        if (cursor != null) {
            boolean success = cursor.moveToFirst();
            if (success) {
                do {
                    // The result is discarded; the call only makes sure the singleton exists.
                    getInstance();
                    AldatiaNotification notification = new AldatiaNotification(cursor);
                    notifications.add(notification);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return notifications;
    }
}
