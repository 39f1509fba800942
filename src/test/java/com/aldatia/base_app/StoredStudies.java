package com.aldatia.base_app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.HomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import standin.Participants;
import standin.StandInServer;

/**
 * Setup shared by the job tests: a study row as the app stores it after a load, translatable texts,
 * waiting for the task manager's background work, and stopping the task manager after a test.
 */
public final class StoredStudies {

    private StoredStudies() {
    }

    /** A translatable text as the server sends it: the base text and no translations. */
    public static String text(String base) throws Exception {
        return new JSONObject().put("base", base).put("translations", new JSONObject()).toString();
    }

    /**
     * The study row's columns: running from {@code start} to {@code end}, without description,
     * notification templates, verification or chat; a test that needs a column otherwise puts it after.
     */
    public static ContentValues studyValues(int studyId, String name, String org, long start, long end) throws Exception {
        ContentValues study = new ContentValues();
        study.put("server_id", studyId);
        study.put("name", text(name));
        study.put("desc", text(""));
        study.put("start_time_ms", start);
        study.put("end_time_ms", end);
        study.put("org_name", text(org));
        study.put("status_id", 0);
        study.put("app_bg", text(""));
        study.put("show_streams", true);
        study.put("upload_via_wifi_only", false);
        study.put("verify_phone", false);
        study.put("verify_email", false);
        study.put("beacon_mapping", "{}");
        study.put("auto_triggerred_activities_title", text(""));
        study.put("no_activity_msg", text(""));
        study.put("user_triggered_activities_title", text(""));
        study.put("notification_templates", "[]");
        study.put("has_participant_chat", false);
        study.put("has_voice_chat", false);
        study.put("has_video_chat", false);
        return study;
    }

    /**
     * An activity row of a study, as the app stores it after a load: one time triggering logic {@code tlId}, no
     * criteria, expiry or notification templates; {@code options} are its specific options (their version is put).
     */
    public static ContentValues activityValues(int studyId, int activityId, int tlId, StudyActivity.StudyActivityTypes type,
            String name, String icon, JSONObject options) throws Exception {
        ContentValues activity = new ContentValues();
        activity.put("study_id", studyId);
        activity.put("version", 1);
        activity.put("type", type.getName());
        activity.put("_id", activityId);
        activity.put("name", text(name));
        activity.put("desc", text(""));
        activity.put("expiry_duration_ms", 0L);
        activity.put("criteria", "");
        activity.put("capture_location", 0);
        activity.put("triggering_logics", new JSONArray()
                .put(new JSONObject().put("id", tlId).put("type", "time").put("criteria", JSONObject.NULL)
                        .put("notifications", new JSONArray()).put("button_caption", JSONObject.NULL)
                        .put("button_icon", JSONObject.NULL)).toString());
        activity.put("linked_notification_templates_ids", "[]");
        activity.put("activity_specific_options", options.put("version", 1).toString());
        activity.put("button_caption", text(name));
        activity.put("button_icon", icon);
        return activity;
    }

    /** Caches a survey's content (file {@code name} of the survey contents) as one section of sub-survey {@code subSurveyId}. */
    public static void storeSurveyContent(Context context, String name, int subSurveyId, JSONObject... questions) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject question : questions) {
            list.put(question);
        }
        JSONObject content = new JSONObject().put("sub_surveys", new JSONArray().put(new JSONObject()
                .put("sub_survey_id", subSurveyId).put("sub_survey_content", new JSONArray().put(new JSONObject()
                        .put("next_section", -1).put("criteria", JSONObject.NULL).put("questions", list)))));
        try (FileOutputStream out = new FileOutputStream(new File(context.getDir("survey_contents", Context.MODE_PRIVATE), name))) {
            out.write(content.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A mandatory, granted phone stream row of a study, as the app stores it after a load. */
    public static ContentValues streamValues(int studyId, int streamId, String label) throws Exception {
        ContentValues stream = new ContentValues();
        stream.put("stream_id", streamId);
        stream.put("study_id", studyId);
        stream.put("label", text(label));
        stream.put("desc", text(""));
        stream.put("icon", "fa-mobile");
        stream.put("mandatory", 1);
        stream.put("is_cloud_based", 0);
        stream.put("is_access_granted", 1);
        stream.put("category_id", 1);
        stream.put("category_label", "Phone");
        stream.put("category_desc", "");
        stream.put("category_icon", "fa-mobile");
        return stream;
    }

    /** Points the app at a port where no server answers and marks the tutorial video seen, as the offline tests start. */
    public static void offline(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("pref_host", "http://localhost:9/")
                .putBoolean("tutorial_video_presented", true)
                .commit();
    }

    /** Runs the main looper until the condition holds, for at most 15 seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Loads the studies in the task-managing service and opens study {@code studyId}, the first of the home's list; the home. */
    public static HomeActivity openStudy(int studyId) throws InterruptedException {
        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.getInstance().findStudy(studyId) != null && TaskManager.status != DataCollectionStatus.LOADING);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = home.findViewById(R.id.study_list);
        list.getAdapter().getView(0, null, list).performClick();
        return home;
    }

    /** Stops a task manager a test started, so the next test starts without one. */
    public static void stopTaskManager() {
        if (TaskManager.instance != null) {
            TaskManager.getInstance().onServiceDestroyed();
        }
        TaskManager.instance = null;
        TaskManager.status = DataCollectionStatus.UNKNOWN;
    }

    /**
     * Starts the stand-in servers, points the app at them (pref_host), puts the device online and signs in a participant of the stand-in
     * study server, as the app holds a signed-in user; stop the server after the test.
     */
    public static StandInServer signedIn(String username) throws Exception {
        StandInServer server = StudyStandIn.start();
        String[] account = Participants.create(server, username, "secret-" + username);
        UserInfoResponse user = new UserInfoResponse();
        user.setUserId(Integer.parseInt(account[0]));
        user.setUsername(username);
        user.setApiKey(account[1]);
        UserManager.Companion.getInstance().setUserInfo(user);
        return server;
    }
}
