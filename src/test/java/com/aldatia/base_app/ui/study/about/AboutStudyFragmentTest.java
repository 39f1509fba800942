package com.aldatia.base_app.ui.study.about;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import standin.Participants;
import standin.StandInServer;

/**
 * Leave a study (job 3): the About tab's drop-out asks first; a yes opens the study's dropout survey, and when it
 * returns the registration ends on the study server (stand-in) and the study leaves the home. A no keeps the study.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutStudyFragmentTest {

    private StandInServer server;

    @After
    public void stop() {
        StoredStudies.stopTaskManager();
        server.stop();
    }

    /** The home of a signed-in participant of the stand-in's study, with the study's About tab open and its drop-out tapped. */
    private HomeActivity droppingOut(String username) throws Exception {
        server = StoredStudies.signedIn(username);
        // The general app, not one built for a single study (the login screen's code "s 0").
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("pref_custom_study_id", 0).commit();
        Participants.register(server, username, 3);
        HomeActivity home = StoredStudies.openStudy(805);
        await(() -> home.findViewById(R.id.dropoutButton) != null && home.findViewById(R.id.dropoutButton).isShown());
        home.findViewById(R.id.dropoutButton).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        return home;
    }

    @Test
    public void dropoutSurveyThenQuitRemovesTheStudy() throws Exception {
        HomeActivity home = droppingOut("ana@example.org");
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        ShadowActivity shadow = shadowOf(home);
        await(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult survey = shadow.getNextStartedActivityForResult();
        assertNotNull(survey);
        assertEquals(606, survey.intent.getIntExtra("activity_id", -1));

        shadow.receiveResult(survey.intent, Activity.RESULT_OK, null);
        await(() -> !Participants.isRegistered(server, "ana@example.org") && TaskManager.getInstance().findStudy(805) == null
                && ((ListView) home.findViewById(R.id.study_list)).getAdapter().getCount() == 0);
        assertNull(TaskManager.getInstance().findStudy(805));
        assertEquals(0, ((ListView) home.findViewById(R.id.study_list)).getAdapter().getCount());
    }

    @Test
    public void noKeepsTheStudy() throws Exception {
        HomeActivity home = droppingOut("ben@example.org");
        ShadowDialog.getLatestDialog().findViewById(R.id.negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertTrue(Participants.isRegistered(server, "ben@example.org"));
        assertNotNull(TaskManager.getInstance().findStudy(805));
    }
}
