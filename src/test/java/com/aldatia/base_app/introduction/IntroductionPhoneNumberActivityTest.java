package com.aldatia.base_app.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.ui.HomeActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/**
 * Notification medium choice in the introduction (flavour 805) and phone verification
 * against the study stand-in: choosing SMS is stored and sent with api/study/user/update/, then the phone
 * validation follows; the code the stand-in prints verifies the number and the study home opens, a wrong
 * code is refused with the code shown.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroductionPhoneNumberActivityTest {

    @Test
    public void smsChoiceReachesTheStandInAndTheLoggedCodeVerifiesThePhone() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            JSONObject user = StudyStandIn.signedIn(server, "ana@example.org", "long enough 1");
            IntroductionPhoneNumberActivity activity = Robolectric.buildActivity(IntroductionPhoneNumberActivity.class)
                    .setup().get();
            activity.findViewById(R.id.notify_via_sms).performClick();
            activity.findViewById(R.id.next).performClick();
            assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                    .getBoolean("email_notif_selected", true));
            StoredStudies.await(() -> activity.findViewById(R.id.claim_input) != null && activity.findViewById(R.id.claim_input).isShown());
            assertEquals(0, StudyStandIn.userInfo(server, user).getJSONArray("preferred_notification_medium_ids").getInt(0));

            ((EditText) activity.findViewById(R.id.claim_input)).setText("+34600111222");
            activity.findViewById(R.id.claim).performClick();
            StoredStudies.await(() -> activity.findViewById(R.id.validation_code_input).isShown());
            String code = server.study.lastSentTo("+34600111222").replaceAll(".* ", "");

            String wrong = code.equals("111111") ? "222222" : "111111";
            ((EditText) activity.findViewById(R.id.validation_code_input)).setText(wrong);
            TextView feedback = activity.findViewById(R.id.validate_feedback);
            StoredStudies.await(() -> feedback.isShown());
            assertEquals(activity.getString(R.string.error_incorrect_validation_code, wrong), feedback.getText().toString());

            ((EditText) activity.findViewById(R.id.validation_code_input)).setText(code);
            StoredStudies.await(() -> activity.findViewById(R.id.validate_correct).isShown());
            // The success mark stays 700 ms before the screen moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(StudyStandIn.userInfo(server, user).getBoolean("is_phone_verified"));
            assertEquals("+34600111222", UserManager.Companion.getInstance().getUserInfo().getPhoneNumber());
        } finally {
            StudyStandIn.stop(server);
        }
    }
}
