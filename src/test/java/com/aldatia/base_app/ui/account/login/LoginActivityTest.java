package com.aldatia.base_app.ui.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.aldatia.base_app.R;
import com.aldatia.base_app.ui.account.PasswordResetRequestActivity;
import com.aldatia.base_app.ui.account.signup.SignupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign in (job A2), its first rules: without a connection nothing is tried and the screen says so;
 * online, an empty username or password is refused before any request, with what is missing.
 * The screen's links open sign-up (job A1) and the password reset request (job A3).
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

        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);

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
}
