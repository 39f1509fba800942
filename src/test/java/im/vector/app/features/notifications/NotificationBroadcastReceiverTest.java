package im.vector.app.features.notifications;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import standin.ChatAccounts;
import standin.ChatSignIn;

/**
 * Background chat notifications (job C): a message of the study team raises the room's notification while
 * the sync runs, and the reply typed on it reaches the room; an empty reply sends nothing. Its mark-read action moves
 * the read marker on the homeserver.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {

    private ChatSignIn chat;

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
        String team = chat.otherAccount("team");
        String roomId = chat.request("POST", "_matrix/client/r0/createRoom", "{\"name\": \"Study team\", \"invite\": [\"" + chat.otherUserId + "\"]}")
                .get("room_id").getAsString();
        chat.request(team, "POST", "_matrix/client/r0/join/" + roomId, "{}");
        chat.request(team, "PUT", "_matrix/client/r0/rooms/" + roomId + "/send/m.room.message/t1", "{\"msgtype\": \"m.text\", \"body\": \"How was your week?\"}");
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
        String team = chat.otherAccount("team");
        String roomId = chat.request("POST", "_matrix/client/r0/createRoom", "{\"name\": \"Study team\", \"invite\": [\"" + chat.otherUserId + "\"]}")
                .get("room_id").getAsString();
        chat.request(team, "POST", "_matrix/client/r0/join/" + roomId, "{}");
        String eventId = chat.request(team, "PUT", "_matrix/client/r0/rooms/" + roomId + "/send/m.room.message/t1",
                "{\"msgtype\": \"m.text\", \"body\": \"Diary due today\"}").get("event_id").getAsString();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        await(() -> roomNotification(manager, roomId) != null);

        NotificationCompat.getAction(roomNotification(manager, roomId), 0).actionIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        await(() -> ChatAccounts.accountData(chat.server, chat.session.getMyUserId(), roomId, "m.fully_read") != null);
        assertEquals(eventId, ChatAccounts.accountData(chat.server, chat.session.getMyUserId(), roomId, "m.fully_read").get("event_id").getAsString());
        assertNull(roomNotification(manager, roomId));
    }

    private static Notification roomNotification(NotificationManager manager, String roomId) {
        for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
            if (roomId.equals(shown.getTag())) {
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
