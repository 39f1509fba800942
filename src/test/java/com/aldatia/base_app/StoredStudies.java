package com.aldatia.base_app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;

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

    /** Runs the main looper until the condition holds, for at most 15 seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Stops a task manager a test started, so the next test starts without one. */
    public static void stopTaskManager() {
        if (TaskManager.instance != null) {
            TaskManager.getInstance().onServiceDestroyed();
        }
        TaskManager.instance = null;
        TaskManager.status = DataCollectionStatus.UNKNOWN;
    }
}
