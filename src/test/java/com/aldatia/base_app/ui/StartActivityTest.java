package com.aldatia.base_app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.account.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher on a first start: the application from the manifest, then StartActivity driven to
 * resumed. With no study id stored (no deep link, no install referrer) it shows the login and
 * signup buttons, and the login button opens the sign-in screen in its place.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void firstStartShowsLoginAndSignupAndLoginOpensLoginActivity() {
        assertEquals(-1, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getInt("install_referrer_study_id", -1));

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Without a Play Store the install referrer never answers: the screen falls back to the
        // login buttons after its 3 s wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        View login = activity.findViewById(R.id.login_1);
        View signup = activity.findViewById(R.id.signup_1);
        assertTrue(login.isShown());
        assertTrue(signup.isShown());

        login.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The start screen is not left underneath the login screen.
        assertTrue(activity.isFinishing());
    }
}
