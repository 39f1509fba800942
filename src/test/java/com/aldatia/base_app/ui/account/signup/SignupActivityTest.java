package com.aldatia.base_app.ui.account.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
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
import com.aldatia.base_app.introduction.IntroductionPhoneNumberActivity;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.StartActivity;
import com.aldatia.base_app.ui.account.login.LoginActivity;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Sign up from the launcher against the study stand-in: the new user is created there and signed in,
 * registered in the build's own study (BuildConfig.DEFAULT_STUDY, 805), the introduction follows and ends on the
 * study home listing that study, and the same e-mail and password sign in again; an e-mail the stand-in already has
 * shows the server's "user exists" error. A password shorter than the rules allow is refused on the form, before any
 * request; with a valid form and the server out of reach, the generic failure is shown in a dialog and nobody is
 * signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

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
    public void signUpFromTheLauncherReachesTheStudyHomeAndSignsInAgain() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            // The introduction's location page asks for the permission unless it is granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            start.findViewById(R.id.signup_1).performClick();
            SignupActivity signup = Robolectric.buildActivity(SignupActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
            fill(signup, "ana@example.org");
            StoredStudies.await(signup::isFinishing);
            assertEquals(List.of(805), server.study.studies.studyIdsOf("ana@example.org"));

            IntroductionActivity introduction = Robolectric.buildActivity(IntroductionActivity.class,
                    shadowOf(signup).getNextStartedActivity()).setup().get();
            Intent next = null;
            for (int page = 0; page < 10 && next == null; page++) {
                introduction.findViewById(R.id.next).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                next = shadowOf(introduction).getNextStartedActivity();
            }
            Activity medium = Robolectric.buildActivity(IntroductionPhoneNumberActivity.class, next).setup().get();
            medium.findViewById(R.id.notify_via_email).performClick();
            medium.findViewById(R.id.next).performClick();
            StoredStudies.await(medium::isFinishing);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(medium).getNextStartedActivity()).setup().get();
            // The host runs the service the home started.
            Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
            ListView studies = home.findViewById(R.id.study_list);
            StoredStudies.await(() -> studies.getAdapter().getCount() == 1);
            assertEquals(805, ((AldatiaStudy) studies.getAdapter().getItem(0)).studyId);

            JSONObject user = StudyStandIn.signIn(server, "ana@example.org", "long enough 1");
            UserManager.Companion.getInstance().setUserInfo(new UserInfoResponse());
            Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent()
                    .putExtra("username", "ana@example.org").putExtra("password", "long enough 1")).setup().get();
            StoredStudies.await(login::isFinishing);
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
