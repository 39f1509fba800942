package com.aldatia.base_app.server_comm;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.shared.cache.provider.ConsentContentUris;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Participants;
import standin.StandInServer;

/**
 * Server messages and push: a push without an action has the running service fetch the messages queued for
 * the user on the study server (stand-in) and store them as CheckServerMessagesUseCase says (the app versions, the
 * pending messages), and a reload request reloads the studies; a new FCM token reaches the server; a push with action 900 shows the in-app
 * notice on the home.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerServiceTest {

    private StandInServer server;

    @After
    public void stop() {
        StoredStudies.stopTaskManager();
        TaskManager.latestAppVersion = -1;
        TaskManager.minSupportedVersion = -1;
        server.stop();
    }

    private ListenerService pushed(String... data) {
        ListenerService service = Robolectric.buildService(ListenerService.class).create().get();
        RemoteMessage.Builder message = new RemoteMessage.Builder("fcm@example.org");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        service.onMessageReceived(message.build());
        return service;
    }

    @Test
    public void queuedMessagesAreFetchedAndTheNewTokenIsSent() throws Exception {
        server = StoredStudies.signedIn("ana@example.org");
        Participants.register(server, "ana@example.org", 3);
        StudyStandIn.request(server, "POST", "standin/system_msgs/?username=ana%40example.org", null, "{\"action\": 500}");
        StudyStandIn.request(server, "POST", "standin/system_msgs/?username=ana%40example.org", null,
                "{\"action\": 1, \"msg\": \"Please update the app\"}");
        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.status != DataCollectionStatus.UNKNOWN && TaskManager.status != DataCollectionStatus.LOADING);

        long loadedAt = TaskManager.getInstance().lastLoadTime;

        ListenerService service = pushed("study_id", "805");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The reload request (action 500) reloads the studies once.
        await(() -> preferences.contains("TaskManagingService.pending_server_messages")
                && TaskManager.getInstance().lastLoadTime > loadedAt && TaskManager.status != DataCollectionStatus.LOADING);
        assertTrue("studies not reloaded", TaskManager.getInstance().lastLoadTime > loadedAt);
        assertFalse(preferences.getBoolean("server_requested_reload", false));
        // The second load stored no session twice.
        List<String> sessions = new ArrayList<>();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(ConsentContentUris.CONTENT_URI,
                new String[]{"uuid"}, null, null, null)) {
            while (cursor.moveToNext()) {
                sessions.add(cursor.getString(0));
            }
        }
        assertFalse(sessions.isEmpty());
        assertEquals(sessions.size(), new HashSet<>(sessions).size());
        assertTrue(preferences.getString("TaskManagingService.pending_server_messages", "").contains("Please update the app"));
        assertEquals(760, preferences.getInt("current_android_app_version", -1));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.update_app_banner).getVisibility());

        service.onNewToken("token-1");
        await(() -> preferences.getBoolean("sent_token_to_server", false));
        assertEquals("token-1", Participants.gcmToken(server, "ana@example.org"));
    }

    @Test
    public void pushWithAction900ShowsTheInAppNotice() throws Exception {
        server = StoredStudies.signedIn("ben@example.org");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        pushed("action", "900", "title", "Lab closed", "desc", "No visits on Friday");
        await(() -> home.getSupportFragmentManager().findFragmentByTag("in_app_notification") != null);
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("in_app_notification"));
    }

    @Test
    public void pushWithAction900WithoutTextIsDropped() throws Exception {
        server = StoredStudies.signedIn("cem@example.org");
        pushed("action", "900", "title", "Lab closed");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertFalse(preferences.contains("sp_in_app_title"));
    }
}
