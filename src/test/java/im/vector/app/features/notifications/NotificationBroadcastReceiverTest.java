package im.vector.app.features.notifications;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceFragmentCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.aldatia.base_app.R;
import com.aldatia.base_app.server_comm.ListenerService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import im.vector.app.core.services.VectorSyncService;
import im.vector.app.features.home.HomeActivity;
import im.vector.app.features.settings.GeneralSettings;
import im.vector.app.features.settings.VectorPreferences;
import im.vector.app.features.settings.VectorSettingsActivity;
import im.vector.app.features.settings.notifications.VectorSettingsNotificationPreferenceFragment;
import standin.ChatAccounts;
import standin.ChatSignIn;

/**
 * Background chat notifications (job C): a message of the study team raises the room's notification while
 * the sync runs, and the reply typed on it reaches the room; an empty reply sends nothing. Its mark-read action moves
 * the read marker on the homeserver. In the background the session's own sync stops and the SDK's sync worker the
 * app schedules raises it (or the app's sync service, when the user chose it in the notification settings), or a push
 * with the event's id has it fetched at once. From the chat home, an invitation accepted there is
 * notified no more, and with the home stopped the team's next message is notified with its sender and text.
 * Notifications the user cleared are not posted again by the next sync; the team's next message is.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {

    private ChatSignIn chat;
    /** The study team's access token. */
    private String team;

    @Before
    public void signIn() throws Exception {
        chat = new ChatSignIn("fay");
    }

    @After
    public void stop() throws Exception {
        chat.stop();
    }

    @Test
    public void replyFromTheNotificationReachesTheRoom() throws Exception {
        String roomId = roomWithTheTeam();
        teamSays(roomId, "How was your week?");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        await(() -> roomNotification(manager, roomId) != null);
        NotificationCompat.Action reply = NotificationCompat.getAction(roomNotification(manager, roomId), 1);

        sendReply(reply, " ");
        sendReply(reply, "Good, thanks");
        await(() -> texts(roomId).contains("Good, thanks"));
        assertEquals("How was your week?\nGood, thanks\n", texts(roomId));
    }

    @Test
    public void markReadFromTheNotificationMovesTheReadMarker() throws Exception {
        String roomId = roomWithTheTeam();
        String eventId = teamSays(roomId, "Diary due today");
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        await(() -> roomNotification(manager, roomId) != null);

        NotificationCompat.getAction(roomNotification(manager, roomId), 0).actionIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        await(() -> ChatAccounts.accountData(chat.server, chat.session.getMyUserId(), roomId, "m.fully_read") != null);
        assertEquals(eventId, ChatAccounts.accountData(chat.server, chat.session.getMyUserId(), roomId, "m.fully_read").get("event_id").getAsString());
        await(() -> roomNotification(manager, roomId) == null);
        assertNull(roomNotification(manager, roomId));
    }

    @Test
    public void inTheBackgroundTheSyncWorkerRaisesTheNotification() throws Exception {
        String roomId = roomWithTheTeam();
        toTheBackground();
        assertFalse(chat.session.isSyncing());

        teamSays(roomId, "Diary due today");
        assertEquals(ListenableWorker.Result.success(), runScheduledSync());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        await(() -> roomNotification(manager, roomId) != null);
        assertNotNull(roomNotification(manager, roomId));
        // The worker scheduled its next run.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("BG_SYNCP").get().get(0).getState());
    }

    @Test
    public void fromTheChatHomeTheTeamsMessageIsNotifiedAndTheAcceptedInvitationIsNot() throws Exception {
        roomWithTheTeam();
        ChatAccounts.Team crew = new ChatAccounts.Team(chat.server);
        String roomId = crew.call("POST", "createRoom", JsonParser.parseString("{\"name\": \"Harbour crew\", \"invite\": [\""
                + chat.session.getMyUserId() + "\"]}").getAsJsonObject()).get("room_id").getAsString();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        await(() -> notification(manager, roomId, 2) != null);
        assertNotNull(notification(manager, roomId, 2));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> home.get().findViewById(R.id.roomInvitationAcceptView) != null);
        home.get().findViewById(R.id.roomInvitationAcceptView).performClick();
        await(() -> notification(manager, roomId, 2) == null);
        assertNull(notification(manager, roomId, 2));

        home.pause().stop();
        toTheBackground();
        crew.call("PUT", "rooms/" + roomId + "/send/m.room.message/t1", JsonParser.parseString("{\"msgtype\": \"m.text\", \"body\": \"Boat leaves at nine\"}").getAsJsonObject());
        assertEquals(ListenableWorker.Result.success(), runScheduledSync());
        await(() -> roomNotification(manager, roomId) != null);
        NotificationCompat.MessagingStyle.Message shown = NotificationCompat.MessagingStyle
                .extractMessagingStyleFromNotification(roomNotification(manager, roomId)).getMessages().get(0);
        assertEquals("Boat leaves at nine", shown.getText().toString());
        assertEquals(crew.userId, shown.getPerson().getKey());
        sendReply(NotificationCompat.getAction(roomNotification(manager, roomId), 1), "On my way");
        await(() -> texts(roomId).contains("On my way"));
        assertEquals("Boat leaves at nine\nOn my way\n", texts(roomId));
    }

    @Test
    public void fromTheChatHomeNotificationsClearedByTheUserComeBackOnlyWithANewMessage() throws Exception {
        String roomId = roomWithTheTeam();
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop();
        toTheBackground();
        teamSays(roomId, "Diary due today");
        assertEquals(ListenableWorker.Result.success(), runScheduledSync());
        drawerIdle();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(roomNotification(manager, roomId));

        // The user clears all: the system removes the notifications and sends their delete intents.
        StatusBarNotification[] cleared = manager.getActiveNotifications();
        manager.cancelAll();
        for (StatusBarNotification notification : cleared) {
            if (notification.getNotification().deleteIntent != null) {
                notification.getNotification().deleteIntent.send();
            }
        }
        assertEquals(ListenableWorker.Result.success(), runScheduledSync());
        drawerIdle();
        assertEquals(0, manager.getActiveNotifications().length);

        teamSays(roomId, "Survey opens at noon");
        assertEquals(ListenableWorker.Result.success(), runScheduledSync());
        drawerIdle();
        List<NotificationCompat.MessagingStyle.Message> shown = NotificationCompat.MessagingStyle
                .extractMessagingStyleFromNotification(roomNotification(manager, roomId)).getMessages();
        assertEquals(1, shown.size());
        assertEquals("Survey opens at noon", shown.get(0).getText().toString());
    }

    @Test
    public void withTheSyncServiceChosenInTheSettingsTheServiceRaisesTheNotification() throws Exception {
        String roomId = roomWithTheTeam();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat) GeneralSettings.open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT,
                VectorSettingsNotificationPreferenceFragment.class);
        settings.findPreference(VectorPreferences.SETTINGS_BACKGROUND_SYNC_PREFERENCE_KEY).performClick();
        GeneralSettings.tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                settings.getString(com.aldatia.base_app.R.string.settings_background_sync_mode_service));
        toTheBackground();
        assertFalse(chat.session.isSyncing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(VectorSyncService.class.getName(), started.getComponent().getClassName());

        teamSays(roomId, "Diary due today");
        Robolectric.buildService(VectorSyncService.class, started).create().startCommand(0, 1);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        await(() -> roomNotification(manager, roomId) != null);
        assertNotNull(roomNotification(manager, roomId));
        // The service armed its next run.
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        await(() -> shadowOf(alarms).peekNextScheduledAlarm() != null);
        assertEquals(VectorSyncService.class.getName(), shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pushWithAnEventIdFetchesThatEvent() throws Exception {
        String roomId = roomWithTheTeam();
        toTheBackground();
        String eventId = teamSays(roomId, "Call at five?");
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        // The push gateway's push of the event, as FCM hands it to the app's messaging service.
        Robolectric.buildService(ListenerService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("fcm").addData("event_id", eventId).addData("room_id", roomId).build());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        await(() -> roomNotification(manager, roomId) != null);
        assertNotNull(roomNotification(manager, roomId));
    }

    /** A room of the participant that the study team joined, once the participant's first sync (which raises no notification) has it. */
    private String roomWithTheTeam() throws Exception {
        team = chat.otherAccount("team");
        String roomId = chat.request("POST", "_matrix/client/r0/createRoom", "{\"name\": \"Study team\", \"invite\": [\"" + chat.otherUserId + "\"]}")
                .get("room_id").getAsString();
        chat.request(team, "POST", "_matrix/client/r0/join/" + roomId, "{}");
        await(() -> chat.session.getRoom(roomId) != null);
        return roomId;
    }

    /** The study team sends [body] to the room; the event's id. */
    private String teamSays(String roomId, String body) throws Exception {
        return chat.request(team, "PUT", "_matrix/client/r0/rooms/" + roomId + "/send/m.room.message/" + System.nanoTime(),
                "{\"msgtype\": \"m.text\", \"body\": \"" + body + "\"}").get("event_id").getAsString();
    }

    /**
     * The app comes to the foreground and goes to the background again (the process lifecycle's events, which the
     * startup provider has ProcessLifecycleOwner follow on a device).
     */
    private static void toTheBackground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    /** Runs the background sync the app scheduled, as WorkManager does once its delay is over. */
    private static ListenableWorker.Result runScheduledSync() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WorkInfo scheduled = WorkManager.getInstance(context).getWorkInfosForUniqueWork("BG_SYNCP").get().get(0);
        WorkSpec spec = CompletableFuture.supplyAsync(() -> WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao()
                .getWorkSpec(scheduled.getId().toString())).get();
        Executor executor = Runnable::run;
        WorkerParameters parameters = new WorkerParameters(scheduled.getId(), spec.input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(), null, null);
        return WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context, spec.workerClassName, parameters)
                .startWork().get(60, TimeUnit.SECONDS);
    }

    /** Waits until the main thread and the notification drawer's thread have run what the sync handed them. */
    private static void drawerIdle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("NotificationDrawerManager") && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
    }

    private static Notification roomNotification(NotificationManager manager, String roomId) {
        return notification(manager, roomId, 1);
    }

    /** The notification [id] of room [roomId] shows: 1 its messages, 2 its invitation. */
    private static Notification notification(NotificationManager manager, String roomId, int id) {
        for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
            if (roomId.equals(shown.getTag()) && shown.getId() == id) {
                return shown.getNotification();
            }
        }
        return null;
    }

    /** What the system does when the user types [text] on the notification's reply action. */
    private static void sendReply(NotificationCompat.Action reply, String text) throws Exception {
        Intent filled = new Intent();
        Bundle results = new Bundle();
        results.putCharSequence(NotificationBroadcastReceiver.KEY_TEXT_REPLY, text);
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), filled, results);
        reply.actionIntent.send(RuntimeEnvironment.getApplication(), 0, filled);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private String texts(String roomId) {
        StringBuilder bodies = new StringBuilder();
        try {
            for (JsonElement event : chat.request("GET", "_matrix/client/r0/rooms/" + roomId + "/messages?dir=f&limit=50", null).getAsJsonArray("chunk")) {
                if (event.getAsJsonObject().get("type").getAsString().equals("m.room.message")) {
                    bodies.append(event.getAsJsonObject().getAsJsonObject("content").get("body").getAsString()).append('\n');
                }
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return bodies.toString();
    }
}
