package com.aldatia.base_app.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StudyStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Password reset request: without an e-mail address nothing is sent and the screen says
 * the address is invalid; with one and the server out of reach, the error line appears under the
 * form and the screen keeps asking (its button still sends, not "back to login").
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetRequestActivityTest {

    @Test
    public void emptyEmailIsRefusedThenUnreachableServerShowsTheError() throws InterruptedException {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_host", "http://localhost:9/").commit();
        PasswordResetRequestActivity activity = Robolectric.buildActivity(PasswordResetRequestActivity.class).setup().get();
        StudyStandIn.online(activity);

        activity.findViewById(R.id.action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.signup_validation_err_invalid_email), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progressbar).getVisibility());

        ((EditText) activity.findViewById(R.id.email_input)).setText("ana@example.org");
        activity.findViewById(R.id.action_button).performClick();
        TextView error = activity.findViewById(R.id.error);
        for (int i = 0; i < 600 && error.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.activity_password_request_error_wrong_email), error.getText().toString());
        assertEquals(0, activity.mode);
    }
}
