package com.aldatia.base_app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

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

    /**
     * Starts the stand-in servers, points the app at them (pref_host), puts the device online and signs in a participant of the stand-in
     * study server, as the app holds a signed-in user; stop the server after the test.
     */
    public static StandInServer signedIn(String username) throws Exception {
        StandInServer server = StandInServer.start(0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_host", server.baseUrl()).commit();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        String[] account = Participants.create(server, username, "secret-" + username);
        UserInfoResponse user = new UserInfoResponse();
        user.setUserId(Integer.parseInt(account[0]));
        user.setUsername(username);
        user.setApiKey(account[1]);
        UserManager.Companion.getInstance().setUserInfo(user);
        return server;
    }
}
