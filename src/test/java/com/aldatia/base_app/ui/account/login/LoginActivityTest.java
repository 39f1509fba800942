package com.aldatia.base_app.ui.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.account.PasswordResetRequestActivity;
import com.aldatia.base_app.ui.account.signup.SignupActivity;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.ui.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Sign in, its first rules: without a connection nothing is tried and the screen says so;
 * online, an empty username or password is refused before any request, with what is missing. The
 * login screen's config code "h <host>" points the app at the study stand-in, where a wrong password
 * shows the app's error and the right one ends on the study home. The screen's links open sign-up
 * and the password reset request.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void offlineComesFirstThenEmptyCredentialsAreRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast());

        StudyStandIn.online(activity);

        activity.findViewById(R.id.login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.login_username_password_missing_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signupAndForgotPasswordOpenTheirScreens() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.signup).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SignupActivity.class.getName(), next.getComponent().getClassName());

        activity.findViewById(R.id.forgotPassword).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PasswordResetRequestActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void configCodeReachesTheStandInWhereAWrongPasswordIsRefusedAndTheRightOneOpensTheHome() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            JSONObject user = StudyStandIn.signUp(server, "ana@example.org", "long enough 1");
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
            preferences.edit().putString("pref_host", "http://localhost:9/").putBoolean("is_introduction_shown", true).commit();
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) activity.findViewById(R.id.usernameInput)).setText("h " + server.baseUrl());
            ((EditText) activity.findViewById(R.id.passwordInput)).setText("x");
            for (int i = 0; i < 7; i++) {
                activity.findViewById(R.id.logo).performClick();
            }
            StoredStudies.await(() -> server.baseUrl().equals(preferences.getString("pref_host", null)));
            assertEquals(server.baseUrl(), preferences.getString("pref_host", null));

            assertEquals(activity.getString(R.string.login_failed_invalid_username_password), signIn(activity, "wrong password"));
            signIn(activity, "long enough 1");
            StoredStudies.await(activity::isFinishing);
            assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals(user.getString("api_key"), UserManager.Companion.getInstance().getUserInfo().getApiKey());
        } finally {
            StudyStandIn.stop(server);
        }
    }

    /** Signs in as the stand-in's user; the text of the dialog that follows, if any. */
    private static String signIn(LoginActivity activity, String password) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.usernameInput)).setText("ana@example.org");
        ((EditText) activity.findViewById(R.id.passwordInput)).setText(password);
        activity.findViewById(R.id.login).performClick();
        String[] text = new String[1];
        StoredStudies.await(() -> {
            Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("com.aldatia.dialog.base");
            TextView content = dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.dialog_content);
            text[0] = content == null ? null : content.getText().toString();
            return activity.isFinishing() || (text[0] != null && !text[0].startsWith("New params"));
        });
        return text[0];
    }
}
