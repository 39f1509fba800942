/*
 * Models one survey activity: building it from server JSON reads its options, downloads the survey
 * content file and any pending media files, builds the sections and questions to validate them,
 * then unloads them again; loadSurveyContent rebuilds them on demand. Loading restores a snapshot
 * from shared preferences only when the snapshot's session id matches the current session;
 * otherwise the snapshot is deleted. Navigation state is held in activeSections,
 * currentSectionIndex and each section's nextSectionTarget, questionIndex and loopIndex, and
 * advanceToNextQuestion moves through it. buildResponsesArray follows the section chain to collect
 * responses and store the persisted ones. saveResults either inserts a new session row into the
 * events provider or, for an edited session, posts it to the server and updates that row on
 * success.
 */
package com.aldatia.base_app.activities.survey;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.WorkerThread;
import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.audit.domain.model.LogLevel;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.session.BaseSessionManager;
import com.aldatia.base_app.activities.session.InstantSessionManager;
import com.aldatia.base_app.activities.session.StudyActivitySession;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.activities.survey.question.FreeFormTextQuestion;
import com.aldatia.base_app.activities.survey.question.MultipleChoiceQuestion;
import com.aldatia.base_app.activities.survey.question.QuestionType;
import com.aldatia.base_app.activities.survey.question.SingleChoiceQuestion;
import com.aldatia.base_app.activities.triggeringlogics.TriggeringLogic;
import com.aldatia.base_app.features.download_file.DownloadFileServiceImp;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.tools.FileUtils;
import com.aldatia.base_app.tools.I18nString;
import com.aldatia.base_app.tools.NetworkUtils;
import com.aldatia.base_app.tools.Utils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import im.vector.app.VectorApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AutocompleteResponseHandler;
import com.aldatia.shared.cache.provider.ActivityRecordContract;
import kotlin.text.Charsets;
import unnamed.CoroutineUtils;
import com.aldatia.shared.cache.provider.EventsContract;
import unnamed.FileNames;
import com.google.gson.Gson;
import org.apache.commons.io.IOUtils;
import unnamed.Resource;

public class AldatiaSurvey extends StudyActivity {
    /**
     * Each call sets the tag on the one shared logger instance and returns that instance, so
     * messages logged through it afterwards carry this tag.
     */
    public static Audit.AldatiaLog getLogger() {
        Audit.AldatiaLog log = Audit.aldatiaLog;
        log.setTag("AldatiaSurvey");
        return log;
    }

    /**
     * Default shared preferences. loadSurveyContent reads the snapshot keys from them and
     * saveSnapshot writes those keys.
     */
    public final SharedPreferences preferences;
    /**
     * Set in loadActivitySpecificComponent as "SNAPSHOT_S_<id>_". The bare prefix is also the key
     * that holds the saved current section index, and the sid, rspi and rom keys built in
     * initSections start with it. This is why clearSnapshotPreferences removes them all with a
     * single prefix test.
     */
    public String snapshotSessionPrefix;
    public String snapshotIumfPrefix;
    public String contentUrl;
    /**
     * "pr_<id>": the preference key that holds the persisted responses of this activity as one
     * JSON object.
     */
    public String persistedResponsesKey;

    public final BaseQuestion getCurrentQuestion() {
        SurveySection section = getCurrentSection();

        return section == null ? null : section.getQuestionAt(section.questionIndex);
    }

    /**
     * Reading the current section can move the survey. While the survey is still on section 0 and
     * that section doesn't need attention, advanceToNextQuestion is called first. The result is
     * null when no section follows, or when the list is empty.
     */
    public final SurveySection getCurrentSection() {
        if (activeSections.isEmpty()) {
            getLogger().warning("Sections is empty!");
            return null;
        }

        // Skip the first section if it doesn't need attention.
        if (this.currentSectionIndex == 0 && !activeSections.get(currentSectionIndex).needsAttention()) {
            // On success the new current section's loopCounter is overwritten with -1. This
            // replaces the previous section index that advanceToNextQuestion had just stored
            // there.
            if (advanceToNextQuestion())
                activeSections.get(currentSectionIndex).loopCounter = -1;
            else
                return null;
        }

        return activeSections.get(currentSectionIndex);
    }

    /**
     * The session held by the instant session manager. It is null when none is active; resetState
     * sets it to null.
     */
    @Override
    public final StudyActivitySession getCurrentSession() {
        return getInstantSessionManager().session;
    }

    /**
     * Returns an empty string without touching the content when no session is active. Otherwise it
     * returns the JSON text of buildResponsesArray. When saveResponse is true, the persisted
     * responses store is left unchanged.
     */
    public final String getResponsesAsString(boolean saveResponse) {
        String responses = "";
        if (getCurrentSession() != null) {
            responses = this.buildResponsesArray(saveResponse).toString();
        }
        return responses;
    }

    /**
     * Follows the section chain from index 0 through nextSectionTarget until -1 and collects each
     * non-empty question JSON in chain order. If the content isn't loaded, it is loaded just for
     * this call and unloaded at the end, so the loaded state seen by callers doesn't change.
     * Checked exceptions escape unwrapped through sneakyThrow.
     */
    public final JSONArray buildResponsesArray(boolean saveResponse) {
        try {
            JSONArray responses = new JSONArray();
            boolean wasLoaded = this.contentLoaded;
            if (!wasLoaded) {
                try {
                    loadSurveyContent();
                } catch (Exception e) {
                    Audit.logException(e);
                }
            }
            // Question IDs seen so far, used to detect loops in the section sequence.
            int[] visitedQuestionIds = new int[questionsById.size() + 10];
            int sectionIndex = 0;
            boolean persistedChanged = false;
            boolean loopFound = false;
            int visitedCount = 0;
            do {
                // A nextSectionTarget outside activeSections ends the walk. The responses
                // collected so far are still returned.
                if (sectionIndex < 0 || sectionIndex >= activeSections.size()) {
                    getLogger().warning(this + ": Error. Invalid section sequence ID.");
                    break;
                }
                SurveySection section = activeSections.get(sectionIndex);
                // A section that doesn't need attention adds no responses, but the walk still
                // follows its nextSectionTarget.
                if (section.needsAttention()) {
                    for (BaseQuestion question : section.orderedQuestions) {
                        // The id is stored and visitedCount is incremented before the loop check.
                        // So the repeated id is counted, but its response is not added.
                        visitedQuestionIds[visitedCount] = question.questionId;
                        for (int j = 0; j < visitedCount; j++) {
                            if (visitedQuestionIds[visitedCount] == visitedQuestionIds[j]) {
                                loopFound = true;
                                break;
                            }
                        }
                        visitedCount++;
                        if (loopFound) {
                            break;
                        }
                        JSONObject response = question.toJson(saveResponse);
                        // An empty JSON object adds nothing to the result and never updates the
                        // persisted store.
                        if (response.length() != 0) {
                            // The store is updated only on the saveResponse == false path, and
                            // only for questions whose persisted flag is set. For example,
                            // saveResults calls getResponsesAsString(false).
                            if (!saveResponse && question.persisted) {
                                PersistedResponse persistedResponse = new PersistedResponse(response);
                                if (persistedResponses.get(persistedResponse.questionId) != null) {
                                    // Replace the stored response only if the current session is not older
                                    // than the latest recorded session of this activity.
                                    boolean replace = true;
                                    if (getCurrentSession() != null) {
                                        // Reads this activity's recorded events, newest record
                                        // time first, and compares the scheduled time of the first
                                        // row with the current session's. For example, a latest
                                        // row with s_time_ms 2000 and a session scheduled at 1500
                                        // gives 2000 <= 1500, which is false, so the stored
                                        // response is kept. A query failure falls back to
                                        // replacing it.
                                        try (Cursor cursor = VectorApplication.Companion.getAppContext()
                                                .getContentResolver()
                                                .query(EventsContract.CONTENT_URI, EventsContract.PROJECTION,
                                                        "activity_id = " + getId(), null, "r_time_ms DESC")) {
                                            if (cursor != null && cursor.moveToFirst()) {
                                                replace = cursor.getLong(cursor.getColumnIndexOrThrow("s_time_ms"))
                                                        <= getCurrentSession().scheduledTime;
                                            }
                                        } catch (Exception e) {
                                            replace = true;
                                            Audit.aldatiaLog.log(LogLevel.ERROR.getId(), e, null);
                                        }
                                    }
                                    if (replace) {
                                        persistedResponses.put(persistedResponse.questionId, persistedResponse);
                                    }
                                } else {
                                    persistedResponses.put(persistedResponse.questionId, persistedResponse);
                                }
                                // This flag is set even when the stored response was kept, so the
                                // whole store is still written back below.
                                persistedChanged = true;
                            }
                            responses.put(response);
                        }
                    }
                }
                if (loopFound) {
                    getLogger().warning(this + ": Error. Found loop.");
                    break;
                }
                sectionIndex = section.nextSectionTarget;
            } while (sectionIndex != -1);
            // Writes the store in the form {"persisted_responses":[...]}, the same form that
            // loadActivitySpecificComponent parses on startup. apply() writes asynchronously.
            if (persistedChanged) {
                try {
                    JSONObject json = new JSONObject();
                    JSONArray prs = new JSONArray();
                    for (int i = 0; i < persistedResponses.size(); i++) {
                        int key = persistedResponses.keyAt(i);
                        prs.put(persistedResponses.get(key).json);
                    }
                    json.put("persisted_responses", prs);
                    PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext()).edit()
                            .putString(persistedResponsesKey, json.toString()).apply();
                } catch (JSONException e) {
                    Audit.logException(e);
                }
            }
            // The content is unloaded only if this call loaded it, which keeps a survey that was
            // already loaded for display intact.
            if (!wasLoaded) {
                unloadContent();
            }
            return responses;
        } catch (Throwable t) {
            // sneakyThrow rethrows t as it is. The throw in front of the call only satisfies the
            // compiler, since the call never returns.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns true once some question is current: either in the next loop iteration of this
     * section or in a later section. On false, loop steps already taken stay applied. The search
     * covers iterations and sections with no enabled question.
     */
    public final boolean advanceToNextQuestion() {
        if (activeSections.isEmpty()) {
            getLogger().warning("Sections is empty!");
            return false;
        }
        SurveySection section = activeSections.get(this.currentSectionIndex);
        if (section == null) {
            getLogger().warning("Current section is invalid!");
            return false;
        }
        // Move to the next loop iteration of the current section if there is one.
        while (section.hasLoop() && section.loopIndex + 1 < section.getLoopCount()) {
            section.loopIndex++;
            refreshCurrentQuestions();
            section.questionIndex = -1;
            int firstEnabled = -1;
            for (int i = 0; i < section.orderedQuestions.size(); i++) {
                BaseQuestion question = section.getQuestionAt(i);
                if (question != null && question.isCurrentEnabled()) {
                    firstEnabled = i;
                    break;
                }
            }
            // If no enabled question was found, firstEnabled stays -1. Only a non-null question at
            // that index ends the search.
            if (section.getQuestionAt(firstEnabled) != null) {
                section.questionIndex = firstEnabled;
                return true;
            }
        }
        // Follows the nextSectionTarget chain. A section is passed over if it doesn't need
        // attention, has a loop count of 0, or has no enabled question.
        int nextIndex = section.nextSectionTarget;
        if (nextIndex >= 0 && nextIndex < activeSections.size()) {
            SurveySection nextSection = activeSections.get(nextIndex);
            while (true) {
                // The first section that qualifies becomes current, with its first enabled
                // question selected.
                if (nextSection.needsAttention() && nextSection.getLoopCount() != 0) {
                    nextSection.questionIndex = -1;
                    int firstEnabled = -1;
                    for (int i = 0; i < nextSection.orderedQuestions.size(); i++) {
                        BaseQuestion question = nextSection.getQuestionAt(i);
                        if (question != null && question.isCurrentEnabled()) {
                            firstEnabled = i;
                            break;
                        }
                    }
                    if (nextSection.getQuestionAt(firstEnabled) != null) {
                        nextSection.questionIndex = firstEnabled;
                        getLogger().info(this + ": Moved to next section. ID: " + nextIndex);
                        int previousIndex = this.currentSectionIndex;
                        this.currentSectionIndex = nextIndex;
                        // The new section's loopCounter receives the index of the section just
                        // left.
                        activeSections.get(nextIndex).loopCounter = previousIndex;
                        // This runs after currentSectionIndex changes because
                        // refreshCurrentQuestions reads that index to pick the section.
                        refreshCurrentQuestions();
                        return true;
                    }
                }
                nextIndex = nextSection.nextSectionTarget;
                // The chain ran off the list or ended with -1 before an eligible section was
                // found, so the current position is kept.
                if (nextIndex < 0 || nextIndex >= activeSections.size()) {
                    getLogger().warning("Survey#" + getId() + "-" + subSurveyId
                            + " Error. Invalid index for two sections ahead.");
                    return false;
                }
                nextSection = activeSections.get(nextIndex);
            }
        }
        getLogger().info("Survey#" + getId() + "-" + subSurveyId + " Error. Invalid next section ID.");
        return false;
    }

    /**
     * Maps the survey_type_id option: 0 is generic, 1 is time use, and every other value is
     * UNKNOWN, whose own id is -1.
     */
    public enum SurveyType {
        UNKNOWN("unknown", -1),
        GENERIC("generic", 0),
        TIME_USE("time_use", 1);

        SurveyType(String name, int id) {
            this.mName = name;
            this.mId = id;
        }

        private final int mId;
        private final String mName;

        /**
         * For example, 1 gives TIME_USE, while 5 or -1 gives UNKNOWN.
         */
        public static SurveyType getSurveyTypeFromId(int surveyTypeId) {
            if (surveyTypeId == GENERIC.mId) {
                return GENERIC;
            } else if (surveyTypeId == TIME_USE.mId) {
                return TIME_USE;
            }

            return UNKNOWN;
        }
    }

    /**
     * Setup from server JSON. It blocks on synchronous downloads, so it belongs on a worker
     * thread. It throws when content_url is missing or the content download fails. JSON errors in
     * the content file propagate. Failed media downloads don't throw: their URLs stay pending.
     */
    public AldatiaSurvey(JSONObject object, int activityId, AldatiaStudy parentStudy) throws JSONException, IOException, IllegalArgumentException {
        super(object, activityId, parentStudy);
        final Context appContext = VectorApplication.Companion.getAppContext();
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        loadActivitySpecificComponent(mActivitySpecificOptionsJson);

        // Download the survey.
        final String downloadUrl = CoroutineUtils.getSurveyContentPath(mId);
        // The content is cached in the private survey_contents directory under a name derived from
        // contentUrl. loadSurveyContent reopens the same path, and terminate deletes it.
        ByteArrayInputStream stream = downloadSurveyFile(downloadUrl, appContext.getDir("survey_contents", Context.MODE_PRIVATE), FileNames.fromUrl(contentUrl));
        if (stream == null) {
            throw new IllegalArgumentException("Failed downloading survey file with path " + downloadUrl + " from the server.");
        }

        // Read the survey contents.
        JSONObject localFileJson = new JSONObject(IOUtils.toString(stream, Charsets.UTF_8));
        // Building the sections here fills questionsById, which the autocomplete scan below needs.
        initSections(localFileJson.getJSONArray("sub_surveys"));

        // Download media files.
        if (pendingMediaUrls.size() != 0) {
            getLogger().info(this + ": Downloading " + pendingMediaUrls.size() + " media files");

            ArrayList<String> pendingMediaUrlsSnapshot;
            // The list is copied and cleared under its monitor so that the downloads run on a
            // stable copy. Failed URLs are added back for a later attempt.
            synchronized (pendingMediaUrls) {
                pendingMediaUrlsSnapshot = new ArrayList<>(pendingMediaUrls);
                pendingMediaUrls.clear();
            }
            File mediaDir = new File(appContext.getFilesDir(), "survey_media/" + mStudyId);
            int failed = 0;
            for (String url : pendingMediaUrlsSnapshot) {
                // The file name is the URL tail from its last slash, slash included. For example,
                // "media/x/pic.png" is saved as "/pic.png" in survey_media/<studyId>. getMediaPath
                // builds the same path, so queueMediaDownload finds the file later.
                if (downloadSurveyFile(CoroutineUtils.resolveUrl(url), mediaDir, url.substring(Math.max(0, url.lastIndexOf("/")))) == null) {
                    ++failed;

                    // Keep the failed media url pending.
                    pendingMediaUrls.add(url);
                }
            }
            if (failed > 0) {
                getLogger().warning(this + ": " + failed + " media download failed.");
            }
        }

        // Gather the free text questions that use past responses as autocomplete options.
        SparseArray<FreeFormTextQuestion> snapshot = new SparseArray<>();
        for (int i = 0; i < questionsById.size(); i++) {
            final BaseQuestion question = questionsById.get(questionsById.keyAt(i));
            if (question == null) {
                continue;
            }
            if (question.type == QuestionType.FREE_FORM_TEXT) {
                final FreeFormTextQuestion freeFormTextQuestion = (FreeFormTextQuestion) question;
                if (freeFormTextQuestion.pastResponsesAsAutocomplete) {
                    snapshot.put(question.questionId, freeFormTextQuestion);
                }
            }
        }
        // Sent only when such questions exist. The request is asynchronous: the constructor
        // doesn't wait for it, and the handler receives this survey and the collected questions.
        if (snapshot.size() != 0) {
            final AsyncHttpClient client = NetworkUtils.Companion.createClient(true);
            final RequestParams requestParams = NetworkUtils.Companion.createDefaultParams();
            requestParams.add("study_id", String.valueOf(mStudyId));
            requestParams.add("activity_id", String.valueOf(mId));
            requestParams.add("only_from_past_resps", "true");
            final AutocompleteResponseHandler autocompleteResponseHandler = new AutocompleteResponseHandler(this, snapshot);
            client.get(appContext, CoroutineUtils.getServerUrl(false) + "api/study/survey/autocomplete_options/", requestParams, autocompleteResponseHandler);
        }

        String logMsg = this + " loaded from JSON. Criteria: " + mCriteria;
        for (TriggeringLogic triggeringLogic : mTriggeringLogics) {
            logMsg = new StringBuilder(logMsg).append(triggeringLogic.toString()).append(" ").toString();
        }
        getLogger().info(logMsg);
        // The survey object leaves setup unloaded. Its sections and questions are rebuilt by
        // loadSurveyContent when they are needed.
        unloadContent();
    }

    /**
     * Setup from a stored database row. Only the options are parsed: nothing is downloaded and the
     * content stays unloaded.
     */
    public AldatiaSurvey(Cursor cursor, AldatiaStudy parentStudy) throws Exception {
        super(cursor, parentStudy);
        preferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        loadActivitySpecificComponent(mActivitySpecificOptionsJson);
        String logMsg = this + " loaded from db. Criteria: " + mCriteria;
        for (TriggeringLogic triggeringLogic : mTriggeringLogics) {
            logMsg = new StringBuilder(logMsg).append(triggeringLogic.toString()).append(" ").toString();
        }
        getLogger().info(logMsg);
    }

    /**
     * Clears everything, including user answers, because resetState receives false.
     */
    @Override
    public final void clear() {
        resetState(false);
    }

    /**
     * For example, with studyId 7, "media/pic.png" yields "<filesDir>/survey_media/7/pic.png", and
     * "pic.png" yields the same path through the added "/".
     */
    public static String getMediaPath(Context context, int studyId, String url) {
        try {
            // A URL without a slash is appended as a file name. A null URL throws inside the try,
            // and the bare media directory path is returned.
            int index = url.lastIndexOf("/");
            if (index >= 0)
                url = url.substring(index);
            else
                url = "/" + url;
        } catch (Exception e) {
            getLogger().error("Can't find requested media url: " + url);
            url = "";
        }

        return new File(context.getFilesDir(), "survey_media/" + studyId).getAbsolutePath() + url;
    }

    /**
     * Ends the session and edit mode and rewinds navigation: each section's next target goes back
     * to its configured nextSectionId, and its loop counter and index are reset. Each question is
     * cleared, with keepUserAnswers passed through. Then the snapshot preferences are removed, the
     * content is unloaded and the history is cleared.
     */
    public final void resetState(boolean keepUserAnswers) {
        getInstantSessionManager().session = null;
        this.resumingFromSession = false;
        this.recordTimeMs = 0;
        this.currentSectionIndex = 0;
        // The null check covers a call made before the field holds a list.
        if (activeSections != null) {
            for (SurveySection section : activeSections) {
                section.nextSectionTarget = section.nextSectionId;
                section.loopCounter = -1;
                section.loopIndex = 0;

                for (BaseQuestion tempQuestion : section.questions) {
                    tempQuestion.clearAll(keepUserAnswers);
                }
            }
        }
        clearSnapshotPreferences();
        unloadContent();
        navigationHistory.clear();
    }

    /**
     * Removes every preference whose key starts with either snapshot prefix. apply() runs only if
     * at least one key was removed.
     */
    public final void clearSnapshotPreferences() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        Set<String> keys = prefs.getAll().keySet();
        SharedPreferences.Editor editor = prefs.edit();

        boolean needsCommit = false;
        for (String key : keys) {
            if (key.startsWith(snapshotSessionPrefix) || key.startsWith(snapshotIumfPrefix)) {
                editor.remove(key);
                needsCommit = true;
            }
        }
        if (needsCommit) {
            editor.apply();
        }
    }

    /**
     * Time-use surveys count as viewable even when display_responses didn't enable it.
     */
    public final boolean isViewable() {
        return viewable || surveyType == SurveyType.TIME_USE;
    }

    /**
     * After the base class handles the session, a row for it is inserted into the events provider.
     * Its responses are built with saveResponse true, so the persisted store isn't changed.
     * resumeEditSession later finds this row by uuid, and buildResponsesArray reads rows by
     * activity_id.
     */
    @Override
    public final void closeAndAddSessionToUploadDb(String sessionId, int triggeringLogicId, long s_time_ms, long p_time_ms, long r_time_ms, int statusId, String initialHierarchyString) {
        super.closeAndAddSessionToUploadDb(sessionId, triggeringLogicId, s_time_ms, p_time_ms, r_time_ms, statusId, initialHierarchyString);
        ContentValues entry = new ContentValues();
        entry.put("r_time_ms", r_time_ms);
        entry.put("version", mVersion);
        entry.put("uuid", sessionId);
        entry.put("tl_id", triggeringLogicId);
        entry.put("tl_type_id", getTriggeringLogicTypeIdById(triggeringLogicId));
        entry.put("study_id", getParentStudyId());
        entry.put("activity_id", mId);
        entry.put("status_id", statusId);
        entry.put("responses", getResponsesAsString(true));
        entry.put("s_time_ms", s_time_ms);
        entry.put("p_time_ms", p_time_ms);
        entry.put("initial_survey_hierarchy", getInitialSurveyHierarchyAsString());
        VectorApplication.Companion.getAppContext().getContentResolver().insert(EventsContract.CONTENT_URI, entry);
    }

    // Loads a recorded session back into the survey so that it can be edited.
    public final int resumeEditSession(long recordTimeMs, String sessionId) throws JSONException, IOException {
        // Returns 1000 after loading, 1002 when startSession refuses, and 1004 when no row has
        // this uuid. The cursor is closed on every path.
        final ContentResolver contentResolver = VectorApplication.Companion.getAppContext().getContentResolver();
        final Cursor cursor = contentResolver.query(EventsContract.CONTENT_URI, EventsContract.PROJECTION, "uuid = ?", new String[]{sessionId}, null);
        if (cursor != null && cursor.moveToFirst()) {
            InstantSessionManager sessionManager = getInstantSessionManager();
            int triggeringLogicId = cursor.getInt(cursor.getColumnIndexOrThrow("tl_id"));
            int triggeringLogicTypeId = cursor.getInt(cursor.getColumnIndexOrThrow("tl_type_id"));
            long scheduledTime = cursor.getLong(cursor.getColumnIndexOrThrow("s_time_ms"));
            long promptTime = cursor.getLong(cursor.getColumnIndexOrThrow("p_time_ms"));
            // The session starts with an end time of -1 and "{}" as its final argument.
            long endTime = -1L;

            if (!sessionManager.startSession(sessionId, triggeringLogicId, scheduledTime, promptTime, endTime, triggeringLogicTypeId, "{}")) {
                getLogger().warning(this + ": Could not start session for Edit.");
                cursor.close();
                return 1002;
            }
            final JSONArray responses;
            try {
                responses = new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("responses")));
            } catch (JSONException | RuntimeException e) {
                cursor.close();
                throw e;
            }
            // Get the previous hierarchy info(section ids), so we can use it at random section/order logic.
            String initialHierarchyString;
            try {
                initialHierarchyString = cursor.getString(cursor.getColumnIndexOrThrow("initial_survey_hierarchy"));
            } catch (Exception e) {
                Audit.aldatiaLog.error("Failed getting history initial survey hierarchy from DB. Error: " + e.getLocalizedMessage());
                // A missing column falls back to "[]". If parsing that hierarchy still fails, the
                // hierarchy stays null.
                initialHierarchyString = "[]";
            }
            cursor.close();
            SurveyHierarchy hierarchy = null;
            try {
                hierarchy = SurveyHierarchy.fromString(initialHierarchyString);
            } catch (Exception e) {
                Audit.aldatiaLog.log(LogLevel.ERROR.getId(), e, null);
            }
            // The hierarchy and the resuming flag must be set before loadSurveyContent runs.
            // initSections reads both to restore the saved section selection and order instead of
            // drawing new ones.
            setInitialSurveyHierarchy(hierarchy);

            this.resumingFromSession = true;
            this.recordTimeMs = recordTimeMs;

            // Content that is already loaded isn't rebuilt here.
            if (!contentLoaded)
                loadSurveyContent();
            currentSectionIndex = 0;
            // Each stored response goes to its question through q_id. Entries that aren't objects,
            // lack q_id, or name an unknown question are skipped.
            for (int i = 0; i < responses.length(); ++i) {
                JSONObject responseString = responses.optJSONObject(i);
                if (responseString != null) {
                    int questionId = responseString.optInt("q_id", -1);
                    if (questionId != -1) {
                        BaseQuestion question = questionsById.get(questionId);
                        if (question != null) {
                            question.loadFromJson(responseString);
                        }
                    }
                }
            }
        } else {
            if (cursor != null) {
                getLogger().warning(this + ": Did not find the session requested for Edit.");
                cursor.close();
            }
            return 1004;
        }
        return 1000;
    }

    /**
     * The cast throws ClassCastException if the session manager is of another type.
     */
    public final InstantSessionManager getInstantSessionManager() {
        return (InstantSessionManager) getSessionManager();
    }

    /**
     * After the base class terminates, the state is cleared. Then this activity's rows are deleted
     * from the activity record and events providers, and its cached content file is removed.
     */
    @Override
    public final void terminate() {
        super.terminate();
        getLogger().info(this + ": Terminating survey.");
        clear();

        VectorApplication.Companion.getAppContext().getContentResolver().delete(ActivityRecordContract.CONTENT_URI,
                "activity_id = " + mId, null);

        VectorApplication.Companion.getAppContext().getContentResolver().delete(EventsContract.CONTENT_URI,
                "activity_id = " + mId, null);
        File contents = new File(VectorApplication.Companion.getAppContext().getDir("survey_contents", Context.MODE_PRIVATE), FileNames.fromUrl(contentUrl));
        if (contents.exists()) {
            contents.delete();
        }
    }

    /**
     * Runs in both constructors. It throws IllegalArgumentException when content_url is missing or
     * empty. It also builds the preference keys and loads the persisted responses stored under
     * pr_<id>.
     */
    @Override
    public final void loadActivitySpecificComponent(final JSONObject optionsJson) {
        // Read survey type.
        int surveyTypeId = optionsJson.optInt("survey_type_id", SurveyType.UNKNOWN.mId);
        surveyType = SurveyType.getSurveyTypeFromId(surveyTypeId);

        contentUrl = optionsJson.optString("content_url", "");
        if (TextUtils.isEmpty(contentUrl)) {
            throw new IllegalArgumentException("Failed initializing survey from JSON. Error: Invalid content url.");
        }

        // For example, an activity with id 12 gets "SNAPSHOT_S_12_", "SNAPSHOT_IUMF_12_" and
        // "pr_12".
        snapshotSessionPrefix = new StringBuilder("SNAPSHOT_S_").append(getId()).append("_").toString();
        snapshotIumfPrefix = new StringBuilder("SNAPSHOT_IUMF_").append(getId()).append("_").toString();
        // Read past responses from sharedpreferences
        persistedResponsesKey = new StringBuilder("pr_").append(getId()).toString();
        try {
            persistedResponses = new SparseArray<PersistedResponse>();

            // With nothing stored under the key, the fallback string is parsed the same way. A
            // JSON error stops the parse, and only the entries read before it are kept.
            String prString = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext()).getString(persistedResponsesKey, getActivitySpecificOptions());
            if (!TextUtils.isEmpty(prString)) {
                JSONObject json = new JSONObject(prString);
                if (json.has("persisted_responses")) {
                    JSONArray prs = json.getJSONArray("persisted_responses");
                    for (int i = 0; i < prs.length(); i++) {
                        JSONObject pr = prs.optJSONObject(i);
                        if (pr != null) {
                            PersistedResponse persistedResponse = new PersistedResponse(pr);
                            persistedResponses.put(persistedResponse.questionId, persistedResponse);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            Audit.logException(e);
        }
        // Get display_responses info
        try {
            JSONObject displayResponses = optionsJson.optJSONObject("display_responses");
            if (displayResponses != null) {
                // isNull is true for a missing key as well as for a JSON null, so either case
                // counts as "none". Only "mobile" or "all", in any letter case, make the survey
                // viewable. A missing title falls back to the activity name.
                String where = displayResponses.isNull("where") ? "none" : displayResponses.getString("where");
                if (where.equalsIgnoreCase("mobile") || where.equalsIgnoreCase("all")) {
                    viewable = true;
                    displayTitle = displayResponses.isNull("title") ? new I18nString(mName.toString(), new JSONObject()) : I18nString.fromJsonWithKey("title", displayResponses);
                    allowEdit = displayResponses.optBoolean("allow_edit", false);
                    allowDelete = displayResponses.optBoolean("allow_delete", false);
                    getLogger().info(this + " marked as viewable. Allow Edit: " + allowEdit + " Allow Delete: " + allowDelete);
                }
            }
        } catch (JSONException e) {
            // Any JSON error resets all four display fields, including any that were set before
            // the error.
            viewable = false;
            displayTitle = new I18nString();
            allowEdit = false;
            allowDelete = false;
            getLogger().error(this + " marked as not viewable. Error: Failed to parse the JSON.");
        }

        // Read whether to show the progress.
        showProgress = optionsJson.optBoolean("show_progress", false);

        // A required survey is shown alone and can't be put aside: leaving it discards it. Queued
        // surveys are shown by ascending priority.
        required = optionsJson.optBoolean("is_required", false);
        // Missing options default to not required and priority 0.
        sortingPriority = optionsJson.optInt("sorting_priority", 0);
    }

    /**
     * Used to preprocess and instantiate inner components of the survey
     * We need the inner components to be initialized at load time, not at run time for a faster UI at runtime
     *
     * @param sectionsJson The "sub_surveys" JSONArray
     * @throws JSONException
     */
    public final void initSections(JSONArray sectionsJson) throws JSONException {
        // Only the first entry of sub_surveys is used. Each section is built from its content JSON
        // and registers its questions in the shared questionsById. The steps run in order: answers
        // are linked to the questions they enable, random section selection is applied, random
        // section order is applied, and the initial hierarchy is recorded.
        JSONObject jsonMainSection = sectionsJson.getJSONObject(0);
        subSurveyId = jsonMainSection.getInt("sub_survey_id");
        sessionUuidKey = snapshotSessionPrefix + "sid";
        responsePositionKey = snapshotSessionPrefix + "rspi";
        sectionOrderKey = snapshotSessionPrefix + "rom";
        JSONArray json = jsonMainSection.getJSONArray("sub_survey_content");

        questionsById = new SparseArray<>(json.length() * 3);
        allSections = new ArrayList<>(json.length());
        for (int i = 0; i < json.length(); ++i) {
            allSections.add(new SurveySection(json.getJSONObject(i), this, i, snapshotSessionPrefix, questionsById));
        }
        // activeSections starts as a copy of allSections in file order. applySectionOrder may
        // rebuild it below.
        activeSections = new ArrayList<>(allSections);

        // Link the answers to the questions they enable (enableQuestionList)
        StringBuilder logStr = new StringBuilder();
        for (int secI = 0; secI < activeSections.size(); secI++) {
            SurveySection section = activeSections.get(secI);
            for (int quesI = 0; quesI < section.orderedQuestions.size(); quesI++) {
                BaseQuestion question = section.orderedQuestions.get(quesI);
                // Only single- and multiple-choice questions have answers that enable other
                // questions.
                if (question.type != QuestionType.MULTIPLE_CHOICE && question.type != QuestionType.SINGLE_CHOICE)
                    continue;
                List<Answer> answerList = question.getAnswers();
                for (int ansI = 0; ansI < answerList.size(); ansI++) {
                    Answer answer = answerList.get(ansI);
                    if (answer.enableQuestionIds.length <= 0)
                        continue;
                    for (int enableQuesId : answer.enableQuestionIds) {
                        // Enabled questions are looked up only in the answer's own section. Ids
                        // from other sections are logged as not found.
                        BaseQuestion enabledQuestion = section.findQuestionById(enableQuesId);
                        if (enabledQuestion == null) {
                            logStr.append("QId ").append(enableQuesId).append(" not found. ");
                        } else {
                            answer.enableQuestionList.add(enabledQuestion);
                            // The enabled question also receives a back link that pairs the
                            // choosing question with the answer.
                            if (question.type == QuestionType.MULTIPLE_CHOICE)
                                enabledQuestion.choiceAnswers.add(new BaseQuestion.ChoiceAnswer((MultipleChoiceQuestion) question, answer));
                            else if (question.type == QuestionType.SINGLE_CHOICE)
                                enabledQuestion.choiceAnswers.add(new BaseQuestion.ChoiceAnswer((SingleChoiceQuestion) question, answer));
                        }
                    }
                }
            }
        }
        if (logStr.length() > 0) {
            logStr.append("In survey: ").append(getId());
            getLogger().info(logStr.toString());
        }

        if (jsonMainSection.has("section_random_selection")) {
            try {
                // When an edited session is resumed, the saved hierarchy's section ids become the
                // selection. Every active section's active flag is set according to whether its id
                // is in that list.
                if (resumingFromSession && getInitialSurveyHierarchy() != null) {
                    // Selection is saved in initial survey hierarchy
                    selectedSectionIds = new int[getInitialSurveyHierarchy().getSectionIds().size()];
                    for (int idx = 0; idx < getInitialSurveyHierarchy().getSectionIds().size(); idx++) {
                        selectedSectionIds[idx] = (getInitialSurveyHierarchy().getSectionIds().get(idx));
                    }
                    for (SurveySection s : activeSections) {
                        s.active = getInitialSurveyHierarchy().getSectionIds().contains(s.sectionId);
                    }
                } else {
                    JSONObject selectionJson = jsonMainSection.getJSONObject("section_random_selection");
                    if (selectionJson.has("selection_count") && selectionJson.has("section_ids")) {
                        int selectionCount = selectionJson.getInt("selection_count");
                        JSONArray jsonArray = selectionJson.getJSONArray("section_ids");
                        if (jsonArray.length() > 0) {
                            randomSelectionPool = new int[jsonArray.length()];
                            ArrayList<Integer> temp = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                randomSelectionPool[i] = jsonArray.getInt(i);
                                temp.add(randomSelectionPool[i]);
                            }

                            // The count is clamped to the pool size. Sections are then drawn
                            // without replacement: for a pool [2,4,5] and a count of 2, a draw at
                            // index 1 takes 4, and the second draw picks from [2,5].
                            if (selectionCount > randomSelectionPool.length)
                                selectionCount = randomSelectionPool.length;
                            selectedSectionIds = new int[selectionCount];
                            for (int i = 0; i < selectionCount; ++i) {
                                int index = random.nextInt(temp.size());
                                selectedSectionIds[i] = temp.get(index);
                                temp.remove(index);
                            }

                            // applySectionSelection treats each drawn value as an index into
                            // allSections.
                            applySectionSelection();
                        }
                    }
                }
            } catch (Exception e) {
                getLogger().error(this + "Failed to parse section randomization for survey: "
                        + e.getMessage());
                // On a parse failure the selection becomes empty. Active flags that were changed
                // before the failure stay changed.
                selectedSectionIds = new int[0];
            }
        } else {
            selectedSectionIds = new int[0];
        }

        // Random section order
        try {
            sectionRandomOrder = jsonMainSection.optBoolean("section_random_order", false);
            if (sectionRandomOrder) {
                // sectionOrder holds indices into allSections, not section ids.
                sectionOrder = new ArrayList<>(allSections.size());
                if (resumingFromSession && getInitialSurveyHierarchy() != null) {
                    ArrayList<Integer> toShuffleOrder = new ArrayList<>();
                    for (int idx = 0; idx < getInitialSurveyHierarchy().getSectionIds().size(); idx++) {
                        for (int i = 0; i < allSections.size(); ++i) {
                            // Saved section ids are mapped back to their allSections indices in
                            // saved order, and ids not found are dropped. Sections absent from the
                            // saved hierarchy are appended after them in file order.
                            if (getInitialSurveyHierarchy().getSectionIds().get(idx) == allSections.get(i).sectionId) {
                                sectionOrder.add(i);
                                break;
                            }
                        }
                    }
                    // Append the sections that are not in the saved hierarchy.
                    for (int i = 0; i < allSections.size(); ++i) {
                        if (!getInitialSurveyHierarchy().getSectionIds().contains(allSections.get(i).sectionId))
                            toShuffleOrder.add(i);
                    }
                    sectionOrder.addAll(toShuffleOrder);
                } else {
                    for (int i = 0; i < allSections.size(); ++i) {
                        sectionOrder.add(i);
                    }
                    // For example, three sections start as [0,1,2], and the seeded random may
                    // shuffle them to [2,0,1].
                    Collections.shuffle(sectionOrder, random);
                }
                // applySectionOrder replaces any configured section jumps with a straight chain in
                // the new order.
                applySectionOrder();
            }
        } catch (Exception e) {
            getLogger().error(this + "Failed to parse section order randomization for survey: "
                    + e.getMessage());
        }

        // Records, for each section that needs attention, every currently enabled question with
        // its enabled answer ids. A question with no enabled answer gets null. This hierarchy is
        // saved with each session and read back by resumeEditSession.
        List<Section> initialSurveyHierarchySection = new ArrayList<>();
        for (SurveySection section : activeSections) {
            if (section.needsAttention()) {
                // questions
                List<Question> initialSurveyHierarchyQuestions = new ArrayList<>();
                for (BaseQuestion question : section.orderedQuestions) {
                    if (question.isCurrentEnabled()) {
                        List<Integer> initialSurveyHierarchyAnswerIds = new ArrayList<>();
                        for (Answer answer : (ArrayList<Answer>) question.getAnswers()) {
                            if (answer.enabled) {
                                initialSurveyHierarchyAnswerIds.add(answer.answerId);
                            }
                        }
                        if (initialSurveyHierarchyAnswerIds.size() > 0) {
                            initialSurveyHierarchyQuestions.add(
                                    new Question(question.questionId, initialSurveyHierarchyAnswerIds)
                            );
                        } else {
                            initialSurveyHierarchyQuestions.add(
                                    new Question(question.questionId, null)
                            );
                        }
                    }
                }
                initialSurveyHierarchySection.add(
                        new Section(section.sectionId, initialSurveyHierarchyQuestions)
                );
            }
        }
        setInitialSurveyHierarchy(new SurveyHierarchy(initialSurveyHierarchySection));
    }

    /**
     * Runs on a worker thread because it may download the content synchronously. contentLoaded
     * becomes true only at the end, so an exception leaves the survey marked as unloaded.
     */
    @WorkerThread
    public final void loadSurveyContent() throws IOException, JSONException {
        final Context appContext = VectorApplication.Companion.getAppContext();
        String filePath = appContext.getDir("survey_contents", Context.MODE_PRIVATE) + "/" + FileNames.fromUrl(contentUrl);
        InputStream stream = null;
        if (!new File(filePath).exists()) {
            // The cached file is missing; download it again.
            stream = downloadSurveyFile(CoroutineUtils.getSurveyContentPath(mId), appContext.getDir("survey_contents", Context.MODE_PRIVATE), FileNames.fromUrl(contentUrl));
            if (stream == null) {
                throw new IOException("Failed to load the survey file.");
            }
        } else {
            stream = new FileInputStream(filePath);
        }

        JSONObject localFileJson;
        try {
            localFileJson = new JSONObject(IOUtils.toString(stream, Charsets.UTF_8));
        } finally {
            // The stream is closed even if the JSON parse fails.
            stream.close();
        }
        initSections(localFileJson.getJSONArray("sub_surveys"));

        // The snapshot is restored only when its saved session id matches the current session's
        // id, ignoring letter case.
        String savedSessionUuid = preferences.getString(sessionUuidKey, "");
        StudyActivitySession currentSession = getCurrentSession();
        if (!TextUtils.isEmpty(savedSessionUuid) && currentSession != null && savedSessionUuid.equalsIgnoreCase(currentSession.sessionId)) {
            // The current section index is stored under the bare prefix key.
            currentSectionIndex = preferences.getInt(snapshotSessionPrefix, currentSectionIndex);
            // A saved selection is restored only if this load drew one and the stored string
            // parses to a non-empty array.
            if (selectedSectionIds.length > 0 && preferences.contains(responsePositionKey)) {
                int[] stored = Utils.parseIntArray(preferences.getString(responsePositionKey, ""));
                if (stored.length > 0) {
                    selectedSectionIds = stored;
                }
                applySectionSelection();
            }

            if (sectionRandomOrder) {
                ArrayList<Integer> temp = Utils.parseIntList(preferences.getString(sectionOrderKey, ""));
                if (temp.size() > 0) {
                    sectionOrder = temp;
                    applySectionOrder();
                }
            }

            for (SurveySection section : activeSections) {
                // Each section stores "<nextSectionTarget>,<loopCounter>". For example, "3,-1"
                // restores a next target of 3 and a loop counter of -1. Any other shape clears
                // that section's saved state and skips its questions.
                String[] temp = preferences.getString(section.keyPrefix, "").split(",");
                if (temp.length != 2) {
                    section.clearSavedState(preferences);
                    continue;
                }

                try {
                    int nextSection = Integer.parseInt(temp[0]);
                    int loopCount = Integer.parseInt(temp[1]);

                    section.nextSectionTarget = nextSection;
                    section.loopCounter = loopCount;
                } catch (NumberFormatException e) {
                    Audit.aldatiaLog.error("Failed to parse the next/prev section index. Error: " + e.getMessage());
                    section.clearSavedState(preferences);
                    continue;
                }

                // A missing key keeps the value the section already has.
                section.questionIndex = preferences.getInt(section.questionIndexKey, section.questionIndex);
                section.loopIndex = preferences.getInt(section.loopIndexKey, section.loopIndex);
                // The same restore pattern applies inside each section: a saved question selection
                // and a saved question order are used only when present and non-empty.
                if (section.randomSelectedIds.length > 0 && preferences.contains(section.randomSelectionKey)) {
                    int[] savedSelects = Utils.parseIntArray(preferences.getString(section.randomSelectionKey, ""));
                    if (savedSelects.length > 0) {
                        section.randomSelectedIds = savedSelects;
                        section.applyRandomSelection();
                    }
                }

                if (section.randomOrder) {
                    ArrayList<Integer> questionOrder = Utils.parseIntList(preferences.getString(section.randomOrderKey, ""));
                    if (questionOrder.size() > 0) {
                        section.questionOrder = questionOrder;
                        section.reorderQuestions();
                    }
                }

                for (BaseQuestion question : section.questions) {
                    // Load the saved state of each question.
                    question.loadFromPreferences(preferences);
                }
            }
        } else {
            // The saved snapshot doesn't belong to the current session, so remove it.
            clearSnapshotPreferences();
        }
        // This runs after currentSectionIndex may have been restored, so the questions of the
        // restored section are the ones refreshed.
        this.refreshCurrentQuestions();

        // Fetch autocomplete options from the users past selections
        // in questions where they are enabled
        for (int i = 0; i < questionsById.size(); i++) {
            final BaseQuestion question = questionsById.get(questionsById.keyAt(i));
            if (question == null) {
                continue;
            }
            if (question.type == QuestionType.FREE_FORM_TEXT) {
                final FreeFormTextQuestion freeFormTextQuestion = (FreeFormTextQuestion) question;
                if (freeFormTextQuestion.pastResponsesAsAutocomplete) {
                    final Context context = VectorApplication.Companion.getAppContext();
                    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    // Options are read from the preference set under each question's
                    // autocompleteKey and added to the question's options.
                    Set<String> availableOptionsSet = prefs.getStringSet(freeFormTextQuestion.autocompleteKey, new HashSet<>());
                    freeFormTextQuestion.autocompleteOptions.addAll(availableOptionsSet);
                }
            }
        }
        getLogger().info(this + ": Content loaded.");
        this.contentLoaded = true;
    }

    /**
     * Downloads the file synchronously, so the calling thread is blocked while downloadFileSynchronously is running.
     *
     * @return Returns the input stream created from downloaded file, or null if the download failed
     */
    public final ByteArrayInputStream downloadSurveyFile(String url, File targetDir, String targetPath) {
        // Blocks while the file downloads. Returns the whole file in memory, or null when the
        // download fails or yields no file. Any exception escapes unwrapped through sneakyThrow.
        try {
            Resource resource = DownloadFileServiceImp.Companion.getInstance().downloadFileSynchronously(url, targetDir, targetPath);
            boolean success = resource instanceof Resource.Success;
            if (success) {
                getLogger().info(this + ": Downloaded " + targetPath);
            } else {
                Throwable error = resource.throwable;
                getLogger().error(this + ": Failed loading " + targetPath + ". Status code: "
                        + resource.statusCode + " Report: " + (error != null ? error.getMessage() : "")
                        + " URL: " + url);
            }

            if (!success || resource.data == null) {
                return null;
            }

            File file = (File) resource.data;
            byte[] bytes;
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                long length = file.length();
                // A byte array can't be longer than Integer.MAX_VALUE, so a larger file is
                // rejected before allocation.
                if (length > Integer.MAX_VALUE) {
                    throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                }
                int size = (int) length;
                bytes = new byte[size];
                int offset = 0;
                int remaining = size;
                // Reads until the reported length is filled or the stream ends. For example, a
                // reported length of 100 with only 80 bytes available gives an 80-byte array.
                while (remaining > 0) {
                    int read = fileInputStream.read(bytes, offset, remaining);
                    if (read < 0) {
                        break;
                    }
                    remaining -= read;
                    offset += read;
                }
                if (remaining > 0) {
                    bytes = Arrays.copyOf(bytes, offset);
                } else {
                    // After a full read, one more byte is tried to catch a file that grew. If one
                    // arrives, everything left is gathered and appended after the first size
                    // bytes.
                    int extraByte = fileInputStream.read();
                    if (extraByte != -1) {
                        // The file is longer than its reported length; read the rest.
                        ByteArrayOutputStream extra = new ByteArrayOutputStream();
                        extra.write(extraByte);
                        byte[] buffer = new byte[8192];
                        int read = fileInputStream.read(buffer);
                        while (read >= 0) {
                            extra.write(buffer, 0, read);
                            read = fileInputStream.read(buffer);
                        }
                        int newSize = extra.size() + size;
                        // The int sum wraps negative when the total passes Integer.MAX_VALUE,
                        // which this check catches.
                        if (newSize < 0) {
                            throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                        }
                        byte[] extraBytes = extra.toByteArray();
                        bytes = Arrays.copyOf(bytes, newSize);
                        System.arraycopy(extraBytes, 0, bytes, size, extra.size());
                    }
                }
            }
            return new ByteArrayInputStream(bytes);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds activeSections from sectionOrder and chains the sections by position. For example,
     * [2,0,1] gives [s2,s0,s1] with targets 1, 2 and -1. nextSectionTarget is an index into
     * activeSections, not a section id.
     */
    public final void applySectionOrder() {
        activeSections.clear();
        for (int index : sectionOrder) {
            activeSections.add(allSections.get(index));
        }
        // Initialize the next section IDs.
        for (int i = 0; i < activeSections.size(); ++i) {
            if (i == activeSections.size() - 1) {
                activeSections.get(i).nextSectionTarget = -1;
            } else {
                activeSections.get(i).nextSectionTarget = i + 1;
            }
        }
    }

    /**
     * First deactivates every pool entry, then activates the selected ones, all as indices into
     * allSections. For example, with pool [1,2,3] and selection [3], sections 1 and 2 turn
     * inactive and 3 turns active. Sections outside the pool keep their flag.
     */
    public final void applySectionSelection() {
        for (int id : randomSelectionPool) {
            allSections.get(id).active = false;
        }
        for (int id : selectedSectionIds) {
            allSections.get(id).active = true;
        }
    }

    /**
     * Skips empty paths and files already present at getMediaPath's location. Any other path is
     * added to pendingMediaUrls for download.
     */
    public final void queueMediaDownload(String path) {
        if (TextUtils.isEmpty(path)) {
            getLogger().warning(this + ": Requested downloading empty URL");
            return;
        }
        final Context appContext = VectorApplication.Companion.getAppContext();
        final String target = getMediaPath(appContext, mStudyId, path);
        if (new File(target).exists()) {
            return;
        }
        getLogger().info(this + ": Downloading media at " + path);
        pendingMediaUrls.add(path);
    }

    /**
     * Saving a new session records it and resets while keeping answers. Saving an edited session
     * uploads it only for status 1. Any other status just resets, which drops the edits. With no
     * session, nothing happens.
     */
    public final void saveResults(final int statusId) {
        long currentTimeMillis = System.currentTimeMillis();
        final StudyActivitySession session = getInstantSessionManager().session;
        if (session == null) {
            getLogger().warning("saveResults called while current session was null. Status: " + statusId);
            return;
        }
        if (!resumingFromSession) {
            // Statuses 3 and 4 are timed at the prompt time plus the expiry duration. For example,
            // a prompt time of 1000 and an expiry of 600000 give 601000. Every other status uses
            // the current time.
            long recordTime = statusId != 3 && statusId != 4 ? currentTimeMillis : session.promptTime + mExpiryDurationMs;
            // Building the responses string here with false also updates the persisted responses
            // store.
            closeAndAddSessionToUploadDb(session.sessionId, session.triggeringLogicId, session.scheduledTime,
                    session.promptTime, recordTime, statusId, getResponsesAsString(false));
            resetState(true);
        } else {
            final int triggeringLogicTypeId = getTriggeringLogicTypeIdById(session.triggeringLogicId);
            if (statusId == 1) {
                // Send the edited session to the server instead of adding it to the upload db.
                try {
                    JSONObject payload = new JSONObject();
                    JSONArray sessionsResponses = new JSONArray();
                    JSONObject sessionJson = new JSONObject();
                    sessionJson.put("uuid", session.sessionId);
                    sessionJson.put("version", mVersion);
                    sessionJson.put("study_id", mStudyId);
                    sessionJson.put("activity_id", mId);
                    sessionJson.put("tl_id", session.triggeringLogicId);
                    sessionJson.put("tl_type_id", triggeringLogicTypeId);
                    sessionJson.put("r_time_ms", recordTimeMs);
                    sessionJson.put("s_time_ms", session.scheduledTime);
                    sessionJson.put("p_time_ms", session.promptTime);
                    sessionJson.put("status_id", statusId);
                    // Building with false updates the persisted responses store before the upload.
                    sessionJson.put("responses", buildResponsesArray(false));
                    sessionJson.put("initial_survey_hierarchy", new JSONArray(getInitialSurveyHierarchyAsString()));
                    sessionsResponses.put(sessionJson);
                    payload.put("sessions_responses", sessionsResponses);
                    AsyncHttpClient client = NetworkUtils.Companion.createClient(false);
                    RequestParams params = NetworkUtils.Companion.createDefaultParams();
                    params.add("payload", payload.toString());
                    // The callbacks run after the request finishes. session is captured as a final
                    // local because resetState later sets the manager's session to null.
                    AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
                        @Override
                        public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                            String emptyReport = "";
                            String response = "";
                            try {
                                response = new String(responseBody);
                            } catch (Exception ignored) {
                                // The response body may be missing.
                            }
                            AldatiaSurvey.getLogger().error(AldatiaSurvey.this + ": Failed to save Edits. Status code: "
                                    + statusCode + " Report: " + (error != null ? error.getMessage() : emptyReport)
                                    + " Response:" + response);
                            // Failure broadcasts session_save_finished with result 2 and doesn't
                            // reset, so the edits stay in memory.
                            Intent intent = new Intent("session_save_finished");
                            intent.putExtra("activity_id", AldatiaSurvey.this.mId);
                            intent.putExtra("session_save_res", 2);
                            Utils.broadcastIntent(intent);
                        }

                        @Override
                        public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            // Success rewrites the existing row, matched by uuid. It keeps the
                            // original record time, rebuilds the responses with true, and the
                            // broadcast and reset follow even if the update threw.
                            try {
                                ContentValues values = new ContentValues();
                                values.put("r_time_ms", AldatiaSurvey.this.recordTimeMs);
                                values.put("version", AldatiaSurvey.this.mVersion);
                                values.put("uuid", session.sessionId);
                                values.put("tl_id", session.triggeringLogicId);
                                values.put("tl_type_id", triggeringLogicTypeId);
                                values.put("study_id", AldatiaSurvey.this.mParentStudy.studyId);
                                values.put("activity_id", AldatiaSurvey.this.mId);
                                values.put("status_id", statusId);
                                values.put("s_time_ms", session.scheduledTime);
                                values.put("p_time_ms", session.promptTime);
                                values.put("responses", AldatiaSurvey.this.getResponsesAsString(true));
                                values.put("initial_survey_hierarchy",
                                        AldatiaSurvey.this.getInitialSurveyHierarchyAsString());
                                VectorApplication.Companion.getAppContext().getContentResolver()
                                        .update(EventsContract.CONTENT_URI, values, "uuid = ?", new String[]{session.sessionId});
                            } catch (Exception e) {
                                Audit.logException(e);
                            }
                            Intent intent = new Intent("session_save_finished");
                            intent.putExtra("activity_id", AldatiaSurvey.this.mId);
                            intent.putExtra("session_save_res", 1);
                            Utils.broadcastIntent(intent);
                            AldatiaSurvey.this.resetState(true);
                        }
                    };
                    client.post(CoroutineUtils.getServerUrl(false) + "api/study/survey/session/response/update/", params, responseHandler);
                } catch (JSONException e) {
                    // A payload that can't be built is reported with the same broadcast and result
                    // 2 as a failed request.
                    getLogger().error(this + ": Failed to save Edit. Error: " + e.getMessage());
                    Intent intent = new Intent("session_save_finished");
                    intent.putExtra("activity_id", mId);
                    intent.putExtra("session_save_res", 2);
                    Utils.broadcastIntent(intent);
                }
            } else {
                resetState(true);
            }
        }
    }

    /**
     * Requires an active session and a valid currentSectionIndex. If either is missing, the
     * exception is logged and nothing is written, because apply() isn't reached.
     */
    public final void saveSnapshot() {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            activeSections.get(currentSectionIndex).saveState(editor);
            editor.putInt(snapshotSessionPrefix, currentSectionIndex);
            editor.putString(sessionUuidKey, getCurrentSession().sessionId);
            if (selectedSectionIds.length > 0) {
                editor.putString(responsePositionKey, Utils.intArrayToString(selectedSectionIds));
            }
            if (sectionRandomOrder) {
                editor.putString(sectionOrderKey, Utils.listToString(sectionOrder));
            }
            editor.apply();
        } catch (Exception e) {
            Audit.logException(e);
        }
    }

    /**
     * Drops the sections, questions and randomisation and resets the section index. The session,
     * the snapshot preferences and the persisted responses are kept.
     */
    public final void unloadContent() {
        getLogger().info(this + ": Content unloaded.");
        subSurveyId = 0;
        allSections.clear();
        activeSections.clear();
        currentSectionIndex = 0;
        questionsById.clear();
        randomSelectionPool = new int[0];
        selectedSectionIds = new int[0];
        sectionRandomOrder = false;
        sectionOrder.clear();
        contentLoaded = false;
    }

    /**
     * The sections shown to the user, in the order they are answered.
     */
    public final ArrayList<SurveySection> getSections() {
        // This returns the survey's own list, not a copy.
        return activeSections;
    }

    /**
     * Every question of the shown sections, section by section in the order they are answered.
     */
    public final ArrayList<BaseQuestion> getQuestions() {
        // A new list is built on each call from the current ordered questions.
        ArrayList<BaseQuestion> questions = new ArrayList<>();
        for (SurveySection section : activeSections) {
            questions.addAll(section.orderedQuestions);
        }
        return questions;
    }

    /**
     * True once the content is loaded: the survey can be shown without loading it first.
     */
    public final boolean getActivityIdSet() {
        return contentLoaded;
    }

    /**
     * Loads the content if needed; false when it can't be loaded.
     */
    public final boolean loadContent() {
        // If the load throws, the error is logged and false is returned; contentLoaded stays
        // false.
        try {
            if (!contentLoaded) {
                loadSurveyContent();
            }
            return contentLoaded;
        } catch (Exception e) {
            getLogger().error(this + ": Failed loading the content. Error: " + e.getMessage());
            return false;
        }
    }

    public final boolean isRequired() {
        return required;
    }

    /**
     * The participant may delete the recorded responses of this survey.
     */
    public final boolean isDeletable() {
        return allowDelete;
    }

    /**
     * Saves the answers and position so far, so the survey resumes where it was left, e.g. after
     * a picker or the camera took over the screen.
     */
    public final void persistState() {
        saveSnapshot();
    }

    /**
     * Ends the current session with the given status (1 completed, 2 cancelled) and records
     * its responses.
     */
    public final void setCompletionState(int statusId) {
        saveResults(statusId);
    }

    /**
     * The eligibility survey sent with a study registration: the survey JSON of the study
     * {@code studyId} (the intent's eligibility_survey_study_id, as in loadEligibilitySurveyAsync),
     * its session started now under the eligibility triggering logic and its content loaded. Null
     * when any of this fails.
     */
    public static AldatiaSurvey fromEligibilityContent(String content, int studyId) {
        // studyId is passed as the activity id, with no parent study. The constructor downloads
        // the content, so this call blocks. The session uses the triggering logic id of the
        // eligibility type.
        try {
            JSONObject surveyJson = new JSONObject(content);
            AldatiaSurvey survey = new AldatiaSurvey(surveyJson, studyId, null);
            // The session doesn't expire (the expiry time lies centuries ahead), as in
            // loadEligibilitySurveyAsync.
            long now = System.currentTimeMillis();
            TriggeringLogic.Type eligibility = TriggeringLogic.Type.ELIGIBILITY;
            if (!survey.getInstantSessionManager().startSession(BaseSessionManager.generateUuid(),
                    survey.getTriggeringLogicIdByType(eligibility), now, now, 31570029000000L, eligibility.getId(), "{}")) {
                getLogger().warning("Could not start the eligibility survey session.");
                return null;
            }
            survey.loadSurveyContent();
            return survey;
        } catch (Exception e) {
            getLogger().error("Failed creating the eligibility survey. Error: " + e.getMessage());
            return null;
        }
    }

    /**
     * Refreshes every question of the current section. An out-of-range index refreshes nothing.
     */
    public final void refreshCurrentQuestions() {
        int sectionIndex = this.currentSectionIndex;
        if (sectionIndex >= 0 && sectionIndex < activeSections.size()) {
            for (BaseQuestion question : activeSections.get(this.currentSectionIndex).orderedQuestions) {
                question.refresh();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is. The declared return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    public I18nString displayTitle = new I18nString();
    public boolean allowEdit = false;
    public boolean allowDelete = false;
    public boolean viewable = false;
    /**
     * loadActivitySpecificComponent overwrites this from show_progress, whose default there is
     * false.
     */
    public boolean showProgress = true;
    public SurveyType surveyType;

    public boolean contentLoaded = false;
    public boolean required = false;
    public int sortingPriority = 0;
    public SparseArray<PersistedResponse> persistedResponses = new SparseArray<>();  // Persisted responses of this activity, by question ID

    // Session variables
    public boolean resumingFromSession = false;  // true while an existing session is being edited
    /**
     * Starts at -1, and resetState sets it to 0. An edit upload and its row update both use this
     * as r_time_ms.
     */
    public long recordTimeMs = -1;  // record time of the edited session

    // Section related fields
    public ArrayList<SurveySection> allSections = new ArrayList<>(); // All sections included in the survey
    public ArrayList<SurveySection> activeSections = new ArrayList<>();  // The subset of allSections to show to the user.
    /**
     * An index into activeSections, saved in the snapshot under the bare session prefix.
     */
    public int currentSectionIndex = 0;
    public int subSurveyId;
    public SparseArray<BaseQuestion> questionsById = new SparseArray<>();  // stores all the questions of the survey in a sparse array

    // Section randomization.
    public int[] randomSelectionPool = new int[0];
    /**
     * Values that applySectionSelection uses as indices into allSections. An empty array means no
     * random selection is in effect, so none is saved or restored.
     */
    public int[] selectedSectionIds = new int[0];
    public boolean sectionRandomOrder;
    /**
     * A permutation of allSections indices; it is read only when sectionRandomOrder is set.
     */
    public ArrayList<Integer> sectionOrder = new ArrayList<>();

    // Misc
    public final ArrayList navigationHistory = new ArrayList(0);
    /**
     * The constructor copies and clears this list under its monitor and adds failed URLs back.
     * queueMediaDownload adds to it as well.
     */
    public final ArrayList<String> pendingMediaUrls = new ArrayList<>();

    /**
     * The sid, rspi and rom keys under the session prefix: the session id, the section selection
     * and the section order.
     */
    public String sessionUuidKey;
    public String responsePositionKey;
    public String sectionOrderKey;
    /**
     * Seeded from the clock and shared by the section draw and the section shuffle in
     * initSections.
     */
    public Random random = new Random(System.currentTimeMillis());
}
