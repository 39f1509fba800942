package im.vector.app.features.settings.account.deactivation;

import static com.aldatia.base_app.StoredStudies.await;
import static im.vector.app.features.settings.GeneralSettings.answerDialog;
import static im.vector.app.features.settings.GeneralSettings.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.aldatia.base_app.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import im.vector.app.features.MainActivity;
import im.vector.app.features.settings.GeneralSettings;
import standin.ChatSignIn;

/**
 * Chat settings, deactivate account (job B): a wrong password is refused by the homeserver and the account
 * stays; with the right one the account is gone from the homeserver and the app restarts signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class DeactivateAccountFragmentTest {

    private ChatSignIn chat;

    @Before
    public void signIn() throws Exception {
        chat = new ChatSignIn("cleo");
    }

    @After
    public void stop() throws Exception {
        chat.stop();
    }

    @Test
    public void accountIsDeactivatedWithItsPassword() throws Exception {
        View screen = GeneralSettings.open(DeactivateAccountFragment.class).requireView();
        String login = "{\"type\": \"m.login.password\", \"identifier\": {\"type\": \"m.id.user\", \"user\": \""
                + chat.session.getMyUserId() + "\"}, \"password\": \"" + chat.password + "\"}";

        screen.findViewById(R.id.deactivateButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerDialog("not-the-password");
        // The homeserver refuses the user-interactive auth; the screen says so.
        await(() -> dialogMessage().contains("401"));
        assertTrue(dialogMessage().contains("401"));
        assertTrue(chat.request("POST", "_matrix/client/r0/login", login).has("access_token"));

        screen.findViewById(R.id.deactivateButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerDialog(chat.password);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        JsonObject refused = chat.request("POST", "_matrix/client/r0/login", login);
        assertEquals("M_FORBIDDEN", refused.get("errcode").getAsString());
    }
}
