package com.aldatia.base_app.ui.study.register;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.activities.survey.SurveyActivity;
import com.aldatia.base_app.activities.survey.SurveyActivityTest;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.base_app.ui.study.join.JoinStudyFragmentTest;
import com.aldatia.base_app.ui.study.StudyModel;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Register in a study from the home's "+": the join screen finds the stand-in's study by its code and the
 * register screen opens the study's eligibility survey. A not-eligible answer is refused with the app's message, the
 * screen closes with result 0 and the participant is not registered; an eligible one lets Register through: the
 * participant is registered on the study server (stand-in), the screen closes with result 1 and the home lists the
 * study the service loads. When the server can't be reached the registration fails, the user is told, the screen
 * closes with result 0 and no registration is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterStudyActivityTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    /**
     * Enters the stand-in study's code on the join screen of the home's "+" and answers its eligibility survey, which
     * the register screen opens; the survey's result is handed back to the register screen.
     */
    private static RegisterStudyActivity answerEligibilitySurvey(HomeActivity home, String answer) throws Exception {
        // The screens started before, recorded app-wide, are not the ones looked for.
        shadowOf(home).clearNextStartedActivities();
        JoinStudyFragmentTest.enterCode(home, "512");
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        RegisterStudyActivity register = Robolectric.buildActivity(RegisterStudyActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        await(() -> shadowOf(register).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult eligibility = shadowOf(register).getNextStartedActivityForResult();
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, eligibility.intent).setup().get();
        View root = survey.getWindow().getDecorView();
        await(() -> SurveyActivityTest.findChoice(root, answer) != null);
        SurveyActivityTest.findChoice(root, answer).performClick();
        survey.findViewById(R.id.nextButton).performClick();
        await(survey::isFinishing);
        shadowOf(register).receiveResult(eligibility.intent, shadowOf(survey).getResultCode(), shadowOf(survey).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return register;
    }

    @Test
    public void eligibleAnswerLetsTheRegistrationThroughAndNotEligibleStopsIt() throws Exception {
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // The host runs the service the home started.
            Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);

            RegisterStudyActivity notEligible = answerEligibilitySurvey(home, "No");
            assertEquals(notEligible.getString(R.string.study_registration_error_ineligible), ShadowToast.getTextOfLatestToast());
            assertTrue(notEligible.isFinishing());
            assertEquals(0, shadowOf(notEligible).getResultCode());
            assertEquals(List.of(), server.study.studies.studyIdsOf("ana@example.org"));

            RegisterStudyActivity eligible = answerEligibilitySurvey(home, "Yes");
            assertFalse(eligible.isFinishing());
            eligible.findViewById(R.id.register).performClick();
            ListView studies = home.findViewById(R.id.study_list);
            await(() -> eligible.isFinishing() && studies.getAdapter().getCount() == 1);
            assertEquals(1, shadowOf(eligible).getResultCode());
            assertEquals(List.of(805), server.study.studies.studyIdsOf("ana@example.org"));
            assertEquals(805, ((AldatiaStudy) studies.getAdapter().getItem(0)).studyId);
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedRegistrationRequestClosesWithoutStoringIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putString("pref_host", "http://localhost:9/").commit();

        // What JoinStudyFragment passes on for a study without an eligibility survey.
        Intent intent = new Intent(context, RegisterStudyActivity.class)
                .putExtra("ET:args", new StudyModel(1200, "Sleep study", "Sleep lab", "How do you sleep?",
                        "1 Jan - 1 Feb", 0, null));
        RegisterStudyActivity activity = Robolectric.buildActivity(RegisterStudyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sleep study", ((TextView) activity.findViewById(R.id.study_name)).getText().toString());
        assertEquals("Sleep lab", ((TextView) activity.findViewById(R.id.organizationView)).getText().toString());

        activity.findViewById(R.id.register).performClick();
        await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals(0, shadowOf(activity).getResultCode());
        assertEquals(activity.getString(R.string.study_registration_error_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.contains("pref_home_selected_study_id"));
        assertFalse(preferences.contains("pending_study_registration_content"));
    }
}
