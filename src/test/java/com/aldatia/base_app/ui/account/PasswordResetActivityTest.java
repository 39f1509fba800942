package com.aldatia.base_app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.aldatia.base_app.BuildConfig;
import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.ui.account.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Password reset against the study stand-in: the request screen asks for the link, which the
 * stand-in prints on its log; that link, opened through the manifest's VIEW filter on PasswordResetActivity,
 * sets the new password and hands it to the login screen, whose sign-in uses it. A link with another token is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetActivityTest {

    @Test
    public void loggedLinkSetsTheNewPasswordAndAnotherTokenIsRefused() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            StudyStandIn.signUp(server, "ana@example.org", "old password");
            PasswordResetRequestActivity request = Robolectric.buildActivity(PasswordResetRequestActivity.class).setup().get();
            ((EditText) request.findViewById(R.id.email_input)).setText("ana@example.org");
            request.findViewById(R.id.action_button).performClick();
            StoredStudies.await(() -> request.mode == 1);
            String link = server.study.lastSentTo("ana@example.org").replaceAll(".* ", "");

            PasswordResetActivity wrong = reset(link.substring(0, link.lastIndexOf('/')) + "/0123456789abcdef");
            StoredStudies.await(() -> wrong.errorText.getVisibility() == View.VISIBLE);
            assertNull(shadowOf(wrong).getNextStartedActivity());

            PasswordResetActivity reset = reset(link);
            StoredStudies.await(reset::isFinishing);
            Intent login = shadowOf(reset).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
            Activity signIn = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
            StoredStudies.await(signIn::isFinishing);
            assertEquals("ana@example.org", UserManager.Companion.getInstance().getUserInfo().getUsername());
            assertNotNull(StudyStandIn.signIn(server, "ana@example.org", "new password 1"));
        } finally {
            StudyStandIn.stop(server);
        }
    }

    /**
     * Opens the link as the e-mail would: on the study server's public host (the stand-in prints it on its own
     * address), resolved by the package manager to the screen that handles it; then sends a new password.
     */
    private static PasswordResetActivity reset(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(BuildConfig.API_BASE_URL + Uri.parse(link).getPath().substring(1)))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(PasswordResetActivity.class.getName(), handler.activityInfo.name);
        PasswordResetActivity activity = Robolectric.buildActivity(PasswordResetActivity.class, view).setup().get();
        ((EditText) activity.findViewById(R.id.password_input)).setText("new password 1");
        ((EditText) activity.findViewById(R.id.confirm_password_input)).setText("new password 1");
        activity.findViewById(R.id.password_reset).performClick();
        return activity;
    }
}
