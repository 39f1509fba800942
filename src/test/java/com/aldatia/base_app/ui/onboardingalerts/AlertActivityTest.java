package com.aldatia.base_app.ui.onboardingalerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.data.StreamType;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.BatteryOptimizationActivity;
import com.aldatia.base_app.ui.HomeActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Onboarding alerts: while data collection runs, the study home opens the alert screen,
 * which shows the task manager's pending alert (its action opens the device's battery page);
 * "don't ask again" stores the choice under the alert's key and closes the screen after the last
 * alert, and the next time the alert is pending it is dropped without being shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertActivityTest {

    @After
    public void resetTaskManager() {
        TaskManager.instance = null;
        TaskManager.status = DataCollectionStatus.UNKNOWN;
    }

    @Test
    public void dontAskAgainIsStoredAndTheAlertIsSkippedLater() {
        OnboardingAlert alert = OnboardingAlert.IGNORE_DEVICE_SPECIFIC_BATTERY_OPTIMIZATION;
        TaskManager.status = DataCollectionStatus.ACTIVE;
        TaskManager.getInstance().addAlert(alert);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent alerts = shadowOf(home).getNextStartedActivity();
        assertEquals(AlertActivity.class.getName(), alerts.getComponent().getClassName());
        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class, alerts).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.action_perform).performClick();
        assertEquals(BatteryOptimizationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        View dontAskAgain = activity.findViewById(R.id.action_dont_ask_again);
        assertTrue(dontAskAgain.isShown());
        dontAskAgain.performClick();

        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("alert_dont_ask_again_" + alert.ordinal(), false));
        assertTrue(activity.isFinishing());

        AlertActivity again = Robolectric.buildActivity(AlertActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
        assertFalse(TaskManager.getInstance().alertList.contains(alert));
    }

    /** The app usage alert's action opens the store page of the app usage companion. */
    @Test
    public void appUsageAlertOpensTheCompanionsStorePage() {
        TaskManager.status = DataCollectionStatus.ACTIVE;
        TaskManager.getInstance().addAlert(OnboardingAlert.APP_USAGE_STREAM_MODULE_NOT_AVAILABLE);

        AlertActivity activity = Robolectric.buildActivity(AlertActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.action_perform).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + StreamType.APP_USAGE.getPackageName(), store.getDataString());
    }

    /**
     * The e-mail validation alert: Validate opens the claim page with the account's address, a
     * code is sent to it, the code the stand-in prints verifies it and the screen moves past the last alert.
     */
    @Test
    public void emailAlertSendsACodeAndTheLoggedCodeVerifies() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            JSONObject user = StudyStandIn.signedIn(server, "ana@example.org", "long enough 1");
            TaskManager.status = DataCollectionStatus.ACTIVE;
            TaskManager.getInstance().addAlert(OnboardingAlert.EMAIL_VALIDATION_ALERT);
            AlertActivity activity = Robolectric.buildActivity(AlertActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.action_perform).performClick();
            assertEquals("ana@example.org", ((EditText) activity.findViewById(R.id.claim_input)).getText().toString());
            activity.findViewById(R.id.claim).performClick();
            StoredStudies.await(() -> activity.findViewById(R.id.validation_code_input).isShown());

            ((EditText) activity.findViewById(R.id.validation_code_input))
                    .setText(server.study.lastSentTo("ana@example.org").replaceAll(".* ", ""));
            StoredStudies.await(() -> activity.findViewById(R.id.validate_correct).isShown());
            assertTrue(StudyStandIn.userInfo(server, user).getBoolean("is_email_verified"));
            assertTrue(UserManager.Companion.getInstance().getUserInfo().isEmailVerified());
            // The success mark stays 700 ms before the screen moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(activity.isFinishing());
        } finally {
            StudyStandIn.stop(server);
        }
    }

    /** Leaving the screen once the code was sent and coming back shows the code entry again. */
    @Test
    public void emailAlertShowsTheCodeEntryAgainAfterLeaving() throws Exception {
        StandInServer server = StudyStandIn.start();
        try {
            StudyStandIn.signedIn(server, "ana@example.org", "long enough 1");
            TaskManager.status = DataCollectionStatus.ACTIVE;
            TaskManager.getInstance().addAlert(OnboardingAlert.EMAIL_VALIDATION_ALERT);
            ActivityController<AlertActivity> controller = Robolectric.buildActivity(AlertActivity.class).setup();
            AlertActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.action_perform).performClick();
            activity.findViewById(R.id.claim).performClick();
            StoredStudies.await(() -> activity.findViewById(R.id.validation_code_input).isShown());

            controller.pause().stop().restart().start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.findViewById(R.id.validation_code_input).isShown());
        } finally {
            StudyStandIn.stop(server);
        }
    }
}
