/*
 * Holds one study's data: display texts, flags, status, settings JSON, start and end dates, its
 * activities and its notification templates. The helpers derive views from that state, such as the
 * survey activities, the activities with an active session, the study's period relative to now,
 * and its streams from StreamManager. downloadSurveyHistory fetches response history for the
 * viewable surveys and fails hard on error. parseNotificationTemplates turns the server's template
 * array into a filtered list, sorted by templateOrder.
 */
package com.aldatia.base_app.server_comm;

import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.ResponseHistoryDownloader;
import com.aldatia.base_app.data.Stream;
import com.aldatia.base_app.data.StreamManager;
import com.aldatia.base_app.tools.I18nString;
import com.aldatia.base_app.tools.Period;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringBuilderFactory;

/**
 * Class represents a single study that contains many activities
 */
public class AldatiaStudy {

    /**
     * A single shared comparator that fixes the order of parsed templates; the ordering rule lives
     * in TemplateComparator.
     */
    public static final TemplateComparator templateOrder = new TemplateComparator();
    public int studyId;
    public I18nString name;

    public I18nString description;

    public I18nString instructions;
    public I18nString researcherName;
    public I18nString contactInfo;
    public I18nString irbNumber;
    public I18nString privacyPolicy;
    public boolean hasContactInfo;
    public boolean hasIrbNumber;
    public boolean hasPrivacyPolicy;
    public boolean hasResearcherName;
    public boolean consentRequired;
    public boolean enabled;

    public boolean paused;
    /**
     * Must be non-null before getVariableValue is called, because only JSONException is caught
     * there.
     */
    public JSONObject settings;
    public StudyStatus status;
    public String externalKey;
    /**
     * Both dates default to the moment the object is built. endDate is final, so it can only be
     * changed in place.
     */
    public Calendar startDate = Calendar.getInstance();
    public final Calendar endDate = Calendar.getInstance();
    public ArrayList<StudyNotificationTemplate> notificationTemplates;


    public final ArrayList<StudyActivity> activities = new ArrayList<>();

    /**
     * Linear scan that returns the first activity with a matching id, or null when none matches.
     */
    public final StudyActivity findActivityById(int actId) {
        for (StudyActivity activity : activities) {
            if (activity.getId() == actId)
                return activity;
        }
        return null;
    }

    public enum StudyStatus {
        ACTIVE, STOPPED, DELETED;
    }

    /**
     * Returns the streams of this study.
     */
    public final ArrayList<Stream> getStreams() {
        StreamManager.INSTANCE.getClass();
        return StreamManager.getStudyStreams(studyId);
    }


    public final String getVariableValue(String settingName) {

        try {
            // A missing key or a JSON null yields "". A non-string value is converted to text by
            // getString.
            if (!settings.isNull(settingName)) {
                return settings.getString(settingName);
            }
        } catch (JSONException e) {
        }

        return "";
    }

    /**
     * The participant's registration date: the start of the participation, as the registration
     * response gives it. A copy, so a caller may move it to midnight.
     */
    public final Calendar getRegDate() {
        return (Calendar) startDate.clone();
    }

    public final Period getPeriod() {
        long currentTimeMs = Calendar.getInstance().getTimeInMillis();

        // The end date is checked first, so a study whose end has passed is Past whatever its
        // start. When now equals the start or the end, the result is Ongoing.
        if (endDate.getTimeInMillis() < currentTimeMs)
            return Period.Past;

        if (startDate.getTimeInMillis() > currentTimeMs)
            return Period.Upcoming;

        return Period.Ongoing;
    }


    public final ArrayList<AldatiaSurvey> getSurveys() {
        ArrayList<AldatiaSurvey> surveys = new ArrayList<>();
        for (StudyActivity act : activities) {
            // The cast requires every SURVEY-typed activity to be an AldatiaSurvey; anything else
            // throws ClassCastException.
            if (act.getType() == StudyActivity.StudyActivityTypes.SURVEY) {
                surveys.add((AldatiaSurvey) act);
            }
        }
        return surveys;
    }

    public final ArrayList<StudyActivity> getActiveActivities() {
        ArrayList<StudyActivity> todaysActivities = new ArrayList<>();

        for (StudyActivity activity : this.activities) {
            // An activity counts when its session manager reports an active session; the order of
            // activities is kept.
            if (activity.getSessionManager().hasActiveSession())
                todaysActivities.add(activity);
        }
        return todaysActivities;
    }

    /**
     * Returns without downloading when no survey is viewable. A failed download throws a
     * RuntimeException that names the study id.
     */
    public final void downloadSurveyHistory() {

        ArrayList<Integer> ids = new ArrayList<>();
        for (AldatiaSurvey survey : getSurveys()) {
            if (survey.isViewable())
                ids.add(survey.getId());
        }

        if (ids.size() == 0)
            return;

        ResponseHistoryDownloader downloader = new ResponseHistoryDownloader(this.studyId, ids, VectorApplication.Companion.getAppContext());
        if (!downloader.download())
            throw new RuntimeException("Failed to download required data for study" + this.studyId);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.newBuilder("Study#").append(this.studyId).append("-").append(this.name).toString();
    }

    /**
     * Throws JSONException only when the text is not a JSON array or an element is not an object.
     * For example, given three templates, one with no in_app desc is skipped and one whose
     * constructor throws is dropped, which leaves one.
     */
    public static ArrayList<StudyNotificationTemplate> parseNotificationTemplates(String notificationTemplatesJson) throws JSONException {
        ArrayList<StudyNotificationTemplate> notificationTemplates = new ArrayList<>();
        JSONArray templatesJsonArray = new JSONArray(notificationTemplatesJson);
        for (int i = 0; i < templatesJsonArray.length(); i++) {
            // The title and description are checked before construction, so incomplete templates
            // never reach the constructor.
            boolean missingInfo = false;

            /* check if notification has title and description */
            JSONObject medium_contents = templatesJsonArray.getJSONObject(i).optJSONObject("medium_contents");

            if (medium_contents == null)
                missingInfo = true;
            else {
                JSONObject in_app_json = medium_contents.optJSONObject("in_app");

                if (in_app_json == null || !in_app_json.has("title") || !in_app_json.has("desc")) {
                    missingInfo = true;
                }
            }

            if (missingInfo) {
                continue;
            }

            StudyNotificationTemplate notificationTemplate = null;
            try {
                notificationTemplate = new StudyNotificationTemplate(templatesJsonArray.getJSONObject(i));
            } catch (Exception ex) {
            }

            if (notificationTemplate != null)
                notificationTemplates.add(notificationTemplate);
        }

        Collections.sort(notificationTemplates, AldatiaStudy.templateOrder);
        return notificationTemplates;
    }
}
