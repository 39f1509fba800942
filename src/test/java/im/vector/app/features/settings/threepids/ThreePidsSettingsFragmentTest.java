package im.vector.app.features.settings.threepids;

import static com.aldatia.base_app.StoredStudies.await;
import static im.vector.app.features.settings.GeneralSettings.answerDialog;
import static im.vector.app.features.settings.GeneralSettings.dialogMessage;
import static im.vector.app.features.settings.GeneralSettings.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.aldatia.base_app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import im.vector.app.features.settings.GeneralSettings;
import standin.ChatSignIn;

/**
 * Chat settings, e-mail addresses (job B: 3pids): an address is added once the link the homeserver mailed
 * was followed and the password given again, then removed; a text that is no e-mail address is refused
 * before any request.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreePidsSettingsFragmentTest {

    private ChatSignIn chat;

    @Before
    public void signIn() throws Exception {
        chat = new ChatSignIn("ana");
    }

    @After
    public void stop() throws Exception {
        chat.stop();
    }

    @Test
    public void emailIsAddedAfterItsLinkThenRemoved() throws Exception {
        View screen = GeneralSettings.open(ThreePidsSettingsFragment.class).requireView();
        await(() -> find(screen, screen.getContext().getString(R.string.settings_add_email_address)) != null);

        find(screen, screen.getContext().getString(R.string.settings_add_email_address)).performClick();
        answerDialog("ana.example.org");
        await(() -> dialogSays(screen.getContext().getString(R.string.invalid_email_address)));
        assertEquals(screen.getContext().getString(R.string.invalid_email_address), dialogMessage());
        assertNull(chat.lastLogged("e-mail to (\\S+):"));

        find(screen, screen.getContext().getString(R.string.settings_add_email_address)).performClick();
        answerDialog("ana@example.org");
        await(() -> screen.findViewById(R.id.settings_item_continue_button) != null);
        // The user follows the link of the e-mail.
        HttpURLConnection link = (HttpURLConnection) new URL(chat.lastLogged("validate your address at (\\S+)")).openConnection();
        assertEquals(200, link.getResponseCode());
        screen.findViewById(R.id.settings_item_continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerDialog(chat.password);
        await(() -> find(screen, "ana@example.org") != null);
        assertNotNull(find(screen, "ana@example.org"));
        assertEquals("ana@example.org", chat.request("GET", "_matrix/client/r0/account/3pid", null)
                .getAsJsonArray("threepids").get(0).getAsJsonObject().get("address").getAsString());

        ((View) find(screen, "ana@example.org").getParent()).findViewById(R.id.item_settings_three_pid_delete).performClick();
        await(() -> find(screen, "ana@example.org") == null);
        assertNull(find(screen, "ana@example.org"));
        assertEquals(0, chat.request("GET", "_matrix/client/r0/account/3pid", null).getAsJsonArray("threepids").size());
    }

    private static boolean dialogSays(String text) {
        try {
            return text.equals(dialogMessage());
        } catch (RuntimeException notShown) {
            return false;
        }
    }
}
