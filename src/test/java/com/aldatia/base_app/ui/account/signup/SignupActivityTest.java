package com.aldatia.base_app.ui.account.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;
import com.aldatia.base_app.server_comm.UserManager;

import android.app.Activity;
import android.content.Intent;

import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.introduction.IntroductionActivity;
import com.aldatia.base_app.ui.account.login.LoginActivity;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Sign up (job A3) against the study stand-in: the new user is created there and signed in, registered in
 * the build's custom study (pref_custom_study_id), the app goes on to the introduction, and the same e-mail and password sign in again; an e-mail the stand-in
 * already has shows the server's "user exists" error. A password shorter than the rules allow is refused on the form, before any
 * request; with a valid form and the server out of reach, the generic failure is shown in a dialog
 * and nobody is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    @Test
    public void shortPasswordIsRefusedThenUnreachableServerShowsTheFailure() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_host", "http://localhost:9/").commit();
        // Nobody is signed in (the session lives in a static, shared by the tests of one run).
        UserManager.Companion.getInstance().setUserInfo(new UserInfoResponse());
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
        StudyStandIn.online(activity);
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.fullName)).setText("Ana Lopez");
        ((EditText) activity.findViewById(R.id.usernameInput)).setText("ana@example.org");
        ((EditText) activity.findViewById(R.id.passwordInput)).setText("short");
        ((EditText) activity.findViewById(R.id.confirmPasswordInput)).setText("short");
        activity.findViewById(R.id.signup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.signup_validation_err_invalid_password), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("com.aldatia.dialog.base"));

        ((EditText) activity.findViewById(R.id.passwordInput)).setText("long enough 1");
        ((EditText) activity.findViewById(R.id.confirmPasswordInput)).setText("long enough 1");
        activity.findViewById(R.id.signup).performClick();
        Fragment dialog = null;
        for (int i = 0; i < 300 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = activity.getSupportFragmentManager().findFragmentByTag("com.aldatia.dialog.base");
        }
        assertNotNull(dialog);
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = dialog.requireView().findViewById(R.id.dialog_content);
        assertEquals(activity.getString(R.string.login_failed_msg_generic), message.getText().toString());
        assertFalse(UserManager.Companion.getInstance().isLoggedIn());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signUpAndSignInReachTheStandIn() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            // A build for the stand-in's study (the login code "s 805"): the new user is registered in it.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putInt("pref_custom_study_id", 805).commit();
            SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
            fill(signup, "ana@example.org");
            StoredStudies.await(signup::isFinishing);
            assertEquals(IntroductionActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
            assertEquals(List.of(805), server.study.studies.studyIdsOf("ana@example.org"));
            JSONObject user = StudyStandIn.signIn(server, "ana@example.org", "long enough 1");
            assertEquals(user.getString("api_key"), UserManager.Companion.getInstance().getUserInfo().getApiKey());

            UserManager.Companion.getInstance().setUserInfo(new UserInfoResponse());
            Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent()
                    .putExtra("username", "ana@example.org").putExtra("password", "long enough 1")).setup().get();
            StoredStudies.await(login::isFinishing);
            assertEquals(IntroductionActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
            assertEquals(user.getInt("id"), UserManager.Companion.getInstance().getUserInfo().getUserId());
        } finally {
            StudyStandIn.stop(server);
        }
    }

    @Test
    public void takenEmailShowsTheServersError() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            StudyStandIn.signUp(server, "ana@example.org", "first password");
            SignupActivity activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
            fill(activity, "ana@example.org");
            Fragment[] dialog = new Fragment[1];
            StoredStudies.await(() -> (dialog[0] = activity.getSupportFragmentManager().findFragmentByTag("com.aldatia.dialog.base")) != null);
            shadowOf(Looper.getMainLooper()).idle();
            TextView message = dialog[0].requireView().findViewById(R.id.dialog_content);
            assertEquals(activity.getString(R.string.signup_network_err_user_exits), message.getText().toString());
            assertFalse(UserManager.Companion.getInstance().isLoggedIn());
        } finally {
            StudyStandIn.stop(server);
        }
    }

    private static void fill(SignupActivity activity, String email) {
        ((EditText) activity.findViewById(R.id.fullName)).setText("Ana Lopez");
        ((EditText) activity.findViewById(R.id.usernameInput)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordInput)).setText("long enough 1");
        ((EditText) activity.findViewById(R.id.confirmPasswordInput)).setText("long enough 1");
        activity.findViewById(R.id.signup).performClick();
    }
}
