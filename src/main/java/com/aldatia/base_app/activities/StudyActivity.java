/*
 * Builds a study activity of one of four types (survey, time use, web or page) from a stored row
 * or from a server JSON object, creating its triggering logics and picking an instant or long
 * session manager by type. The JSON path also stores the activity's sessions, skipping any that
 * already have a response record or a recorded start time. When a session ends,
 * closeAndAddSessionToUploadDb logs integrity issues, updates notifications, sends an analytics
 * event, writes one response record and then deletes the session row, in that order. Subclasses
 * supply the current session and their type-specific parts. Static helpers build launch intents,
 * parse question references and derive notification ids, while save and terminate write and remove
 * the activity's rows in the shared content-provider tables.
 */
package com.aldatia.base_app.activities;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.expressionparser.ExpressionEvaluator;
import com.aldatia.base_app.activities.placeholder.QuestionPlaceholderExtractor;
import com.aldatia.base_app.activities.session.BaseSessionManager;
import com.aldatia.base_app.activities.session.InstantSessionManager;
import com.aldatia.base_app.activities.session.LongSessionManager;
import com.aldatia.base_app.activities.session.StudyActivitySession;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.PersistedResponse;
import com.aldatia.base_app.activities.survey.SurveyActivity;
import com.aldatia.base_app.activities.survey.SurveyHierarchy;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.timeuse.TimeUse;
import com.aldatia.base_app.activities.timeuse.TimeUseActivity;
import com.aldatia.base_app.activities.triggeringlogics.EligibilityTriggeringLogic;
import com.aldatia.base_app.activities.triggeringlogics.TriggeringLogic;
import com.aldatia.base_app.activities.triggeringlogics.proximity.ProximityTriggeringLogic;
import com.aldatia.base_app.activities.triggeringlogics.proximity.ProximityTriggeringLogicManager;
import com.aldatia.base_app.activities.web.Web;
import com.aldatia.base_app.activities.web.WebActivity;
import com.aldatia.base_app.data.data_models.AldatiaNotification;
import com.aldatia.base_app.data.data_models.AldatiaNotificationStatus;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.server_comm.ParticipantHistoryReporter;
import com.aldatia.base_app.task.TaskManagingNotification;
import com.aldatia.base_app.tools.DateTimeUtils;
import com.aldatia.base_app.tools.I18nString;
import com.aldatia.base_app.tools.InAppNotificationManager;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.StartActivity;

import im.vector.app.VectorApplication;
import im.vector.app.core.di.HasVectorInjector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.aldatia.shared.cache.provider.SettingsContentUris;
import com.aldatia.shared.cache.provider.ReminderContentUris;
import com.aldatia.shared.cache.provider.ConsentContentUris;
import com.aldatia.shared.cache.provider.ActivityRecordContract;
import kotlin.Unit;
import unnamed.FormatUtils;
import unnamed.AnalyticsEvent;

/**
 * Base for every activity kind; loadFromCursor and loadFromJson pick the subclass from the type
 * tag, and each subclass must supply the current session, clearing and loading of its own
 * component.
 */
public abstract class StudyActivity {
    /**
     * Sentinel -1 for activity, question and triggering-logic ids; getTriggeringLogicTypeIdById
     * maps a tlId of this value to the researcher type without searching.
     */
    public static final int INVALID_ID = -1;

    public final static String EXTRA_ACTIVITY_ID = "activity_id";
    public final static String EXTRA_TL_ID = "tl_id";
    public final static String EXTRA_TL_TYPE_ID = "tl_type_id";
    /**
     * Carries the type's enum ordinal, not its name, so reordering StudyActivityTypes changes what
     * a receiver decodes.
     */
    public final static String EXTRA_TYPE = "type";

    public static final String TAG = "StudyActivity";

    /**
     * parseQuestionReference drops the first character of a reference, which is expected to be
     * this prefix.
     */
    public static final String QUESTION_REF_PREFIX = "Q";

    // For session save finished
    public static final String ACTION_SESSION_SAVE_FINISHED = "session_save_finished";
    public static final String EXTRA_SESSION_ID = "session_id";
    public static final String EXTRA_SESSION_SAVE_RESULT = "session_save_res";
    public static final int EXTRA_SESSION_SAVE_RESULT_SUCCESS = 1;
    public static final int EXTRA_SESSION_SAVE_RESULT_FAILED = 2;

    public static final long INVALID_TIME_MS = -1;

    /**
     * Stored in place of any expiry duration of zero or less; getExpiryTime returns it unchanged
     * instead of adding it to a schedule time.
     */
    public static final long EXPIRY_TIME_NEVER = 31570029000000L;    // 1000 years

    /**
     * Same text that getInitialSurveyHierarchyAsString returns when no hierarchy has been set.
     */
    public static final String INVALID_HIERARCHY = "[]";

    public static final String PARAM_ACTIVITY_ID = "activity_id";
    public static final String EXTRA_TEMPLATE_ID = "template_id";
    public static final String EXTRA_SCHEDULE_EPOCH = "extra_schedule_epoch";
    public static final String EXTRA_SESSION_SCHEDULE_DIFF = "extra_session_schedule_diff";
    public static final String EXTRA_PROMPT_EPOCH = "extra_prompt_epoch";
    public static final String EXTRA_TEMPLATE_EVENT_ID = "extra_template_event_id";
    public static final String EXTRA_GENERATED_NOTIFICATION_ID = "extra_generated_notification_id";
    public static final String EXTRA_NOTIFICATION_TEMPLATE_SSID = "extra_template_ssid";
    public static final String EXTRA_NOTIFICATION_DESCRIPTION = "notification_description";
    public static final String EXTRA_NOTIFICATION_TITLE = "notification_title";

    /**
     * Fixed at construction; it also decides the session manager, with TIME_USE getting a
     * LongSessionManager and every other type an InstantSessionManager.
     */
    private final StudyActivityTypes mType;
    private final I18nString mDesc;
    private final Boolean mCaptureLocation;
    /**
     * Raw array kept so save can write it back unchanged; mTriggeringLogics is built from it by
     * initTriggeringLogics.
     */
    private final JSONArray mTriggeringLogicsAsJson;
    /**
     * Entries that are not integers are skipped by getLinkedTemplateSSIds.
     */
    private final JSONArray mLinkedTemplatesAsJson;
    /**
     * Set once in each constructor from the same options as mActivitySpecificOptionsJson; later
     * edits to that public object are not reflected in this string, which save persists.
     */
    private final String mActivitySpecificOptionsString;
    private final BaseSessionManager mSessionManager;
    public ArrayList<TriggeringLogic> mTriggeringLogics = new ArrayList<>();
    public AldatiaStudy mParentStudy;
    public I18nString mName;
    public int mStudyId;
    public int mVersion;
    public int mId;
    /**
     * Never zero or negative after construction, because both constructors replace such values
     * with EXPIRY_TIME_NEVER.
     */
    public long mExpiryDurationMs;
    /**
     * Expression checked by evaluateCriteria; the JSON constructor turns a null value into an
     * empty string, which counts as always met.
     */
    public String mCriteria;
    public JSONObject mActivitySpecificOptionsJson;
    /**
     * Stays null until setInitialSurveyHierarchy is called; its text is then written into each
     * response record.
     */
    private SurveyHierarchy mInitialSurveyHierarchy = null;
    private I18nString mButtonCaption;
    private String mButtonIcon;
    /**
     * Reference to the shared singleton, set only when at least one proximity logic is built for
     * this activity; otherwise it stays null.
     */
    private ProximityTriggeringLogicManager mProximityTlManager;

    /**
     * Init from content provider cursor.
     *
     * @param cursor      cursor
     * @param parentStudy parent study
     */
    public StudyActivity(Cursor cursor, AldatiaStudy parentStudy) throws Exception {
        // Rows that belong to another study are rejected before any field is set.
        int studyId = cursor.getInt(cursor.getColumnIndexOrThrow("study_id"));
        if (studyId != parentStudy.studyId) {
            throw new IllegalArgumentException("Failed loading activity from cursor. Error: Mismatch study id.");
        }
        mParentStudy = parentStudy;
        mStudyId = studyId;
        mVersion = cursor.getInt(cursor.getColumnIndexOrThrow("version"));
        // getTypeByName maps any unrecognised tag to WEB rather than failing.
        mType = StudyActivityTypes.getTypeByName(cursor.getString(cursor.getColumnIndexOrThrow("type")));
        mId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        // The name, description and caption columns hold the JSON that save writes with
        // I18nString.toJson, so the two methods must stay in step.
        mName = I18nString.fromJson(new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("name"))));
        mDesc = I18nString.fromJson(new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("desc"))));
        mButtonCaption = I18nString.fromJson(new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("button_caption"))));
        mButtonIcon = cursor.getString(cursor.getColumnIndexOrThrow("button_icon"));
        mExpiryDurationMs = cursor.getLong(cursor.getColumnIndexOrThrow("expiry_duration_ms"));
        if (mExpiryDurationMs <= 0) {
            mExpiryDurationMs = EXPIRY_TIME_NEVER;
        }
        mCriteria = cursor.getString(cursor.getColumnIndexOrThrow("criteria"));
        // save stores 1 or 0; any other stored value reads as false.
        mCaptureLocation = cursor.getLong(cursor.getColumnIndexOrThrow("capture_location")) == 1;
        mTriggeringLogicsAsJson = new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("triggering_logics")));
        mLinkedTemplatesAsJson = new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("linked_notification_templates_ids")));
        // Runs before the options and the session manager are assigned, so triggering-logic
        // constructors given this object must not rely on those fields.
        initTriggeringLogics();

        mActivitySpecificOptionsString = cursor.getString(cursor.getColumnIndexOrThrow("activity_specific_options"));
        mActivitySpecificOptionsJson = new JSONObject(mActivitySpecificOptionsString);
        // This constructor reads and stores no sessions; only the JSON constructor creates session
        // rows.
        mSessionManager = getType() == StudyActivityTypes.TIME_USE ? new LongSessionManager(this) : new InstantSessionManager(this);
    }

    /**
     * Init from JSON.
     *
     * @param jsonResponse json
     * @param studyId      study id
     */
    public StudyActivity(JSONObject jsonResponse, int studyId, AldatiaStudy study) throws JSONException, IllegalArgumentException {
        // Unlike the cursor constructor, no check is made that studyId matches the passed study.
        mParentStudy = study;
        mStudyId = studyId;
        mVersion = jsonResponse.getInt("version");
        mType = StudyActivityTypes.getTypeByName(jsonResponse.getString("type"));
        mId = jsonResponse.getInt("id");
        mName = I18nString.fromJsonWithKey("name", jsonResponse);
        mDesc = I18nString.fromJsonWithKey("desc", jsonResponse);
        // The caption falls back to the name when the key is null or the translated text is empty.
        mButtonCaption = jsonResponse.isNull("button_caption") ? mName : I18nString.fromJsonWithKey("button_caption", jsonResponse);
        if (TextUtils.isEmpty(mButtonCaption.toString())) {
            mButtonCaption = mName;
        }
        // The icon falls back to the type's default when the key is null or the value is empty.
        mButtonIcon = jsonResponse.isNull("button_icon") ? mType.getDefaultIcon() : jsonResponse.getString("button_icon");
        if (TextUtils.isEmpty(mButtonIcon)) {
            mButtonIcon = mType.getDefaultIcon();
        }
        mExpiryDurationMs = jsonResponse.getLong("expiry_duration_ms");
        if (mExpiryDurationMs <= 0) {
            mExpiryDurationMs = EXPIRY_TIME_NEVER;
        }
        mCriteria = jsonResponse.isNull("criteria") ? "" : jsonResponse.getString("criteria");
        // A missing key means no location capture.
        mCaptureLocation = jsonResponse.optBoolean("capture_location", false);
        mTriggeringLogicsAsJson = jsonResponse.getJSONArray("triggering_logics");
        mLinkedTemplatesAsJson = jsonResponse.getJSONArray("linked_notification_templates_ids");
        initTriggeringLogics();

        // filterActivitySpecificOptionsJson removes keys from jsonResponse itself, so the options
        // object is that same instance and later reads of jsonResponse see it without the removed
        // keys.
        mActivitySpecificOptionsJson = filterActivitySpecificOptionsJson(jsonResponse);
        mActivitySpecificOptionsString = mActivitySpecificOptionsJson.toString();
        mSessionManager = getType() == StudyActivityTypes.TIME_USE ? new LongSessionManager(this) : new InstantSessionManager(this);

        // An absent array and an empty one both only log, and nothing is inserted.
        JSONArray sessionArray = jsonResponse.optJSONArray("sessions");
        if (sessionArray == null) {
            Audit.aldatiaLog.info("Activity " + mSessionManager.activity.getId() + " does not have any session.");
        } else {
            ArrayList<StudyActivitySession> sessions = new ArrayList<>();
            for (int i = 0; i < sessionArray.length(); i++) {
                // Each session is built against the manager's activity, the same one whose id is
                // logged above.
                sessions.add(new StudyActivitySession(sessionArray.getJSONObject(i), mSessionManager.activity));
            }
            if (sessions.size() == 0) {
                Audit.aldatiaLog.info("Activity " + mSessionManager.activity.getId() + " does not have any session.");
            } else {
                ArrayList<StudyActivitySession> filteredSessions = sessions;
                // Only instant sessions are checked against existing response records, so a
                // session that was already answered is not stored again. Long sessions are
                // not checked against them.
                if (mSessionManager.isInstant()) {
                    // Sessions that already have a response record are not added again
                    filteredSessions = new ArrayList<>();
                    ContentResolver contentResolver = VectorApplication.Companion.getAppContext().getContentResolver();
                    for (StudyActivitySession sessionTemp : sessions) {
                        // A null cursor or no rows means no response record has this uuid, so the
                        // session is kept.
                        Cursor cursor = contentResolver.query(ActivityRecordContract.CONTENT_URI, ActivityRecordContract.PROJECTION,
                                "uuid = ?", new String[]{sessionTemp.sessionId}, null);
                        if (cursor == null || !cursor.moveToFirst()) {
                            filteredSessions.add(sessionTemp);
                        }
                        // The cursor is closed here for kept and skipped sessions alike.
                        if (cursor != null) cursor.close();
                    }
                }
                // A session an earlier load stored stays as it stands (its prompt time and state) and is not added again.
                filteredSessions.removeIf(session -> BaseSessionManager.getSessionStartTime(mId, session.triggeringLogicId, session.sessionId) != -1);

                // The array can be empty when every session was filtered out; bulkInsert then gets
                // an empty array.
                ContentValues sessionValues[] = new ContentValues[filteredSessions.size()];
                for (int i = 0; i < filteredSessions.size(); i++) {
                    StudyActivitySession session = filteredSessions.get(i);
                    // Enabled is stored as 1 or 0, and the remaining values are copied from the
                    // parsed session as they stand.
                    sessionValues[i] = BaseSessionManager.buildSessionValues(
                            mSessionManager.activity.getParentStudyId(),
                            session.sessionId,
                            mSessionManager.activity.getId(),
                            session.triggeringLogicId,
                            session.triggeringLogicTypeId,
                            session.scheduledTime,
                            session.promptTime,
                            session.expiryTime,
                            session.enabled ? 1 : 0,
                            session.activity.getType(),
                            session.sessionSpecificOptions);
                }
                Context context = VectorApplication.Companion.getAppContext();
                // The count in the log is the number bulkInsert returns, not the length of the
                // array.
                String logMessage = context.getContentResolver().bulkInsert(
                        ConsentContentUris.CONTENT_URI,
                        sessionValues) + " sessions were created for activity " +
                        mSessionManager.activity.getId();
                Audit.aldatiaLog.info(logMessage);
            }
        }
    }

    /**
     * Shaped as a Kotlin callback returning Unit so it can be passed to
     * issueNotificationsForSessionStatus; it cancels the notifications tied to the session.
     */
    public static Unit createSessionCleanupAction(String sessionId) {
        TaskManagingNotification.Companion.cancelSessionNotifications(sessionId);
        return null;
    }

    /**
     * Chooses the screen for the type, with WEB and PAGE sharing WebActivity, and packs the ids
     * that screen reads. The triggering-logic type id is looked up from stored session data at
     * call time, and the type is sent as its ordinal.
     */
    public static Intent getIntentForStartActivity(Context context, int activityId, StudyActivityTypes type, int tlId,
                                                   String sessionId) {
        Class<?> activityClass;
        switch (type) {
            case SURVEY:
                activityClass = SurveyActivity.class;
                break;
            case TIME_USE:
                activityClass = TimeUseActivity.class;
                break;
            case WEB:
            case PAGE:
                activityClass = WebActivity.class;
                break;
            default:
                activityClass = StartActivity.class;
                break;
        }
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        intent.putExtra(EXTRA_TL_ID, tlId);
        intent.putExtra(EXTRA_TL_TYPE_ID, BaseSessionManager.getTriggeringLogicTypeId(activityId, tlId, sessionId));
        intent.putExtra(EXTRA_SESSION_ID, sessionId);
        intent.putExtra(EXTRA_TYPE, type.ordinal());
        return intent;
    }

    /**
     * Only the type column is read here; the subclass constructor reads the rest and runs the
     * study-id check. Since getTypeByName only returns the four listed types, each row yields one
     * of the three subclasses.
     */
    public static StudyActivity loadFromCursor(Cursor cursor, AldatiaStudy study) throws Exception {
        StudyActivityTypes type = StudyActivityTypes.getTypeByName(cursor.getString(cursor.getColumnIndexOrThrow("type")));
        switch (type) {
            case SURVEY:
                return new AldatiaSurvey(cursor, study);
            case TIME_USE:
                return new TimeUse(cursor, study);
            case WEB:
            case PAGE:
                return new Web(cursor, study, type);
            default:
                return null;
        }
    }

    /**
     * An absent, null or empty type is an error, and any other unknown tag becomes WEB through
     * getTypeByName. A WEB object with an endpoint key is built as WEB; without one it falls
     * through to the PAGE branch and is built as PAGE if it has a url key, else null is returned.
     * Example: a web object with a url but no endpoint yields a PAGE activity.
     */
    public static StudyActivity loadFromJson(JSONObject json, AldatiaStudy parentStudy, int studyId) throws JSONException,
            IOException, IllegalArgumentException {
        String typeTag = json.isNull("type") ? "" : json.getString("type");
        if (TextUtils.isEmpty(typeTag)) {
            throw new IllegalArgumentException("Failed initializing activity from JSON. Error: Missing activity type.");
        }
        switch (StudyActivityTypes.getTypeByName(typeTag)) {
            case SURVEY:
                return new AldatiaSurvey(json, studyId, parentStudy);
            case TIME_USE:
                return new TimeUse(json, studyId, parentStudy);
            case WEB:
                if (json.has("endpoint")) return new Web(json, studyId, parentStudy, StudyActivityTypes.WEB);
            case PAGE:
                if (!json.has("url")) return null;
                return new Web(json, studyId, parentStudy, StudyActivityTypes.PAGE);
            default:
                return null;
        }
    }

    /**
     * Strips the first character, then splits on underscores. Example: with activityId 5, Q12
     * gives [5, 12] and Q3_12 gives [3, 12]. A part that is not a number logs and gives [-1, -1];
     * three or more parts also give [-1, -1] because neither branch runs.
     */
    public static int[] parseQuestionReference(int activityId, String questionRef) {
        String[] questionRefParts = questionRef.substring(1).split("_");
        int refActivityId = INVALID_ID;
        int questionId = INVALID_ID;
        try {
            if ((questionRefParts.length == 1)) {
                refActivityId = activityId;
                questionId = Integer.parseInt(questionRefParts[0]);
            } else if ((questionRefParts.length == 2)) {
                refActivityId = Integer.parseInt(questionRefParts[0]);
                questionId = Integer.parseInt(questionRefParts[1]);
            }
        } catch (NumberFormatException e) {
            Audit.logException(e);
            return new int[]{INVALID_ID, INVALID_ID};
        }
        return new int[]{refActivityId, questionId};
    }

    /**
     * Packs the study id into bits 20 to 31, the triggering-logic type into bits 16 to 19 and the
     * low 16 bits of the schedule time below them, then adds tlId. Example: study 5, type 2, time
     * 0x12345 and tlId 7 give 0x500000 | 0x20000 | 0x2345 = 0x522345, plus 7 = 0x52234C. The masks
     * drop the higher bits of each input, so different inputs can give the same id.
     */
    public static int getSessionNotificationId(int parentStudyId, long scheduledTime, int tlTypeId, int tlId) {
        long studyPortion = parentStudyId << 20 & 0xFFF00000;    // 12 bits
        long tlTypePortion = tlTypeId << 16 & 0xF0000; // 4 bits
        long timePortion = scheduledTime & 0x0000FFFF;  // 16 bits
        return (int) (studyPortion | tlTypePortion | timePortion) + tlId;
    }

    /**
     * A blocked session (status 4) is read through getCurrentSession before its row is deleted,
     * and the response record is inserted before that delete. Status 4 also marks every
     * notification of the session blocked, both in-app and in the recorded history, then reports
     * pending notifications; status 1 passes the responses JSON to the placeholder manager.
     */
    public void closeAndAddSessionToUploadDb(String sessionId, int tlId, long scheduleTime, long promptTime, long responseTime,
                                             int status, String responses) {
        reportSessionIntegrityIssueIfExists(sessionId, scheduleTime, promptTime, responseTime, status);

        // Both stay 0 in the analytics event for every status other than blocked.
        long blockedSessionPromptTime = 0;
        long blockedSessionScheduleTime = 0;
        if (status == 4) {    // blocked session
            // Reads the subclass's current session, which must still exist at this point in the
            // close.
            StudyActivitySession blockedSession = getCurrentSession();
            blockedSessionScheduleTime = blockedSession.scheduledTime;
            blockedSessionPromptTime = blockedSession.promptTime;

            //--- In-app notification implementation ---
            for (AldatiaNotification notification :
                    TaskManagingNotification.Companion.getNotificationsForSession(sessionId, null)) {
                AldatiaNotificationStatus notificationStatus = AldatiaNotificationStatus.BLOCKED;
                InAppNotificationManager.getInstance().updateNotificationStatus(notification, notificationStatus);
                TaskManagingNotification.Companion.recordNotificationStatus("TaskManagingNotification", notification, -1L,
                        notificationStatus);
            }

            ParticipantHistoryReporter.reportPendingNotifications();
            //------------------------------------------
        } else if (status == 1) {    // completed session
            ((HasVectorInjector) VectorApplication.Companion.getAppContext())
                    .injector()
                    .notificationPlaceHolderManager()
                    .extractActivityResponsesFromJson(getId(), responses);
        }

        // An unknown id gives the UNKNOWN type id and -1 gives the researcher type id; the same
        // value goes into both the event and the response record.
        int tlTypeId = getTriggeringLogicTypeIdById(tlId);

        AnalyticsEvent.SurveyFinishedEvent analyticsEvent = new AnalyticsEvent.SurveyFinishedEvent(
                mStudyId,
                mId,
                sessionId,
                tlTypeId,
                scheduleTime,
                promptTime,
                responseTime,
                status,
                blockedSessionPromptTime,
                blockedSessionScheduleTime);
        // The event is sent before the record is written, so it is sent even when the record
        // already exists.
        Audit.aldatiaLog.sendToAudit(analyticsEvent);

        // Does nothing if a record with this uuid, activity, logic and study already exists, so
        // repeated calls insert at most one record.
        insertSurveyResponseIfNotExists(sessionId, tlId, tlTypeId, responseTime, scheduleTime, promptTime, status, responses);

        // remove the session from the sessions storage
        ContentResolver cr = VectorApplication.Companion.getAppContext().getContentResolver();

        // The match is on uuid alone, so the session row is removed regardless of its activity.
        cr.delete(ConsentContentUris.CONTENT_URI, "uuid = ?", new String[]{sessionId});

        // Notifications for the final status are issued last; the callback then cancels the
        // session's remaining notifications.
        TaskManagingNotification.Companion.issueNotificationsForSessionStatus(sessionId, status, () -> createSessionCleanupAction(sessionId));
    }

    public abstract void clear();

    /**
     * Null or empty criteria count as met; otherwise the expression is evaluated against this
     * activity.
     */
    public final boolean evaluateCriteria() {
        if (TextUtils.isEmpty(mCriteria)) {
            return true;
        }
        ExpressionEvaluator expressionEvaluator = new ExpressionEvaluator(this, mCriteria);
        return expressionEvaluator.evaluate();
    }

    public String getActivitySpecificOptions() {
        return mActivitySpecificOptionsString;
    }

    /**
     * Get the translatable activity caption.  If not available, default to the translatable activity name.
     *
     * @return the possibly translated button caption
     */
    public final String getButtonCaption() {
        return mButtonCaption.toString();
    }

    public String getCriteria() {
        return mCriteria;
    }

    public TriggeringLogic getCurrentTriggeringLogic() {
        StudyActivitySession currentSession = getCurrentSession();
        // With no current session the id -2 is searched, which returns null with a warning unless
        // some logic has id -2.
        int tlId = currentSession == null ? -2 : currentSession.triggeringLogicId;
        return getTriggeringLogicById(tlId);
    }

    public String getInitialSurveyHierarchyAsString() {
        // Returns the same text as INVALID_HIERARCHY when nothing has been set.
        return mInitialSurveyHierarchy == null ? "[]" : mInitialSurveyHierarchy.toString();
    }

    public SurveyHierarchy getInitialSurveyHierarchy() {
        return mInitialSurveyHierarchy;
    }

    /**
     * Keeps only integer entries; optInt gives -1 for anything else, so a stored -1 is dropped as
     * well.
     */
    public List<Integer> getLinkedTemplateSSIds() {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < mLinkedTemplatesAsJson.length(); i++) {
            int templateSSId = mLinkedTemplatesAsJson.optInt(i, -1);
            if (templateSSId != -1) {
                result.add(templateSSId);
            }
        }
        return result;
    }

    /**
     * The extractor's start index is used as an activity id, defaulting to this activity when
     * invalid, and its end index as the question id. Only a survey can answer, either this
     * activity or one found in the parent study; anything else returns null.
     */
    public PersistedResponse getPersistedRespForQuestionRef(String questionRef) {
        QuestionPlaceholderExtractor qpe = new QuestionPlaceholderExtractor(questionRef);
        int studyId = qpe.startIndex;
        studyId = studyId == INVALID_ID ? getId() : studyId;
        int questionId = qpe.endIndex;
        if (questionId == INVALID_ID) {
            return null;
        }
        // A reference to another activity needs the parent study to look it up, so without one the
        // result is null.
        if (mId != studyId && getParentStudy() == null) {
            return null;
        }
        StudyActivity activity = (studyId == getId()) ? this : getParentStudy().findActivityById(studyId);
        if ((activity == null) || (activity.getType() != StudyActivityTypes.SURVEY)) {
            return null;
        }
        AldatiaSurvey aldatiaSurvey = (AldatiaSurvey) activity;

        PersistedResponse res;
        if (aldatiaSurvey.mStudyId == 239) {
            // study 239 prefers the persisted response over the question's current one
            res = aldatiaSurvey.persistedResponses.get(questionId);
            // Falls back to the question's current JSON; a built response without a valid question
            // id gives null.
            if (res == null) {
                BaseQuestion q = aldatiaSurvey.questionsById.get(questionId);
                if (q != null) {
                    res = new PersistedResponse(q.toJson(false));
                    if (res.questionId == StudyActivity.INVALID_ID) {
                        return null;
                    }
                } else {
                    res = null;
                }
            }
        } else {
            // Other studies try the question's current JSON first and fall back to the persisted
            // response when it has no valid question id or the question is absent; the result can
            // still be null.
            BaseQuestion q = aldatiaSurvey.questionsById.get(questionId);
            if (q != null) {
                res = new PersistedResponse(q.toJson(false));
                if (res.questionId == StudyActivity.INVALID_ID) {
                    res = aldatiaSurvey.persistedResponses.get(questionId);
                }
            } else {
                res = aldatiaSurvey.persistedResponses.get(questionId);
            }
        }

        return res;
    }

    public final int getParentStudyId() {
        return mStudyId;
    }

    public final AldatiaStudy getParentStudy() {
        return mParentStudy;
    }

    public abstract StudyActivitySession getCurrentSession();

    /**
     * Linear search in which the first match wins if ids repeat; when nothing matches it logs a
     * warning and returns null.
     */
    public final TriggeringLogic getTriggeringLogicById(int tlId) {
        for (TriggeringLogic tl : mTriggeringLogics) {
            if (tl.triggeringLogicId == tlId) {
                return tl;
            }
        }
        Audit.aldatiaLog.warning(FormatUtils.concat("Failed finding triggering logic with id ", tlId));
        return null;
    }

    /**
     * Returns -2 when no logic has the type, which differs from INVALID_ID (-1), the value
     * getTriggeringLogicTypeIdById treats as researcher.
     */
    public final int getTriggeringLogicIdByType(TriggeringLogic.Type type) {
        for (TriggeringLogic tl : mTriggeringLogics) {
            if (tl.type == type) {
                return tl.triggeringLogicId;
            }
        }
        return -2;
    }

    /**
     * -1 maps to the researcher type without searching, and an id not in the list logs a warning
     * and maps to UNKNOWN.
     */
    public final int getTriggeringLogicTypeIdById(int tlId) {
        if (tlId == StudyActivity.INVALID_ID) {
            return TriggeringLogic.Type.RESEARCHER.getId();
        }
        for (TriggeringLogic tl : mTriggeringLogics) {
            if (tl.triggeringLogicId == tlId) {
                return tl.type.getId();
            }
        }
        Audit.aldatiaLog.warning(FormatUtils.concat("Failed finding triggering logic with id ", tlId));
        return TriggeringLogic.Type.UNKNOWN.getId();
    }

    /**
     * Returns the live list, so changes made by callers affect this activity.
     */
    public final ArrayList<TriggeringLogic> getTriggeringLogics() {
        return mTriggeringLogics;
    }

    public final StudyActivityTypes getType() {
        return mType;
    }

    public final int getId() {
        return mId;
    }

    public final String getName() {
        return mName.toString();
    }

    public final I18nString getTranslatableName() {
        return mName;
    }

    public final I18nString getTranslatableCaption() {
        return mButtonCaption;
    }

    public final String getFontAwesomeIcon() {
        return mButtonIcon;
    }

    public final long getExpiryDuration() {
        return mExpiryDurationMs;
    }

    /**
     * Example: a duration of 3,600,000 ms and a schedule time of 1,000 give 3,601,000; the never
     * value is returned as it is, not added to the schedule time.
     */
    public final long getExpiryTime(long sessionScheduleTime) {
        return mExpiryDurationMs == EXPIRY_TIME_NEVER ? mExpiryDurationMs    // session doesn't get expired ever
                : (sessionScheduleTime + mExpiryDurationMs);
    }

    public final boolean hasTriggeringLogic(TriggeringLogic.Type type) {
        for (TriggeringLogic tl : mTriggeringLogics) {
            if (tl.type == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works on and returns the same object it is given. The loop skips version in any letter case,
     * so that key survives even when it appears among the reserved keys.
     */
    private JSONObject filterActivitySpecificOptionsJson(JSONObject json) {
        // Reserved keys and the notification templates are removed from the options, except "version".
        ArrayList<String> reminderKeysToRemove = new ArrayList<>(Arrays.asList(ReminderContentUris.reservedKeys));
        reminderKeysToRemove.add("notification_templates");

        for (String key : reminderKeysToRemove) {
            if (key.equalsIgnoreCase("version"))
                continue;
            json.remove(key);
        }
        return json;
    }

    /**
     * Only the proximity, eligibility, time, user, dropout and user-defined time types produce a
     * logic; any other parsed type is dropped without a log.
     */
    private void initTriggeringLogics() throws JSONException {
        for (int i = 0; i < mTriggeringLogicsAsJson.length(); i++) {
            JSONObject jsonObject = mTriggeringLogicsAsJson.getJSONObject(i);
            TriggeringLogic logic = null;
            switch (TriggeringLogic.parseType(jsonObject)) {
                case PROXIMITY:
                    logic = new ProximityTriggeringLogic(jsonObject, this);
                    break;
                case ELIGIBILITY:
                    logic = new EligibilityTriggeringLogic(jsonObject, this);
                    break;
                case TIME:
                case USER:
                case DROPOUT:
                case TIME_USER_DEF:
                    logic = new TriggeringLogic(jsonObject, this);
                    break;
            }
            // add the triggering logic to the list
            if (logic != null) {
                mTriggeringLogics.add(logic);
                if (logic.type == TriggeringLogic.Type.PROXIMITY) {
                    // One manager instance is shared by all activities; it is kept here and used
                    // as the lock below.
                    ProximityTriggeringLogicManager manager = ProximityTriggeringLogicManager.getInstance();
                    mProximityTlManager = manager;
                    // register the manager's observer only once
                    synchronized (manager) {
                        // The flag is checked and set inside the lock, so concurrent loads
                        // register the receiver and load sessions only once.
                        if (!manager.registered) {
                            Utils.registerLocalReceiver(manager.beaconCycleReceiver, manager.beaconCycleFilter);
                            manager.loadSessions();
                            manager.registered = true;
                            Audit.aldatiaLog.info("Observer registered");
                        }
                    }
                    ProximityTriggeringLogic proximityLogic = (ProximityTriggeringLogic) logic;
                    // add unless a logic with the same id and activity is already managed
                    synchronized (mProximityTlManager) {
                        boolean alreadyAdded = false;
                        for (ProximityTriggeringLogic existing : mProximityTlManager.triggers) {
                            if (existing.triggeringLogicId == proximityLogic.triggeringLogicId
                                    && existing.activity.getId() == proximityLogic.activity.getId()) {
                                alreadyAdded = true;
                                break;
                            }
                        }
                        if (!alreadyAdded) {
                            mProximityTlManager.triggers.add(proximityLogic);
                        }
                    }
                }
            }
        }
    }

    /**
     * A null cursor inserts nothing, and try-with-resources closes the cursor. activity_type_id
     * stores the enum ordinal, and initial_survey_hierarchy stores [] when no hierarchy was set.
     */
    private void insertSurveyResponseIfNotExists(String sessionId, int tlId, int tlTypeId, long responseTime, long scheduleTime, long promptTime, int status, String responses) {
        ContentResolver cr = VectorApplication.Companion.getAppContext().getContentResolver();
        String condition = "uuid=? AND activity_id=? AND tl_id=? AND study_id=?";
        try (Cursor query = cr.query(ActivityRecordContract.CONTENT_URI, new String[]{"uuid"}, condition,
                new String[]{sessionId, String.valueOf(mId), String.valueOf(tlId), String.valueOf(getParentStudyId())}, null)) {
            if (query != null && query.getCount() == 0) {
                ContentValues values = new ContentValues();
                values.put("r_time_ms", responseTime);
                values.put("version", mVersion);
                values.put("uuid", sessionId);
                values.put("tl_id", tlId);
                values.put("tl_type_id", tlTypeId);
                values.put("study_id", getParentStudyId());
                values.put("activity_id", mId);
                values.put("activity_type_id", getType().ordinal());
                values.put("status_id", status);
                values.put("s_time_ms", scheduleTime);
                values.put("p_time_ms", promptTime);
                values.put("responses", responses);
                values.put("initial_survey_hierarchy", getInitialSurveyHierarchyAsString());
                cr.insert(ActivityRecordContract.CONTENT_URI, values);
            }
        }
    }

    public abstract void loadActivitySpecificComponent(JSONObject json);

    /**
     * Only logs and never stops the close. Statuses 1 and 2 need a prompt at or after the
     * schedule, 3 needs a response at or after the prompt, and 4 needs the prompt equal to the
     * response; 0 is always logged and other values are not checked. Example: status 4 with prompt
     * 1000 and response 1200 logs a mismatch.
     */
    private void reportSessionIntegrityIssueIfExists(String sessionId, long scheduleTime, long promptTime, long responseTime, int status) {
        if (status == 0) {    // unknown status
            Audit.aldatiaLog.info("Session integrity: An unknown session status detected. Session UUID: " + sessionId);
        } else if ((status == 1) || (status == 2)) {
            if (promptTime < scheduleTime) {
                Audit.aldatiaLog.info("Session integrity: prompt time (" + DateTimeUtils.formatTimestamp(promptTime, true)
                        + ") is less than the schedule time (" + DateTimeUtils.formatTimestamp(scheduleTime, true)
                        + "). Session UUID: " + sessionId + " status = " + status);
            }
        } else if (status == 3) {    // expired session
            if (responseTime < promptTime) {
                Audit.aldatiaLog.info("Session integrity: expiry time (" + DateTimeUtils.formatTimestamp(responseTime, true)
                        + ") is lower than the prompt time (" + DateTimeUtils.formatTimestamp(promptTime, true)
                        + ") for expired session. Session UUID: " + sessionId);
            }
        } else if (status == 4 && promptTime != responseTime) {    // blocked session
            Audit.aldatiaLog.info("Session integrity: prompt time (" + DateTimeUtils.formatTimestamp(promptTime, true)
                    + ") is not equal to the response time for blocked session ("
                    + DateTimeUtils.formatTimestamp(responseTime, true) + "). Session UUID: " + sessionId);
        }
    }

    /**
     * Writes the same columns the cursor constructor reads, so a saved activity can be rebuilt
     * from its row; sessions are not written here. Activities without a parent study only log a
     * warning.
     */
    public void save() throws JSONException {
        if (mParentStudy == null) {
            Audit.aldatiaLog.warning("Standalone surveys are not intended for persistence.");
            return;
        }
        ContentValues values = new ContentValues();
        values.put("study_id", mStudyId);
        values.put("version", mVersion);
        values.put("type", mType.getName());
        values.put("_id", mId);
        values.put("name", mName.toJson().toString());
        values.put("desc", mDesc.toJson().toString());
        values.put("expiry_duration_ms", mExpiryDurationMs);
        values.put("criteria", mCriteria);
        values.put("capture_location", mCaptureLocation ? 1 : 0);
        values.put("triggering_logics", mTriggeringLogicsAsJson.toString());
        values.put("linked_notification_templates_ids", mLinkedTemplatesAsJson.toString());
        values.put("activity_specific_options", mActivitySpecificOptionsString);
        values.put("button_caption", mButtonCaption.toJson().toString());
        values.put("button_icon", mButtonIcon);

        ContentResolver cr = VectorApplication.Companion.getAppContext().getContentResolver();
        cr.insert(ReminderContentUris.CONTENT_URI, values);
    }

    public final boolean shouldCaptureLocation() {
        return mCaptureLocation;
    }

    public void setCriteria(String criteria) {
        mCriteria = criteria;
    }

    public void setInitialSurveyHierarchy(SurveyHierarchy initialSurveyHierarchy) {
        mInitialSurveyHierarchy = initialSurveyHierarchy;
    }

    public BaseSessionManager getSessionManager() {
        return mSessionManager;
    }

    @NonNull
    @Override
    public String toString() {
        // Example: a survey with study id 3 and id 17 prints survey activity#3_17.
        return mType.getName() + " activity#" + mStudyId + "_" + mId;
    }

    /**
     * Removes the activity row, its session rows and its rows in the settings table, each matched
     * on this activity's id.
     */
    public void terminate() {
        Audit.aldatiaLog.info(this + ": Terminating activity.");

        ContentResolver cr = VectorApplication.Companion.getAppContext().getContentResolver();

        // remove from the activities storage
        cr.delete(ReminderContentUris.CONTENT_URI, "_id = " + mId, null);

        // remove from the sessions storage
        cr.delete(ConsentContentUris.CONTENT_URI, "activity_id = " + mId,
                null);

        cr.delete(SettingsContentUris.CONTENT_URI, "activity_id = " + mId,
                null);
    }

    /**
     * The name strings are stored in the type column and matched without regard to case by
     * getTypeByName, while ordinals are stored in response records and intents, so the order of
     * the constants matters.
     */
    public enum StudyActivityTypes {
        SURVEY("survey", "\uf733"),
        TIME_USE("time_use", "\uf073"),
        WEB("web", "\uf2d2"),
        PAGE("page", "\uf02c");

        private final String mName;
        private final String mDefaultIcon;

        StudyActivityTypes(String name, String defaultIcon) {
            mName = name;
            mDefaultIcon = defaultIcon;
        }

        /**
         * Any name other than survey, time_use or page, including web, maps to WEB.
         */
        public static StudyActivityTypes getTypeByName(String name) {
            if (name.equalsIgnoreCase(SURVEY.getName())) {
                return SURVEY;
            }
            if (name.equalsIgnoreCase(TIME_USE.getName())) {
                return TIME_USE;
            }
            if (name.equalsIgnoreCase(PAGE.getName())) {
                return PAGE;
            }
            return WEB;
        }

        public String getDefaultIcon() {
            return mDefaultIcon;
        }

        public String getName() {
            return mName;
        }
    }
}
