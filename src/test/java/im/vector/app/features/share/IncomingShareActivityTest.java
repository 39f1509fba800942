package im.vector.app.features.share;

import static com.aldatia.base_app.StoredStudies.await;
import static im.vector.app.features.settings.GeneralSettings.find;
import static im.vector.app.features.settings.GeneralSettings.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.aldatia.base_app.R;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.ChatSignIn;

/**
 * Share into the chat (job B): a text another app shares lands in the chosen room; a share that carries
 * nothing is refused and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingShareActivityTest {

    private ChatSignIn chat;

    @Before
    public void signIn() throws Exception {
        chat = new ChatSignIn("emil");
    }

    @After
    public void stop() throws Exception {
        chat.stop();
    }

    @Test
    public void sharedTextLandsInTheChosenRoom() throws Exception {
        String roomId = chat.request("POST", "_matrix/client/r0/createRoom", "{\"name\": \"Study chat\"}").get("room_id").getAsString();
        await(() -> chat.session.getRoom(roomId) != null);

        Intent nothing = new Intent(RuntimeEnvironment.getApplication(), IncomingShareActivity.class).setAction(Intent.ACTION_SEND);
        assertTrue(Robolectric.buildActivity(IncomingShareActivity.class, nothing).setup().get().isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.incoming_share_nothing), ShadowToast.getTextOfLatestToast());

        Intent share = new Intent(RuntimeEnvironment.getApplication(), IncomingShareActivity.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "See you on Monday");
        IncomingShareActivity activity = Robolectric.buildActivity(IncomingShareActivity.class, share).setup().get();
        View screen = activity.findViewById(android.R.id.content);
        await(() -> find(screen, "Study chat") != null);
        tapRow(screen, "Study chat");
        await(() -> sentTexts(roomId).contains("See you on Monday"));
        assertTrue(sentTexts(roomId).contains("See you on Monday"));
    }

    private String sentTexts(String roomId) {
        StringBuilder bodies = new StringBuilder();
        try {
        for (JsonElement event : chat.request("GET", "_matrix/client/r0/rooms/" + roomId + "/messages?dir=b&limit=20", null).getAsJsonArray("chunk")) {
            if (event.getAsJsonObject().get("type").getAsString().equals("m.room.message")) {
                bodies.append(event.getAsJsonObject().getAsJsonObject("content").get("body").getAsString()).append('\n');
            }
        }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return bodies.toString();
    }
}
