/*
 * Records that the user dismissed a task notification by marking it DISMISSED. Work happens only
 * for the notification-dismissed action and only when a generated notification id is present. For
 * a RELEASED template event, the stored in-app notification is looked up, logged, updated and then
 * reported. For any other event, the status is logged straight from the intent extras and a
 * one-entry status event goes to the audit log. That upload holds the ParticipantHistoryReporter
 * class monitor, the same lock used by its static synchronized reportPendingNotifications, so the
 * two uploads never interleave.
 */
package com.aldatia.base_app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.data.data_models.AldatiaNotification;
import com.aldatia.base_app.data.data_models.AldatiaNotificationStatus;
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter;
import com.aldatia.base_app.server_comm.StudyNotificationTemplate;
import com.aldatia.base_app.task.TaskManagingNotification;
import com.aldatia.base_app.tools.InAppNotificationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityNotificationDismissedReceiver extends BroadcastReceiver {

    static {
        new Companion(0);
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent returns at once, with nothing logged or reported.
        if (intent == null) {
            return;
        }

        // Any action other than the dismissed action is ignored.
        if (!Intrinsics.areEqual("TaskManagingService.notification_dismissed", intent.getAction())) {
            return;
        }

        // Missing int and long extras default to -1. Missing strings become "", so the lookup and
        // the map entries below never receive null.
        int tlId = intent.getIntExtra("tl_id", -1);
        String sessionId = intent.getStringExtra("session_id");
        if (sessionId == null) {
            sessionId = "";
        }
        int actId = intent.getIntExtra("activity_id", -1);
        int templateSsid = intent.getIntExtra("extra_template_ssid", -1);
        long schedEpoch = intent.getLongExtra("extra_schedule_epoch", -1L);
        long promptEpoch = intent.getLongExtra("extra_prompt_epoch", -1L);
        int generatedNotificationId = intent.getIntExtra("extra_generated_notification_id", -1);
        int templateEventId = intent.getIntExtra("extra_template_event_id", -1);
        int templateId = intent.getIntExtra("template_id", -1);
        String title = intent.getStringExtra("notification_title");
        if (title == null) {
            title = "";
        }
        String description = intent.getStringExtra("notification_description");
        if (description == null) {
            description = "";
        }

        // A value of -1 means the intent carried no generated notification id, and such a
        // dismissal is ignored entirely.
        if (generatedNotificationId != -1) {
            // A RELEASED event (id 12) has a stored in-app notification, found by activity id,
            // tl_id, template ssid and session id.
            if (templateEventId == StudyNotificationTemplate.NotificationTemplateEventType.RELEASED.getId()) {
                // find the notification and update its status
                InAppNotificationManager.getInstance().getClass();
                AldatiaNotification aldatiaNotification = InAppNotificationManager.findNotification(actId, tlId, templateSsid, sessionId);
                // When no stored notification matches those four keys, nothing is logged, updated
                // or reported.
                if (aldatiaNotification == null) {
                    return;
                }

                // log notification that is canceled by the user
                AldatiaNotificationStatus notificationStatus = AldatiaNotificationStatus.DISMISSED;
                TaskManagingNotification.Companion.logNotificationEvent("NotificationDismissedBroadcastReceiver", aldatiaNotification, promptEpoch, notificationStatus);
                InAppNotificationManager.getInstance().getClass();
                // The stored status is changed before reporting, so reportPendingNotifications
                // reads the state after this dismissal.
                InAppNotificationManager.updateNotificationStatus(aldatiaNotification, notificationStatus);
                ParticipantHistoryReporter.reportPendingNotifications();

            } else {
                // log notification that is canceled by the user
                AldatiaNotificationStatus notificationStatus = AldatiaNotificationStatus.DISMISSED;
                // No stored notification is looked up on this path, so the log entry is built only
                // from the raw extras.
                TaskManagingNotification.Companion.logNotificationStatus("NotificationDismissedBroadcastReceiver",
                        actId, schedEpoch, promptEpoch, tlId, templateSsid,
                        templateEventId, sessionId, notificationStatus);

                int dismissedStatusId = notificationStatus.getId();

                // This locks the class object, which is the monitor of
                // ParticipantHistoryReporter's static synchronized methods, so this upload cannot
                // run alongside reportPendingNotifications.
                synchronized (ParticipantHistoryReporter.class) {

                    try {
                        ArrayList<Map<String, Object>> notifsUploadList = new ArrayList();

                        // The keys match those built in reportPendingNotifications, so the audit
                        // side receives a single entry format; status_id carries the DISMISSED id.
                        Map<String, Object> notifInfo = new HashMap();
                        notifInfo.put("template_id", templateId);
                        notifInfo.put("session_uuid", sessionId);
                        notifInfo.put("s_time_ms", schedEpoch);
                        notifInfo.put("status_id", dismissedStatusId);
                        notifInfo.put( "title", title);
                        notifInfo.put( "description", description);
                        notifsUploadList.add(notifInfo);

                        AnalyticsEvent.NotificationsStatusUpdatedEvent event = new AnalyticsEvent.NotificationsStatusUpdatedEvent(notifsUploadList);
                        Audit.aldatiaLog.getClass();
                        Audit.AldatiaLog.sendToAudit(event);
                    } catch (Exception ignored) {
                    }

                }

            }
        }
    }

    /**
     * Has no members. The public int constructor ignores its argument and delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }
}
