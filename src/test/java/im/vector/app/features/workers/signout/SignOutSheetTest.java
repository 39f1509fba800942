package im.vector.app.features.workers.signout;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;

import com.aldatia.base_app.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import im.vector.app.core.extensions.SessionKt;
import im.vector.app.features.MainActivity;
import im.vector.app.features.crypto.CryptoSessions;
import im.vector.app.features.settings.GeneralSettings;
import im.vector.app.features.settings.VectorSettingsActivity;
import standin.ChatSignIn;

/**
 * Chat sign-out from the settings (22 item 2): the settings' sign-out row (from the chat home's
 * drawer) opens the sign-out sheet, since the room keys are not backed up; past its warning the app restarts through
 * MainActivity, which signs the session out at the homeserver. A session that holds no room keys is only asked to
 * confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutSheetTest {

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
    public void signOutSheetSignsTheSessionOut() throws Exception {
        // The study team shares a room key with this device.
        JSONObject key = new JSONObject().put("algorithm", "m.megolm.v1.aes-sha2").put("room_id", "!room:localhost")
                .put("session_id", "session1").put("session_key", "AgAAAABsession1");
        String team = chat.otherAccount("team");
        CryptoSessions.INSTANCE.sendToDevice(chat.server, team, "m.room.encrypted", chat.session.getMyUserId(),
                chat.session.getSessionParams().getDeviceId(), CryptoSessions.INSTANCE.olmRoomKey(chat.server, team, chat.otherUserId, chat.session, key));
        await(() -> SessionKt.cannotLogoutSafely(chat.session));
        PreferenceFragmentCompat root = (PreferenceFragmentCompat) GeneralSettings.open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT);
        root.findPreference("SETTINGS_SIGN_OUT_KEY").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SignOutBottomSheetDialogFragment sheet = (SignOutBottomSheetDialogFragment) root.requireActivity()
                .getSupportFragmentManager().findFragmentByTag("SO");
        sheet.requireView().findViewById(R.id.signOutButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, restart).setup();
        await(() -> unknownToken());
        assertTrue(unknownToken());
    }

    @Test
    public void signOutWithoutRoomKeysIsOnlyConfirmed() throws Exception {
        PreferenceFragmentCompat root = (PreferenceFragmentCompat) GeneralSettings.open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT);
        root.findPreference("SETTINGS_SIGN_OUT_KEY").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(root.requireActivity().getSupportFragmentManager().findFragmentByTag("SO"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    /** Whether the homeserver refuses the session's access token. */
    private boolean unknownToken() {
        try {
            return "M_UNKNOWN_TOKEN".equals(chat.request("GET", "_matrix/client/r0/capabilities", null).get("errcode").getAsString());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
