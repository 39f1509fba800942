/*
 * A study activity configured from its activity options JSON. Both constructors let the superclass
 * load the common data, then parse survey_activity_id, allow_nsc and duration_ms as mandatory and
 * the minimum completion and response values as optional. A duration other than exactly one day
 * (86,400,000 ms), or a survey id of -1, is rejected with a logged IllegalArgumentException.
 * getSurveyActivity resolves the linked survey through the parent study, and getCurrentSession
 * chooses among the active sessions of a LongSessionManager.
 */
package com.aldatia.base_app.activities.timeuse;

import android.database.Cursor;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.session.LongSessionManager;
import com.aldatia.base_app.activities.session.StudyActivitySession;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.StringBuildUtils;

public class TimeUse extends StudyActivity {

    /**
     * Stays -1 until the options are loaded; a JSON value of -1 is rejected.
     */
    public int surveyActivityId = -1;
    public boolean allowNsc = true;
    public int minCompletionPercent = 0;
    public int minResponseCount = 0;
    public long durationMs = -1;

    public TimeUse(Cursor cursor, AldatiaStudy study) throws Exception {
        super(cursor, study);

        loadActivitySpecificComponent(mActivitySpecificOptionsJson);
    }

    @Override
    public final void clear() {

    }

    public final AldatiaSurvey getSurveyActivity() {
        StudyActivity activity = mParentStudy.findActivityById(surveyActivityId);
        // Returns null when the linked activity is not a survey, so callers must check the result.
        return activity.getType() == StudyActivityTypes.SURVEY ? (AldatiaSurvey)activity : null;
    }

    @Override
    public final StudyActivitySession getCurrentSession() {
        List<StudyActivitySession> sessions = ((LongSessionManager)getSessionManager()).getActiveSessions();

        StudyActivitySession durationSession = null;

        for (StudyActivitySession s : sessions) {
            // if there is more than one session the one with the earliest scheduled time is chosen
            if (durationSession == null || s.scheduledTime < durationSession.scheduledTime) {
                durationSession = s;
            }
        }

        return durationSession;
    }

    @Override
    public final void loadActivitySpecificComponent(JSONObject activityOptions) {
        // load specific jsons
        try {
            // mandatory in the json structure
            surveyActivityId = activityOptions.getInt("survey_activity_id");
            allowNsc = activityOptions.getBoolean("allow_nsc");

            // The JSON holds a fraction, which is scaled here to a whole percent and truncated:
            // 0.755 gives 75, and a missing key gives 0.
            minCompletionPercent = (int)(activityOptions.optDouble("min_completion_percentage", 0) * 100);
            minResponseCount = activityOptions.optInt("min_response_count", 0);

            durationMs = activityOptions.getLong("duration_ms");

            if (surveyActivityId == -1 || durationMs != (long)TimeUnit.DAYS.toMillis(1))
                throw new IllegalArgumentException("Failed initializing TimeUse activity from JSON. Error: invalid mandatory params.");

        } catch (JSONException | IllegalArgumentException e) {
            Audit.logException(e);
            // A missing or mistyped mandatory key (a JSONException) is also logged and rethrown as
            // an IllegalArgumentException.
            throw new IllegalArgumentException(StringBuildUtils.appendExceptionMessage(e, new StringBuilder().append("Failed initializing timeuse from JSON. Error: ")));
        }
    }

    public TimeUse(JSONObject jsonObject, int activityNumber, AldatiaStudy study) throws JSONException, IllegalArgumentException {
        super(jsonObject, activityNumber, study);

        loadActivitySpecificComponent(mActivitySpecificOptionsJson);
    }
}
