/*
 * Sends participant history to the audit log: notification statuses that still wait to be
 * reported, and settings snapshots. reportPendingNotifications reads the notifications flagged for
 * reporting. It splits them into chunks of 50, groups each chunk by study and sends one status
 * event per study per chunk. It then clears the report flag through the settings content provider.
 * reportSettings sends the changed setting's id and value together with a snapshot of all seven
 * tracked preferences. getSettingId maps preference keys to the numeric ids used in both places.
 */
package com.aldatia.base_app.server_comm;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.data.data_models.AldatiaNotification;
import com.aldatia.base_app.features.user.domain.models.Mediums;
import com.aldatia.base_app.tools.InAppNotificationManager;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.setting.SettingsActivity;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AnalyticsEvent;
import com.aldatia.shared.cache.provider.SettingsContentUris;

/**
 * reports user history of tasks and settings to the cloud
 */
public final class ParticipantHistoryReporter {

   /**
    * Static synchronized, so it locks the class object, the same monitor the
    * dismissed-notification receiver takes around its own upload.
    */
   public static synchronized void reportPendingNotifications() {
      InAppNotificationManager.getInstance().getClass();
      ArrayList notifications = InAppNotificationManager.getNotificationsToReport();
      if (!notifications.isEmpty()) {
         int versionCode = Utils.versionCode;
         ArrayList chunks = new ArrayList();
         int start = 0;

         // split the notifications into chunks of at most 50
         for(int end = 50; start < notifications.size(); end += 50) {
            chunks.add(notifications.subList(start, Math.min(end, notifications.size())));
            start += 50;
         }

         Iterator chunkIterator = chunks.iterator();

         while(chunkIterator.hasNext()) {
            List chunk = (List)chunkIterator.next();
            // A HashMap keyed by study id, so the order of events within a chunk is not fixed.
            HashMap notificationsByStudy = new HashMap();
            Iterator notificationIterator = chunk.iterator();

            while(notificationIterator.hasNext()) {
               AldatiaNotification notification = (AldatiaNotification)notificationIterator.next();
               int studyId = notification.getStudyId();
               if (notificationsByStudy.containsKey(studyId)) {
                  ((List<AldatiaNotification>)notificationsByStudy.get(studyId)).add(notification);
               } else {
                  ArrayList studyNotifications = new ArrayList();
                  studyNotifications.add(notification);
                  notificationsByStudy.put(studyId, studyNotifications);
               }
            }

            Iterator studyIterator = notificationsByStudy.keySet().iterator();

            while(studyIterator.hasNext()) {
               Integer studyId = (Integer)studyIterator.next();
               ArrayList notificationInfos = new ArrayList();
               List studyNotifications = (List)notificationsByStudy.get(studyId);
               if (studyNotifications != null && studyNotifications.size() > 0) {
                  Iterator studyNotificationIterator = studyNotifications.iterator();

                  while(studyNotificationIterator.hasNext()) {
                     AldatiaNotification notification = (AldatiaNotification)studyNotificationIterator.next();
                     Map notificationInfo = (Map)(new HashMap());
                     notificationInfo.put("template_id", notification.getTemplateId());
                     notificationInfo.put("session_uuid", notification.getSessionId());
                     notificationInfo.put("s_time_ms", notification.getScheduledEpoch());
                     notificationInfo.put("status_id", notification.getNotificationStatusId());
                     notificationInfo.put("title", notification.getTitle());
                     notificationInfo.put("description", notification.getDescription());
                     notificationInfos.add(notificationInfo);
                  }

                  AnalyticsEvent.NotificationsStatusUpdatedEvent event = new AnalyticsEvent.NotificationsStatusUpdatedEvent(notificationInfos);
                  Audit.aldatiaLog.getClass();
                  Audit.AldatiaLog.sendToAudit(event);
               }
            }
         }

         // The flag is cleared only after every event is sent, so an exception while sending
         // leaves it set.
         InAppNotificationManager.getInstance().getClass();

         try {
            ContentResolver contentResolver = VectorApplication.Companion.getAppContext().getContentResolver();
            ContentValues values = new ContentValues();
            values.put("notification_should_report", 0);
            // A null selection updates every row of the notifications table. A failure is only
            // logged, so the flag stays set.
            contentResolver.update(SettingsContentUris.NOTIFICATIONS_URI, values, null, null);
         } catch (Exception e) {
            Audit.logException(e);
         }
      }

   }

   /**
    * An unknown settingKey is sent with id -1. The snapshot always lists all seven preferences in
    * the order of their ids 1 to 7, each read with its own default.
    */
   public static void reportSettings(String settingKey, boolean newValue) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
      ArrayList settings = new ArrayList();
      HashMap settingInfo = new HashMap();
      settingInfo.put("setting", getSettingId("pref_upload_via_wifi_only"));
      SettingsActivity.Companion.getClass();
      settingInfo.put("value", SettingsActivity.Companion.isUploadViaWifiOnly(preferences));
      settings.add(settingInfo);
      settingInfo = new HashMap();
      settingInfo.put("setting", getSettingId("pref_upload_when_plugged"));
      settingInfo.put("value", preferences.getBoolean("pref_upload_when_plugged", false));
      settings.add(settingInfo);
      settingInfo = new HashMap();
      settingInfo.put("setting", getSettingId("pref_rapid_upload"));
      settingInfo.put("value", preferences.getBoolean("pref_rapid_upload", false));
      settings.add(settingInfo);
      settingInfo = new HashMap();
      settingInfo.put("setting", getSettingId("pref_sticky_notification"));
      settingInfo.put("value", preferences.getBoolean("pref_sticky_notification", false));
      settings.add(settingInfo);
      settingInfo = new HashMap();
      settingInfo.put("setting", getSettingId("pref_alarm_clock_used_for_survey_notifications"));
      settingInfo.put("value", preferences.getBoolean("pref_alarm_clock_used_for_survey_notifications", true));
      settings.add(settingInfo);
      settingInfo = new HashMap();
      settingInfo.put("setting", getSettingId("pref_notification_medium_email"));
      // With no stored value, the e-mail default is whether the user's preferred mediums include
      // the e-mail id.
      Set<Integer> preferredMediums = UserManager.Companion.getInstance().getUserInfo().getPreferredNotificationMediums();
      // default is whether e-mail is among the user's preferred mediums
      boolean emailPreferred = false;
      for (Integer medium : preferredMediums) {
         if (medium.intValue() == Mediums.EMAIL.getId()) {
            emailPreferred = true;
            break;
         }
      }

      settingInfo.put("value", preferences.getBoolean("pref_notification_medium_email", emailPreferred));
      settings.add(settingInfo);
      settingInfo = new HashMap();
      settingInfo.put("setting", getSettingId("pref_notification_medium_sms"));
      SettingsActivity.Companion.getClass();
      // The same preference set is read again, here to decide the default for SMS.
      Set<Integer> preferredMediumsForSms = UserManager.Companion.getInstance().getUserInfo().getPreferredNotificationMediums();
      // default is whether SMS is among the user's preferred mediums
      boolean smsPreferred = false;
      for (Integer medium : preferredMediumsForSms) {
         if (medium.intValue() == Mediums.SMS.getId()) {
            smsPreferred = true;
            break;
         }
      }

      settingInfo.put("value", preferences.getBoolean("pref_notification_medium_sms", smsPreferred));
      settings.add(settingInfo);
      AnalyticsEvent.SettingsChangedEvent event = new AnalyticsEvent.SettingsChangedEvent(getSettingId(settingKey), newValue, settings);
      Audit.aldatiaLog.getClass();
      Audit.AldatiaLog.sendToAudit(event);
   }

   /**
    * A null key throws at getClass before the switch. Unknown keys return -1.
    */
   public static int getSettingId(String settingKey) {
      settingKey.getClass();
      switch(settingKey) {
      case "pref_upload_when_plugged":
         return 2;
      case "pref_notification_medium_email":
         return 6;
      case "pref_alarm_clock_used_for_survey_notifications":
         return 5;
      case "pref_notification_medium_sms":
         return 7;
      case "pref_sticky_notification":
         return 4;
      case "pref_upload_via_wifi_only":
         return 1;
      case "pref_rapid_upload":
         return 3;
      default:
         return -1;
      }
   }
}
