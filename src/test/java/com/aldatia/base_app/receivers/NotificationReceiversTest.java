package com.aldatia.base_app.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.aldatia.audit.domain.model.EventType;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.data.data_models.AldatiaNotification;
import com.aldatia.base_app.data.data_models.AldatiaNotificationStatus;
import com.aldatia.base_app.server_comm.StudyNotificationTemplate;
import com.aldatia.shared.cache.provider.SettingsContentUris;
import com.aldatia.shared.utils.Consts;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AuditColumns;

/**
 * Notification dismissed / channel blocked, through the receivers the manifest declares:
 * swiping away a shown session notification stores its DISMISSED status and audits the status
 * change; the user blocking the study activities channel audits the channel as inactive.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiversTest {

    static final String SESSION_ID = "9a8b7c6d-1111-4e2f-8a3b-5c6d7e8f9a0b";

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The messages of the audit events of this type waiting in the audit store. */
    private static String auditedMessage(Context context, EventType type) {
        try (Cursor cursor = context.getContentResolver().query(AuditColumns.CONTENT_URI, AuditColumns.ALL_COLUMNS,
                "type = ?", new String[]{String.valueOf(type.getId())}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("msg"));
        }
    }

    @Test
    public void dismissedNotificationIsStoredAndAudited() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        long scheduled = System.currentTimeMillis() - 60_000L;
        ContentValues row = AldatiaNotification.Companion.getAldatiaNotificationContentValues(51, 911,
                StudyActivity.StudyActivityTypes.SURVEY.getName(), 13, SESSION_ID, 78, 4,
                StudyNotificationTemplate.NotificationTemplateEventType.RELEASED.getId(), scheduled, 0L,
                "Evening survey", "Before you sleep");
        row.put("notification_status", AldatiaNotificationStatus.PROMPTED.getId());
        row.put("notification_should_report", 0);
        assertNotNull(context.getContentResolver().insert(SettingsContentUris.CONTENT_URI, row));

        // the notification's delete intent, with the extras the shown notification carries
        Intent dismissed = new Intent("TaskManagingService.notification_dismissed")
                .setClass(context, ActivityNotificationDismissedReceiver.class)
                .putExtra(StudyActivity.EXTRA_TL_ID, 13)
                .putExtra(StudyActivity.EXTRA_SESSION_ID, SESSION_ID)
                .putExtra(StudyActivity.EXTRA_ACTIVITY_ID, 911)
                .putExtra(StudyActivity.EXTRA_TEMPLATE_ID, 78)
                .putExtra(StudyActivity.EXTRA_SCHEDULE_EPOCH, scheduled)
                .putExtra(StudyActivity.EXTRA_PROMPT_EPOCH, scheduled)
                .putExtra(StudyActivity.EXTRA_TEMPLATE_EVENT_ID,
                        StudyNotificationTemplate.NotificationTemplateEventType.RELEASED.getId())
                .putExtra(StudyActivity.EXTRA_GENERATED_NOTIFICATION_ID,
                        StudyActivity.getSessionNotificationId(911, scheduled, 13, 4))
                .putExtra(StudyActivity.EXTRA_NOTIFICATION_TEMPLATE_SSID, 4)
                .putExtra(StudyActivity.EXTRA_NOTIFICATION_TITLE, "Evening survey")
                .putExtra(StudyActivity.EXTRA_NOTIFICATION_DESCRIPTION, "Before you sleep");
        context.sendBroadcast(dismissed);
        await(() -> auditedMessage(context, EventType.NOTIFICATIONS_STATUS_UPDATED) != null);

        try (Cursor stored = context.getContentResolver().query(SettingsContentUris.CONTENT_URI,
                SettingsContentUris.PROJECTION, "uuid = ?", new String[]{SESSION_ID}, null)) {
            assertNotNull(stored);
            assertTrue(stored.moveToFirst());
            assertEquals(AldatiaNotificationStatus.DISMISSED.getId(),
                    stored.getInt(stored.getColumnIndexOrThrow("notification_status")));
            assertEquals(0, stored.getInt(stored.getColumnIndexOrThrow("notification_should_report")));
        }
        String message = auditedMessage(context, EventType.NOTIFICATIONS_STATUS_UPDATED);
        assertNotNull("no status update audited", message);
        assertTrue(message, message.contains(SESSION_ID)
                && message.contains("\"status_id\":" + AldatiaNotificationStatus.DISMISSED.getId()));
    }

    @Test
    public void blockedChannelIsAuditedAsInactive() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // the user has turned the study activities channel off in the system settings
        manager.createNotificationChannel(new NotificationChannel(
                Consts.NotificationChannels.ACTIVITIES.channelId, "Activities", NotificationManager.IMPORTANCE_NONE));

        context.sendBroadcast(new Intent(NotificationManager.ACTION_NOTIFICATION_CHANNEL_BLOCK_STATE_CHANGED)
                .putExtra(NotificationManager.EXTRA_NOTIFICATION_CHANNEL_ID, Consts.NotificationChannels.ACTIVITIES.channelId)
                .putExtra(NotificationManager.EXTRA_BLOCKED_STATE, true));
        await(() -> auditedMessage(context, EventType.NOTIFICATION_CHANNEL_STATE_CHANGED) != null);

        String message = auditedMessage(context, EventType.NOTIFICATION_CHANNEL_STATE_CHANGED);
        assertNotNull("no channel change audited", message);
        assertTrue(message, message.contains("\"channel_id\":" + Consts.NotificationChannels.ACTIVITIES.ordinal())
                && message.contains("\"is_active\":false"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("notification_channel_active_" + Consts.NotificationChannels.ACTIVITIES.channelId, true));
    }
}
