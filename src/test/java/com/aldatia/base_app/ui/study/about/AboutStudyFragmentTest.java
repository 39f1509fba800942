package com.aldatia.base_app.ui.study.about;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.activities.survey.SurveyActivity;
import com.aldatia.base_app.activities.survey.SurveyActivityTest;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.ui.HomeActivity;

import java.text.SimpleDateFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import standin.Participants;
import standin.StandInServer;

/**
 * About a study and leaving it: the About tab shows the study's duration. Its drop-out asks first; a yes opens
 * the study's dropout survey, and when it is submitted the registration ends on the study server (stand-in), the
 * study leaves the home and its pane closes. A no keeps the study.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutStudyFragmentTest {

    private StandInServer server;

    @After
    public void stop() {
        StoredStudies.stopTaskManager();
        server.stop();
    }

    /** The home of a signed-in participant of the stand-in's study, with the study's About tab open. */
    private HomeActivity about(String username) throws Exception {
        server = StoredStudies.signedIn(username);
        // The general app, not one built for a single study (the login screen's code "s 0").
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("pref_custom_study_id", 0).commit();
        Participants.register(server, username, 3);
        HomeActivity home = StoredStudies.openStudy(805);
        await(() -> home.findViewById(R.id.dropoutButton) != null && home.findViewById(R.id.dropoutButton).isShown());
        return home;
    }

    /** The same with the study's drop-out tapped. */
    private HomeActivity droppingOut(String username) throws Exception {
        HomeActivity home = about(username);
        home.findViewById(R.id.dropoutButton).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        return home;
    }

    /** The About tab shows the study's period as its duration, and no hint to join the study the participant is in. */
    @Test
    public void aboutShowsTheDuration() throws Exception {
        HomeActivity home = about("cleo@example.org");
        await(() -> ((TextView) home.findViewById(R.id.organizationView)).length() > 0);
        String end = new SimpleDateFormat("MMM d, yyyy", UserManager.Companion.getInstance().getLanguage().getLocale())
                .format(TaskManager.getInstance().findStudy(805).endDate.getTime());
        String duration = ((TextView) home.findViewById(R.id.durationView)).getText().toString();
        assertTrue(duration, duration.contains(" – ") && duration.contains(end));
        assertEquals("", ((TextView) home.findViewById(R.id.hint)).getText().toString());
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

        // The participant answers the dropout survey and submits it; its screen closes with its result.
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, survey.intent).setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> SurveyActivityTest.findChoice(root, "No time") != null);
        SurveyActivityTest.findChoice(root, "No time").performClick();
        screen.findViewById(R.id.nextButton).performClick();
        await(screen::isFinishing);
        shadow.receiveResult(survey.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        await(() -> !Participants.isRegistered(server, "ana@example.org") && TaskManager.getInstance().findStudy(805) == null
                && ((ListView) home.findViewById(R.id.study_list)).getAdapter().getCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(TaskManager.getInstance().findStudy(805));
        assertEquals(0, ((ListView) home.findViewById(R.id.study_list)).getAdapter().getCount());
        assertEquals(home.getString(R.string.study_home_no_study), ((TextView) home.findViewById(R.id.data_collection_status)).getText().toString());
        // The leaving is acknowledged, with no error, and the left study's pane is closed.
        assertEquals(home.getString(R.string.leave_study_ack), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowToast.showedToast(home.getString(R.string.generic_error_msg)));
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.home_fragment_container));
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
