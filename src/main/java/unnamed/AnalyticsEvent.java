/*
 * Models audit events as objects that capture an EventType, the set of ongoing study ids parsed
 * from shared preferences, and the creation time, and flattens each into a string-keyed attribute
 * map. Every nested subclass passes its fixed EventType to the base constructor, stores its own
 * fields, and overrides toAttributes. Each override starts from the base map and adds its keys one
 * step at a time, each step replacing the local map with the one returned. Subclasses tied to a
 * single study add that id to the inherited studyIds set before calling the base method, so it
 * shows up under "study_id". Int and long values go through IntAttributes.plus and
 * LongAttributes.plus, and the rest through Kotlin's MapsKt.plus, which returns a new map holding
 * the old entries plus the pair.
 */
package unnamed;

import android.content.SharedPreferences;

import com.aldatia.audit.domain.model.DataCollectionReasons;
import com.aldatia.audit.domain.model.EventType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.UninitializedPropertyAccessException;

/**
 * Base audit event: records the event type, the ids of the ongoing studies and the
 * creation time, and turns them into an attribute map.
 */
public class AnalyticsEvent {
    /**
     * Set by each subclass constructor through super; only its getId() value reaches the attribute
     * map.
     */
    public EventType eventType;
    /**
     * Epoch milliseconds from System.currentTimeMillis at construction, so toAttributes reports
     * when the event was built, not when it was turned into attributes.
     */
    public long timestampMs;
    /**
     * A LinkedHashSet, so repeated ids collapse and insertion order is kept: parsed ongoing ids
     * come first, and any per-event study id added by a subclass comes last.
     */
    public Set<Integer> studyIds;

    /**
     * Every event reads the ongoing study ids when it is built, so AuditUtils.preferences
     * must already be set. If it is null, construction throws UninitializedPropertyAccessException
     * and no event exists.
     */
    public AnalyticsEvent(EventType eventType) {
        // A fresh set per event, so ids added by one event's toAttributes never reach another
        // event.
        Set<Integer> studyIds = new LinkedHashSet<>();
        long timestampMs = System.currentTimeMillis();

        this.eventType = eventType;
        this.studyIds = studyIds;
        this.timestampMs = timestampMs;

        SharedPreferences preferences = AuditUtils.preferences;
        if (preferences == null) {
            throw new UninitializedPropertyAccessException("lateinit property preferences has not been initialized");
        }

        // When the key is absent the default is returned, which splits into one zero-length token
        // and so produces no ids.
        String rawIds = String.valueOf(preferences.getString("TaskManagingService.ongoing_study_ids", ""));
        // Splits on every comma with case-sensitive matching and limit 0, meaning no cap on the
        // number of parts; "3,5,3" gives ["3","5","3"].
        List<String> idSplit = StringsKt.split(rawIds, new String[]{","}, false, 0);

        for (String s : idSplit) {
            // Leading, trailing or doubled commas produce zero-length tokens, which are skipped
            // here: ",3,,5," yields {3, 5}.
            if (s.length() > 0) {
                // parseInt accepts only an optional sign and decimal digits within int range, so a
                // token such as " 5" or "x" throws NumberFormatException out of the constructor;
                // adding an id the set already holds changes nothing.
                studyIds.add(Integer.parseInt(s));
            }
        }
    }

    /**
     * mutableMapOf builds a LinkedHashMap with keys in the order event_type, study_id, time_ms.
     * The value under study_id is the studyIds set object itself, not a copy, so later changes to
     * the set show through maps already returned.
     */
    public Map<String, Object> toAttributes() {
        Map<String, Object> attributes = MapsKt.mutableMapOf(new Pair[]{
            new Pair<>("event_type", this.eventType.getId()),
            new Pair<>("study_id", this.studyIds),
            new Pair<>("time_ms", this.timestampMs)
        });

        return attributes;
    }

    /**
     * Field-less event; like the other constructor-only subclasses here, its attributes are
     * exactly the three base keys.
     */
    public static final class UserLoggedInEvent extends AnalyticsEvent {
        public UserLoggedInEvent() {
            super(EventType.USER_LOGGED_IN);
        }
    }

    public static final class UserSignedOutEvent extends AnalyticsEvent {
        public UserSignedOutEvent() {
            super(EventType.USER_SIGNED_OUT);
        }
    }

    public static final class AppOpenedEvent extends AnalyticsEvent {
        public AppOpenedEvent() {
            super(EventType.APP_OPENED);
        }
    }

    public static final class AppClosedEvent extends AnalyticsEvent {
        public AppClosedEvent() {
            super(EventType.APP_CLOSED);
        }
    }

    /**
     * The two time zone strings are stored and emitted as given; nothing checks their format, and
     * a null argument becomes a null value in the map.
     */
    public static final class TimezoneChangeEvent extends AnalyticsEvent {
        public String fromTz;
        public String toTz;

        public TimezoneChangeEvent(String from, String to) {
            super(EventType.TIMEZONE_CHANGE);
            this.fromTz = from;
            this.toTz = to;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            // MapsKt.plus leaves its input untouched and returns a new map, so each step must
            // reassign attributes or the added pair is lost.
            Map<String, Object> attributes = super.toAttributes();
            attributes = MapsKt.plus(attributes, new Pair<>("from_tz", this.fromTz));
            attributes = MapsKt.plus(attributes, new Pair<>("to_tz", this.toTz));

            return attributes;
        }
    }

    /**
     * Adds a single int under "reason"; no range check is made on it here.
     */
    public static final class StudyUpdateStartedEvent extends AnalyticsEvent {
        public int reason;

        public StudyUpdateStartedEvent(int reason) {
            super(EventType.STUDY_UPDATE_STARTED);
            this.reason = reason;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            return IntAttributes.plus("reason", this.reason, attributes);
        }
    }

    public static final class StudyUpdateSucceededEvent extends AnalyticsEvent {
        public long startTimeMs;

        /**
         * startTimeMs comes from the caller, unlike the base time_ms taken at construction; the
         * two can be compared, e.g. time_ms 12000 minus start_time_ms 9500 gives 2500 ms between
         * them.
         */
        public StudyUpdateSucceededEvent(long startTimeMs) {
            super(EventType.STUDY_UPDATE_SUCCEEDED);
            this.startTimeMs = startTimeMs;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            return LongAttributes.plus("start_time_ms", this.startTimeMs, attributes);
        }
    }

    public static final class StudyUpdateFailedEvent extends AnalyticsEvent {
        public long startTimeMs;
        public String errorMessage;

        public StudyUpdateFailedEvent(long startTimeMs, String errorMessage) {
            super(EventType.STUDY_UPDATE_FAILED);
            this.startTimeMs = startTimeMs;
            this.errorMessage = errorMessage;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = LongAttributes.plus("start_time_ms", this.startTimeMs, attributes);

            String msg = this.errorMessage;

            // A null message is sent as an empty string, so error_message always holds a String
            // here, unlike the data collection events below, which pass the message through
            // unchanged.
            if (msg == null) {
                msg = "";
            }

            attributes = MapsKt.plus(attributes, new Pair<>("error_message", msg));
            return attributes;
        }
    }

    public static final class DataSyncStartedEvent extends AnalyticsEvent {
        public DataSyncStartedEvent() {
            super(EventType.DATA_SYNC_STARTED);
        }
    }

    /**
     * Carries the same keys, in the same order, as AutoDataUploadFinishedEvent: start_time_ms,
     * then data_transferred.
     */
    public static final class DataSyncEndedEvent extends AnalyticsEvent {
        public long startTimeMs;
        public long dataTransferred;

        public DataSyncEndedEvent(long startTimeMs, long dataTransferred) {
            super(EventType.DATA_SYNC_ENDED);
            this.startTimeMs = startTimeMs;
            this.dataTransferred = dataTransferred;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = LongAttributes.plus("start_time_ms", this.startTimeMs, attributes);
            attributes = LongAttributes.plus("data_transferred", this.dataTransferred, attributes);
            return attributes;
        }
    }

    public static final class DataSyncFailedEvent extends AnalyticsEvent {
        public long startTimeMs;
        public int error;
        public long dataTransferred;

        /**
         * Argument order is error first, then startTimeMs, then dataTransferred, which differs
         * from the field order and from UploadSurveyRespFailedEvent, which takes startTimeMs
         * first.
         */
        public DataSyncFailedEvent(int error, long startTimeMs, long dataTransferred) {
            super(EventType.DATA_SYNC_FAILED);
            this.startTimeMs = startTimeMs;
            this.error = error;
            this.dataTransferred = dataTransferred;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = LongAttributes.plus("start_time_ms", this.startTimeMs, attributes);
            attributes = IntAttributes.plus("error", this.error, attributes);
            attributes = LongAttributes.plus("data_transferred", this.dataTransferred, attributes);
            return attributes;
        }
    }

    public static final class UploadSurveyRespStartedEvent extends AnalyticsEvent {
        public UploadSurveyRespStartedEvent() {
            super(EventType.UPLOAD_SURVEY_RESP_STARTED);
        }
    }

    public static final class UploadSurveyRespFinishedEvent extends AnalyticsEvent {
        public long startTimeMs;
        public String[] sessionsSubmitted;

        public UploadSurveyRespFinishedEvent(long startTimeMs, String[] sessionsSubmitted) {
            super(EventType.UPLOAD_SURVEY_RESP_FINISHED);
            this.startTimeMs = startTimeMs;
            // The caller's array is stored and later put into the map without copying, so edits
            // the caller makes to it before toAttributes runs are reflected.
            this.sessionsSubmitted = sessionsSubmitted;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = LongAttributes.plus("start_time_ms", this.startTimeMs, attributes);
            attributes = MapsKt.plus(attributes,
                    new Pair<>("sessions_submitted", this.sessionsSubmitted));

            return attributes;
        }
    }

    public static final class UploadSurveyRespFailedEvent extends AnalyticsEvent {
        public long startTimeMs;
        public int error;

        /**
         * Takes startTimeMs before error, the reverse of DataSyncFailedEvent and
         * AutoDataUploadFailedEvent.
         */
        public UploadSurveyRespFailedEvent(long startTimeMs, int error) {
            super(EventType.UPLOAD_SURVEY_RESP_FAILED);
            this.startTimeMs = startTimeMs;
            this.error = error;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = LongAttributes.plus("start_time_ms", this.startTimeMs, attributes);
            attributes = IntAttributes.plus("error", this.error, attributes);
            return attributes;
        }
    }

    public static final class AutoDataUploadStartedEvent extends AnalyticsEvent {
        public AutoDataUploadStartedEvent() {
            super(EventType.AUTO_DATA_UPLOAD_STARTED);
        }
    }

    public static final class AutoDataUploadFinishedEvent extends AnalyticsEvent {
        public long startTimeMs;
        public long dataTransferred;

        public AutoDataUploadFinishedEvent(long startTimeMs, long dataTransferred) {
            super(EventType.AUTO_DATA_UPLOAD_FINISHED);
            this.startTimeMs = startTimeMs;
            this.dataTransferred = dataTransferred;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = LongAttributes.plus("start_time_ms", this.startTimeMs, attributes);
            attributes = LongAttributes.plus("data_transferred", this.dataTransferred, attributes);
            return attributes;
        }
    }

    public static final class AutoDataUploadFailedEvent extends AnalyticsEvent {
        public long startTimeMs;
        public int error;
        public long dataTransferred;

        /**
         * Same argument order as DataSyncFailedEvent: error, then startTimeMs, then
         * dataTransferred.
         */
        public AutoDataUploadFailedEvent(int error, long startTimeMs, long dataTransferred) {
            super(EventType.AUTO_DATA_UPLOAD_FAILED);
            this.startTimeMs = startTimeMs;
            this.error = error;
            this.dataTransferred = dataTransferred;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = LongAttributes.plus("start_time_ms", this.startTimeMs, attributes);
            attributes = IntAttributes.plus("error", this.error, attributes);
            attributes = LongAttributes.plus("data_transferred", this.dataTransferred, attributes);
            return attributes;
        }
    }

    /**
     * Carries one study, activity and uuid; its toAttributes changes this event's studyIds as a
     * side effect.
     */
    public static final class SurveyOpenedEvent extends AnalyticsEvent {
        public int studyId;
        public int activityId;
        public String uuid;

        public SurveyOpenedEvent(int studyId, int activityId, String uuid) {
            super(EventType.SURVEY_OPENED);
            this.studyId = studyId;
            this.activityId = activityId;
            this.uuid = uuid;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            // Adds this event's study to the inherited set before the base map is built, because
            // that map holds the set itself. With ongoing ids {3, 5}, studyId 7 gives study_id {3,
            // 5, 7}, while studyId 5 leaves {3, 5}. The set stays changed after the call.
            this.studyIds.add(this.studyId);

            Map<String, Object> attributes = super.toAttributes();
            attributes = IntAttributes.plus("activity_id", this.activityId, attributes);
            attributes = MapsKt.plus(attributes, new Pair<>("uuid", this.uuid));
            return attributes;
        }
    }

    public static final class SurveyClosedEvent extends AnalyticsEvent {
        public int studyId;
        public int activityId;
        public String uuid;

        public SurveyClosedEvent(int studyId, int activityId, String uuid) {
            super(EventType.SURVEY_CLOSED);
            this.studyId = studyId;
            this.activityId = activityId;
            this.uuid = uuid;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            // Same study-id merge as SurveyOpenedEvent; calling toAttributes again adds nothing
            // new, since the set ignores duplicates.
            this.studyIds.add(this.studyId);

            Map<String, Object> attributes = super.toAttributes();
            attributes = IntAttributes.plus("activity_id", this.activityId, attributes);
            attributes = MapsKt.plus(attributes, new Pair<>("uuid", this.uuid));
            return attributes;
        }
    }

    public static final class SurveyFinishedEvent extends AnalyticsEvent {
        public int studyId;
        public int activityId;
        public String uuid;
        public int tlTypeId;
        public long startTimeMs;
        public long promptTimeMs;
        public long responseTimeMs;
        public int statusId;
        public long blockedPromptTimeMs;
        public long blockedStartTimeMs;

        /**
         * The last two arguments come as blockedPromptTimeMs and then blockedStartTimeMs; both are
         * longs, so swapping them still compiles.
         */
        public SurveyFinishedEvent(
            int studyId,
            int activityId,
            String uuid,
            int tlTypeId,
            long startTimeMs,
            long promptTimeMs,
            long responseTimeMs,
            int statusId,
            long blockedPromptTimeMs,
            long blockedStartTimeMs
        ) {
            super(EventType.SURVEY_FINISHED);
            this.studyId = studyId;
            this.activityId = activityId;
            this.uuid = uuid;
            this.tlTypeId = tlTypeId;
            this.startTimeMs = startTimeMs;
            this.promptTimeMs = promptTimeMs;
            this.responseTimeMs = responseTimeMs;
            this.statusId = statusId;
            this.blockedPromptTimeMs = blockedPromptTimeMs;
            this.blockedStartTimeMs = blockedStartTimeMs;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            this.studyIds.add(this.studyId);

            Map<String, Object> attributes = super.toAttributes();
            attributes = IntAttributes.plus("activity_id", this.activityId, attributes);
            attributes = MapsKt.plus(attributes, new Pair<>("uuid", this.uuid));
            attributes = IntAttributes.plus("tl_type_id", this.tlTypeId, attributes);
            // Start, prompt and response times go out under the short keys s_time_ms, p_time_ms
            // and r_time_ms.
            attributes = LongAttributes.plus("s_time_ms", this.startTimeMs, attributes);
            attributes = LongAttributes.plus("p_time_ms", this.promptTimeMs, attributes);
            attributes = LongAttributes.plus("r_time_ms", this.responseTimeMs, attributes);
            attributes = IntAttributes.plus("status_id", this.statusId, attributes);

            // The blocked times sit in a nested LinkedHashMap under "blocked_by" and reuse the
            // s_time_ms and p_time_ms keys; because that map is nested, they do not clash with the
            // top-level keys of the same name.
            Map<String, Object> blockByMap = MapsKt.mutableMapOf(new Pair[]{
                new Pair<>("s_time_ms", this.blockedStartTimeMs),
                new Pair<>("p_time_ms", this.blockedPromptTimeMs)
            });

            attributes = MapsKt.plus(attributes, new Pair<>("blocked_by", blockByMap));

            return attributes;
        }
    }

    /**
     * Holds a survey trigger plus five cause fields, which are sent nested under "cause" rather
     * than as top-level keys.
     */
    public static final class BeaconSurveyTriggeredEvent extends AnalyticsEvent {
        public int studyId;
        public int activityId;
        public String uuid;
        public int teamId;
        public int roleId;
        public int subjectId;
        public long firstSeenMs;
        public long departureTimeMs;

        public BeaconSurveyTriggeredEvent(
            int studyId,
            int activityId,
            String uuid,
            int teamId,
            int roleId,
            int subjectId,
            long firstSeenMs,
            long departureTimeMs
        ) {
            super(EventType.BEACON_SURVEY_TRIGGERED);
            this.studyId = studyId;
            this.activityId = activityId;
            this.uuid = uuid;
            this.teamId = teamId;
            this.roleId = roleId;
            this.subjectId = subjectId;
            this.firstSeenMs = firstSeenMs;
            this.departureTimeMs = departureTimeMs;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            this.studyIds.add(this.studyId);

            Map<String, Object> attributes = super.toAttributes();
            attributes = IntAttributes.plus("activity_id", this.activityId, attributes);
            attributes = MapsKt.plus(attributes, new Pair<>("uuid", this.uuid));
            // The cause values are boxed straight into a nested map as Integer and Long, not
            // routed through IntAttributes or LongAttributes as top-level values are.
            Map<String, Object> causes = MapsKt.mutableMapOf(new Pair[]{
                new Pair<>("team_id", this.teamId),
                new Pair<>("role_id", this.roleId),
                new Pair<>("subject_id", this.subjectId),
                new Pair<>("first_seen_ms", this.firstSeenMs),
                new Pair<>("departure_time_ms", this.departureTimeMs)
            });

            attributes = MapsKt.plus(attributes, new Pair<>("cause", causes));
            return attributes;
        }
    }

    public static final class NotificationPromptedEvent extends AnalyticsEvent {
        public int studyId;
        public int activityId;
        public String uuid;
        public int notificationId;

        /**
         * Arguments come as studyId, activityId, notificationId, uuid, which differs from the
         * field order; activityId and notificationId are adjacent ints, so swapping them compiles
         * silently.
         */
        public NotificationPromptedEvent(int studyId, int activityId, int notificationId, String uuid) {
            super(EventType.NOTIFICATION_PROMPTED);
            this.studyId = studyId;
            this.activityId = activityId;
            this.uuid = uuid;
            this.notificationId = notificationId;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            this.studyIds.add(this.studyId);

            Map<String, Object> attributes = super.toAttributes();
            attributes = IntAttributes.plus("activity_id", this.activityId, attributes);
            attributes = MapsKt.plus(attributes, new Pair<>("uuid", this.uuid));
            attributes = IntAttributes.plus("notification_id", this.notificationId, attributes);
            return attributes;
        }
    }

    public static final class NotificationsStatusUpdatedEvent extends AnalyticsEvent {
        public List<? extends Map<String, ?>> notifications;

        /**
         * Takes an ArrayList but keeps it as a List reference; the same list object, not a copy,
         * ends up under "notifications".
         */
        public NotificationsStatusUpdatedEvent(ArrayList<? extends Map<String, ?>> notifications) {
            super(EventType.NOTIFICATIONS_STATUS_UPDATED);
            this.notifications = notifications;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = MapsKt.plus(attributes, new Pair<>("notifications", this.notifications));
            return attributes;
        }
    }

    public static final class PermissionChangedEvent extends AnalyticsEvent {
        public int notificationId;
        public boolean isAdded;
        public List<Integer> remainingNotifications;

        public PermissionChangedEvent(int notificationId, boolean isAdded, List<Integer> remainingNotifications) {
            super(EventType.PERMISSION_CHANGED);
            this.notificationId = notificationId;
            this.isAdded = isAdded;
            this.remainingNotifications = remainingNotifications;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            // The notification id goes under the key "notification", not "notification_id" as in
            // NotificationPromptedEvent.
            attributes = IntAttributes.plus("notification", this.notificationId, attributes);
            attributes = MapsKt.plus(attributes, new Pair<>("is_added", this.isAdded));
            attributes = MapsKt.plus(attributes, new Pair<>("remaining_notifications", this.remainingNotifications));
            return attributes;
        }
    }

    public static final class SettingsChangedEvent extends AnalyticsEvent {
        public int setting;
        public boolean newValue;
        public List<? extends Map<String, ?>> currentSettings;

        /**
         * currentSettings is kept by reference, so the map shows the list as it stands when
         * toAttributes runs, not when the event was built.
         */
        public SettingsChangedEvent(int setting, boolean newValue, ArrayList<? extends Map<String, ?>> currentSettings) {
            super(EventType.SETTINGS_CHANGED);
            this.setting = setting;
            this.newValue = newValue;
            this.currentSettings = currentSettings;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = IntAttributes.plus("setting", this.setting, attributes);
            attributes = MapsKt.plus(attributes, new Pair<>("new_value", this.newValue));
            attributes = MapsKt.plus(attributes, new Pair<>("current_settings", this.currentSettings));

            return attributes;
        }
    }

    public static final class DatasourceStatusChangedEvent extends AnalyticsEvent {
        public int datasourceId;
        public boolean newValue;

        public DatasourceStatusChangedEvent(int datasourceId, boolean newValue) {
            super(EventType.DATASOURCE_STATUS_CHANGED);
            this.datasourceId = datasourceId;
            this.newValue = newValue;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = IntAttributes.plus("datasource_id", this.datasourceId, attributes);
            attributes = MapsKt.plus(attributes, new Pair<>("new_value", this.newValue));

            return attributes;
        }
    }

    public static final class UserChangedDataCollectionStatusEvent extends AnalyticsEvent {
        public boolean newStatus;
        public long willResume;

        public UserChangedDataCollectionStatusEvent(boolean newStatus, long willResume) {
            super(EventType.USER_CHANGED_DATA_COLLECTION_STATUS);
            this.newStatus = newStatus;
            this.willResume = willResume;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = MapsKt.plus(attributes, new Pair<>("new_status", this.newStatus));
            attributes = LongAttributes.plus("will_resume", this.willResume, attributes);
            return attributes;
        }
    }

    public static final class BeaconObservedEvent extends AnalyticsEvent {
        public int studyId;
        public long startTimeMs;
        public long timeMs;
        public int teamId;
        public int roleId;
        public int subjectId;

        /**
         * The team, role and subject ids are three adjacent ints, so passing them in the wrong
         * order compiles silently.
         */
        public BeaconObservedEvent(
                int studyId,
                long startTimeMs,
                long timeMs,
                int teamId,
                int roleId,
                int subjectId) {
            super(EventType.BEACON_OBSERVED);
            this.studyId = studyId;
            this.startTimeMs = startTimeMs;
            this.timeMs = timeMs;
            this.teamId = teamId;
            this.roleId = roleId;
            this.subjectId = subjectId;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            // Merges studyId into study_id the same way the survey events do.
            this.studyIds.add(this.studyId);
            Map<String, Object> attributes = super.toAttributes();
            attributes = LongAttributes.plus("start_time_ms", this.startTimeMs, attributes);
            // The base map already has "time_ms" holding the construction time, and this call uses
            // the same key for timeMs; which value remains depends on LongAttributes.plus.
            attributes = LongAttributes.plus("time_ms", this.timeMs, attributes);
            attributes = IntAttributes.plus("team_id", this.teamId, attributes);
            attributes = IntAttributes.plus("role_id", this.roleId, attributes);
            attributes = IntAttributes.plus("subject_id", this.subjectId, attributes);
            return attributes;
        }
    }

    public static final class DataCollectionFailedEvent extends AnalyticsEvent {
        public int datasourceId;
        public DataCollectionReasons.Failed reason;
        public String errorMessage;

        public DataCollectionFailedEvent(
            int datasourceId,
            DataCollectionReasons.Failed reason,
            String errorMsg
        ) {
            super(EventType.DATA_COLLECTION_FAILED);
            this.datasourceId = datasourceId;
            this.reason = reason;
            this.errorMessage = errorMsg;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = IntAttributes.plus("datasource_id", this.datasourceId, attributes);
            // ordinal() is the constant's position in DataCollectionReasons.Failed, so reordering
            // or inserting constants changes the reported reason_id; a null reason throws
            // NullPointerException here.
            attributes = IntAttributes.plus("reason_id", this.reason.ordinal(), attributes);
            // errorMessage goes in unchanged, so a null message yields a null value under
            // error_message.
            attributes = MapsKt.plus(attributes, new Pair<>("error_message", this.errorMessage));

            return attributes;
        }
    }

    public static final class DataCollectionNotStartedEvent extends AnalyticsEvent {
        public DataCollectionReasons.DidNotStart reason;
        public String errorMessage;

        public DataCollectionNotStartedEvent(
            DataCollectionReasons.DidNotStart reason,
            String errorMessage
        ) {
            super(EventType.DATA_COLLECTION_NOT_STARTED);
            this.reason = reason;
            this.errorMessage = errorMessage;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            // Same ordinal mapping and null rule as DataCollectionFailedEvent, here over
            // DataCollectionReasons.DidNotStart.
            attributes = IntAttributes.plus("reason_id", this.reason.ordinal(), attributes);
            attributes = MapsKt.plus(attributes, new Pair<>("error_message", this.errorMessage));

            return attributes;
        }
    }

    public static final class DataCollectionDeviatedEvent extends AnalyticsEvent {
        public long dutyCycleFirstExecTime;
        public long dutyCycleLastExecTime;
        public long dutyCycleActualCount;
        public long dutyCycleExpectedCount;
        public long dutyCycleDeviationCount;

        public DataCollectionDeviatedEvent(
            long dutyCycleFirstExecTime,
            long dutyCycleLastExecTime,
            long dutyCycleActualCount,
            long dutyCycleExpectedCount,
            long dutyCycleDeviationCount
        ) {
            super(EventType.DATA_COLLECTION_DEVIATED);
            this.dutyCycleFirstExecTime = dutyCycleFirstExecTime;
            this.dutyCycleLastExecTime = dutyCycleLastExecTime;
            this.dutyCycleActualCount = dutyCycleActualCount;
            this.dutyCycleExpectedCount = dutyCycleExpectedCount;
            this.dutyCycleDeviationCount = dutyCycleDeviationCount;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            // Each of the five duty-cycle values is added as a long; no relation among them, such
            // as deviation matching expected minus actual, is computed or checked here.
            Map<String, Object> attributes = super.toAttributes();
            attributes = LongAttributes.plus(
                "duty_cycle_first_exec_time",
                this.dutyCycleFirstExecTime,
                attributes
            );
            attributes = LongAttributes.plus(
                "duty_cycle_last_exec_time",
                this.dutyCycleLastExecTime,
                attributes
            );
            attributes = LongAttributes.plus(
                "duty_cycle_actual_count",
                this.dutyCycleActualCount,
                attributes
            );
            attributes = LongAttributes.plus(
                "duty_cycle_expected_count",
                this.dutyCycleExpectedCount,
                attributes
            );
            attributes = LongAttributes.plus(
                "duty_cycle_deviation_count",
                this.dutyCycleDeviationCount,
                attributes
            );

            return attributes;
        }
    }

    /**
     * Reports one channel's state: channel_id as an int through IntAttributes.plus and is_active
     * as a boxed Boolean.
     */
    public static final class NotificationChannelStateChangedEvent extends AnalyticsEvent {
        public int channelId;
        public boolean isActive;

        public NotificationChannelStateChangedEvent(int channelId, boolean isActive) {
            super(EventType.NOTIFICATION_CHANNEL_STATE_CHANGED);
            this.channelId = channelId;
            this.isActive = isActive;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = IntAttributes.plus("channel_id", this.channelId, attributes);
            attributes = MapsKt.plus(attributes, new Pair<>("is_active", this.isActive));

            return attributes;
        }
    }

    /**
     * Unlike NotificationChannelStateChangedEvent, this carries no channel id, only the is_active
     * flag.
     */
    public static final class NotificationStateChangedEvent extends AnalyticsEvent {
        public boolean isActive;

        public NotificationStateChangedEvent(boolean isActive) {
            super(EventType.NOTIFICATION_STATE_CHANGED);
            this.isActive = isActive;
        }

        @Override
        public final Map<String, Object> toAttributes() {
            Map<String, Object> attributes = super.toAttributes();
            attributes = MapsKt.plus(attributes, new Pair<>("is_active", this.isActive));

            return attributes;
        }
    }
}
