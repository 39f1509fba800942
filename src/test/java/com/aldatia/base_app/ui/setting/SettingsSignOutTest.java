package com.aldatia.base_app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.task.TaskManagingUseCaseProvider;
import com.aldatia.base_app.ui.account.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import im.vector.app.VectorApplication;
import standin.ChatSignIn;

/**
 * Sign out from the settings of a user signed in on the study stand-in and logged in to its chat:
 * after the confirmation the local data is wiped but the host, the user is signed out, the chat is logged out
 * on the homeserver and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsSignOutTest {

    @Test
    public void confirmedSignOutWipesTheUserAndOpensLogin() throws Exception {
        ChatSignIn chat = new ChatSignIn("ana");
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            preferences.edit().putBoolean("is_introduction_shown", true).commit();
            // Signed in, the foreground service has given the task manager its use cases (SystemForegroundService.initialize).
            TaskManager.getInstance().useCaseProvider = TaskManagingUseCaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication());
            SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings))
                    .findPreference("signout").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StoredStudies.await(activity::isFinishing);

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(UserManager.Companion.getInstance().isLoggedIn());
            assertFalse(preferences.contains("is_introduction_shown"));
            assertEquals(chat.server.baseUrl(), preferences.getString("pref_host", null));
            // The chat is logged out: the app holds no session and the homeserver no longer takes its access token.
            assertNull(VectorApplication.getVectorApplication().getVectorComponent().activeSessionHolder().getSafeActiveSession());
            assertEquals("M_UNKNOWN_TOKEN", chat.request("GET", "_matrix/client/r0/capabilities", null).get("errcode").getAsString());
        } finally {
            chat.stop();
            StoredStudies.stopTaskManager();
        }
    }
}
