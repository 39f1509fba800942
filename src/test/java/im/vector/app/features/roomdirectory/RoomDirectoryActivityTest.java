package im.vector.app.features.roomdirectory;

import static com.aldatia.base_app.StoredStudies.await;
import static im.vector.app.features.settings.GeneralSettings.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.aldatia.base_app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import im.vector.app.ChatSessions;
import standin.ChatSignIn;

/**
 * Room directory (job B): from the chat home's join button, the homeserver's public rooms are listed and
 * searched, and one is joined from its row; a private room stays out of the directory.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDirectoryActivityTest {

    private ChatSignIn chat;

    @Before
    public void signIn() throws Exception {
        chat = new ChatSignIn("dora");
    }

    @After
    public void stop() throws Exception {
        chat.stop();
    }

    @Test
    public void publicRoomIsFoundAndJoined() throws Exception {
        String team = chat.otherAccount("team");
        String roomId = chat.request(team, "POST", "_matrix/client/r0/createRoom",
                "{\"visibility\": \"public\", \"name\": \"Book club\", \"topic\": \"Monthly reads\"}").get("room_id").getAsString();
        chat.request(team, "POST", "_matrix/client/r0/createRoom", "{\"name\": \"Book keeping\"}");

        RoomDirectoryActivity activity = ChatSessions.openFromChatHome(RoomDirectoryActivity.class, R.id.joinConversationFab);
        View screen = activity.findViewById(android.R.id.content);
        await(() -> find(screen, "Book club") != null);
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery("book", false);
        await(() -> find(screen, "Monthly reads") != null);
        assertNotNull(find(screen, "Book club"));
        assertNull(find(screen, "Book keeping"));

        ((View) find(screen, "Book club").getParent().getParent()).findViewById(R.id.itemPublicRoomJoin).performClick();
        await(() -> "join".equals(chat.membership(roomId, chat.session.getMyUserId())));
        assertEquals("join", chat.membership(roomId, chat.session.getMyUserId()));
    }
}
