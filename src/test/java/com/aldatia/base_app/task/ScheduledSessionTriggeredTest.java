package com.aldatia.base_app.task;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.session.BaseSessionManager;
import com.aldatia.base_app.data.data_models.AldatiaNotification;
import com.aldatia.base_app.data.data_models.AldatiaNotificationStatus;
import com.aldatia.base_app.server_comm.StudyNotificationTemplate;
import com.aldatia.shared.cache.provider.ConsentContentUris;
import com.aldatia.shared.cache.provider.ReminderContentUris;
import com.aldatia.shared.cache.provider.SettingsContentUris;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBroadcastPendingResult;
import org.robolectric.shadows.ShadowBroadcastReceiver;

import unnamed.StudyContract;

/**
 * Scheduled session prompt offline: a study stored on the device with a survey, the
 * survey's coming session and the session's release notification, as the app stores them. The
 * task-managing service sets the notification's alarm; when the alarm goes off (here a little
 * early) ScheduledSessionTriggered has the notification posted, its status becomes PROMPTED and
 * the session's prompt time is the scheduled time.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledSessionTriggeredTest {

    static final int STUDY_ID = 41;
    static final int ACTIVITY_ID = 901;
    static final int TL_ID = 12;
    static final int TEMPLATE_SSID = 3;
    static final String SESSION_ID = "0b6f2a10-4c1d-4e2f-8a3b-5c6d7e8f9a0b";

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
        TaskManager.serviceRunning = false;
    }

    /** The study with a release template, its survey, the survey's session and the session's notification. */
    private static long storeStudyWithNotification(Context context) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        long now = System.currentTimeMillis();
        long scheduled = now + 60_000L;
        ContentValues study = StoredStudies.studyValues(STUDY_ID, "Mood study", "Mood lab",
                now - 86_400_000L, now + 30 * 86_400_000L);
        study.put("notification_templates", new JSONArray().put(new JSONObject()
                .put("ssid", TEMPLATE_SSID).put("id", 77).put("event_id", 12).put("offset_ms", 0)
                .put("medium_contents", new JSONObject().put("in_app", new JSONObject()
                        .put("title", "Time for your mood survey").put("desc", "It takes a minute")))).toString());
        assertNotNull(resolver.insert(StudyContract.CONTENT_URI, study));

        ContentValues activity = StoredStudies.activityValues(STUDY_ID, ACTIVITY_ID, TL_ID, StudyActivity.StudyActivityTypes.SURVEY,
                "Mood survey", "fa-list", new JSONObject().put("survey_type_id", 0).put("content_url", "media/survey_contents/mood_901.json"));
        activity.put("linked_notification_templates_ids", new JSONArray().put(TEMPLATE_SSID).toString());
        assertNotNull(resolver.insert(ReminderContentUris.CONTENT_URI, activity));

        assertEquals(1, resolver.bulkInsert(ConsentContentUris.CONTENT_URI, new ContentValues[]{
                BaseSessionManager.buildSessionValues(STUDY_ID, SESSION_ID, ACTIVITY_ID, TL_ID, 1,
                        scheduled, -1L, scheduled + 3_600_000L, 1,
                        StudyActivity.StudyActivityTypes.SURVEY, "{}")}));
        assertNotNull(resolver.insert(SettingsContentUris.CONTENT_URI,
                AldatiaNotification.Companion.getAldatiaNotificationContentValues(STUDY_ID, ACTIVITY_ID,
                        StudyActivity.StudyActivityTypes.SURVEY.getName(), TL_ID, SESSION_ID, 77, TEMPLATE_SSID,
                        StudyNotificationTemplate.NotificationTemplateEventType.RELEASED.getId(), scheduled, 0L,
                        "Time for your mood survey", "It takes a minute")));
        return scheduled;
    }

    private static int notificationStatus(Context context) {
        try (Cursor cursor = context.getContentResolver().query(SettingsContentUris.CONTENT_URI,
                SettingsContentUris.PROJECTION, "uuid = ?", new String[]{SESSION_ID}, null)) {
            assertNotNull(cursor);
            assertTrue(cursor.moveToFirst());
            return cursor.getInt(cursor.getColumnIndexOrThrow("notification_status"));
        }
    }

    @Test
    public void alarmPostsTheSessionNotification() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StoredStudies.offline(context);
        long scheduled = storeStudyWithNotification(context);

        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        // The load plans the notifications after the studies show, before it ends.
        await(() -> TaskManager.getInstance().findActivity(ACTIVITY_ID) != null && TaskManager.status != DataCollectionStatus.LOADING);
        assertNotNull("stored survey not loaded; status " + TaskManager.status,
                TaskManager.getInstance().findActivity(ACTIVITY_ID));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm scheduledAlarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(scheduledAlarm.operation).getSavedIntent();
            if (intent.getComponent() != null
                    && ScheduledSessionTriggered.class.getName().equals(intent.getComponent().getClassName())) {
                alarm = scheduledAlarm;
            }
        }
        assertNotNull("no alarm for the session notification", alarm);
        assertEquals(scheduled, alarm.getTriggerAtMs());
        assertEquals(AldatiaNotificationStatus.SCHEDULED_BY_OS.getId(), notificationStatus(context));

        alarms.fireAlarm(alarm);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(manager).getAllNotifications().isEmpty()
                && notificationStatus(context) == AldatiaNotificationStatus.PROMPTED.getId());

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Time for your mood survey", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals(AldatiaNotificationStatus.PROMPTED.getId(), notificationStatus(context));
        try (Cursor session = context.getContentResolver().query(ConsentContentUris.CONTENT_URI,
                ConsentContentUris.allColumns, "uuid = ?", new String[]{SESSION_ID}, null)) {
            assertNotNull(session);
            assertTrue(session.moveToFirst());
            assertEquals(scheduled, session.getLong(session.getColumnIndexOrThrow("p_time_ms")));
        }
    }

    /**
     * A survey linked only to a completion template has no notification rows while its session
     * runs; completing the session still posts the completion notification.
     */
    @Test
    public void completingASessionWithoutPlannedNotificationsPostsTheCompletionNotification() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StoredStudies.offline(context);
        ContentResolver resolver = context.getContentResolver();
        long now = System.currentTimeMillis();
        ContentValues study = StoredStudies.studyValues(STUDY_ID, "Mood study", "Mood lab",
                now - 86_400_000L, now + 30 * 86_400_000L);
        study.put("notification_templates", new JSONArray().put(new JSONObject()
                .put("ssid", TEMPLATE_SSID).put("id", 78).put("event_id", 13).put("offset_ms", 0)
                .put("medium_contents", new JSONObject().put("in_app", new JSONObject()
                        .put("title", "Thanks for your answers").put("desc", "See you tomorrow")))).toString());
        assertNotNull(resolver.insert(StudyContract.CONTENT_URI, study));
        ContentValues activity = StoredStudies.activityValues(STUDY_ID, ACTIVITY_ID, TL_ID, StudyActivity.StudyActivityTypes.SURVEY,
                "Mood survey", "fa-list", new JSONObject().put("survey_type_id", 0).put("content_url", "media/survey_contents/mood_901.json"));
        activity.put("linked_notification_templates_ids", new JSONArray().put(TEMPLATE_SSID).toString());
        assertNotNull(resolver.insert(ReminderContentUris.CONTENT_URI, activity));
        assertEquals(1, resolver.bulkInsert(ConsentContentUris.CONTENT_URI, new ContentValues[]{
                BaseSessionManager.buildSessionValues(STUDY_ID, SESSION_ID, ACTIVITY_ID, TL_ID, 1,
                        now - 60_000L, now - 60_000L, now + 3_600_000L, 1,
                        StudyActivity.StudyActivityTypes.SURVEY, "{}")}));

        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.getInstance().findActivity(ACTIVITY_ID) != null && TaskManager.status != DataCollectionStatus.LOADING);
        StudyActivity survey = TaskManager.getInstance().findActivity(ACTIVITY_ID);
        assertNotNull("stored survey not loaded; status " + TaskManager.status, survey);
        assertTrue(TaskManagingNotification.Companion.getNotificationsForSession(SESSION_ID, null).isEmpty());

        survey.closeAndAddSessionToUploadDb(SESSION_ID, TL_ID, now - 60_000L, now - 60_000L, now, 1, "[]");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Thanks for your answers", shadowOf(posted.get(0)).getContentTitle().toString());
    }

    /**
     * With the service not running the receiver issues the notification itself, keeping the
     * alarm's broadcast open until that is done.
     */
    @Test
    public void withoutTheServiceTheBroadcastStaysOpenUntilTheNotificationIsIssued() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        StoredStudies.offline(context);
        storeStudyWithNotification(context);
        AldatiaNotification notification = TaskManagingNotification.Companion.getNotificationsForSession(SESSION_ID, null).get(0);
        context.sendBroadcast(new Intent(context, ScheduledSessionTriggered.class)
                .setData(Uri.parse("aldatia://com.aldatia.logger/session_notifications/" + SESSION_ID + "/" + TEMPLATE_SSID))
                .putExtra("TaskManagingService.Extra.aldatia_notification", new Gson().toJson(notification)));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> !shadowOf(manager).getAllNotifications().isEmpty());

        ShadowBroadcastReceiver receiver = shadowOf(shadowOf(context).getRegisteredReceivers().stream()
                .map(ShadowApplication.Wrapper::getBroadcastReceiver)
                .filter(r -> r instanceof ScheduledSessionTriggered).findFirst().get());
        assertTrue(receiver.wentAsync());
        ListenableFuture<?> finished = Shadow.<ShadowBroadcastPendingResult>extract(receiver.getOriginalPendingResult()).getFuture();
        await(finished::isDone);
        assertTrue(finished.isDone());
    }
}
