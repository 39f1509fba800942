/*
 * Builds one notification template from server JSON. Required fields throw JSONException when
 * absent, and optional fields get defaults. A negative ssid or an empty title is logged and then
 * rejected with IllegalStateException. The nested enum maps event ids 12 to 15 to event types.
 */
package com.aldatia.base_app.server_comm;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.tools.I18nString;

import org.json.JSONException;
import org.json.JSONObject;

public class StudyNotificationTemplate {

    public final int ssid;

    public final I18nString title;
    public final I18nString notificationDescription;
    public final long offsetMs;

    public final int id;

    public final int eventId;

    public final String criteria;

    public final boolean hasPlaceholder;

    public StudyNotificationTemplate(JSONObject templateJson) throws JSONException, IllegalStateException {

        // ssid, medium_contents.in_app, offset_ms, id and event_id are all required; a missing one
        // throws JSONException.
        this.ssid = templateJson.getInt("ssid");
        // title and description of the in-app notification
        JSONObject in_app_json = templateJson.getJSONObject("medium_contents").getJSONObject("in_app");
        this.title = I18nString.fromJsonWithKey("title", in_app_json);
        this.notificationDescription = I18nString.fromJsonOrDefault("desc", in_app_json);
        this.offsetMs = templateJson.getLong("offset_ms");
        this.id = templateJson.getInt("id");
        this.eventId = templateJson.getInt("event_id");
        this.criteria = templateJson.optString("criteria", "");
        this.hasPlaceholder = templateJson.optBoolean("has_placeholder", false);

        // Both checks run before throwing, so both warnings are logged when both fail.
        boolean validState = true;

        if (this.ssid < 0) {
            validState = false;
            Audit.aldatiaLog.warning("Failed initializing notification template.Error: id cannot be negative.", new Object[0]);
        }

        if (this.title.toString().isEmpty()) {
            validState = false;
            Audit.aldatiaLog.warning("Failed initializing notification template.Error: empty title.", new Object[0]);
        }

        if (!validState)
            throw new IllegalStateException();
    }


    public enum NotificationTemplateEventType {
        RELEASED(12),
        COMPLETED(13),
        CANCELED(14),
        EXPIRED(15);

        private final int mId;

        NotificationTemplateEventType(int id) {
            this.mId = id;
        }

        public int getId() {
            return this.mId;
        }

        /**
         * Linear lookup that returns null for an id outside 12 to 15.
         */
        public static NotificationTemplateEventType fromId(int id) {
            for (NotificationTemplateEventType eventType : values()) {
                if (eventType.getId() == id) {
                    return eventType;
                }
            }
            return null;
        }
    }
}
