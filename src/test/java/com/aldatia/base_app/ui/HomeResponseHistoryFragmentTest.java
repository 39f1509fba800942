package com.aldatia.base_app.ui;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.StudyStandIn;
import com.aldatia.base_app.activities.survey.SurveyActivity;
import com.aldatia.base_app.activities.survey.SurveyActivityTest;
import com.aldatia.shared.cache.provider.EventsContract;
import com.google.android.material.tabs.TabLayout;

import im.vector.app.features.settings.GeneralSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Edit and delete a past response from the study's History tab: with the answer held by the study server
 * (stand-in), edit reopens the survey on it and the changed answer reaches the server; delete asks first, and a yes
 * removes the response there and from the list. With the server unreachable the response stays, with the error
 * shown. Offline, the tab's sync button says so instead of downloading the history again.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeResponseHistoryFragmentTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    @Test
    public void deleteAsksThenSendsAndKeepsTheResponseWhenItFails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", "http://localhost:9/").commit();
        SurveyActivityTest.storeStudyWithSurvey(context);
        String sessionId = "0b6a1e2c-2222-4c3d-8e9f-aabbccddeeff";
        long recorded = System.currentTimeMillis() - 3_600_000L;
        ContentValues row = new ContentValues();
        row.put("r_time_ms", recorded);
        row.put("version", 1);
        row.put("uuid", sessionId);
        row.put("tl_id", 9);
        row.put("tl_type_id", 1);
        row.put("study_id", SurveyActivityTest.STUDY_ID);
        row.put("activity_id", SurveyActivityTest.ACTIVITY_ID);
        row.put("status_id", 1);
        row.put("responses", "[]");
        row.put("s_time_ms", recorded - 60_000L);
        row.put("p_time_ms", recorded - 60_000L);
        row.put("initial_survey_hierarchy", "[]");
        assertNotNull(context.getContentResolver().insert(EventsContract.HISTORICAL_EVENT_URI, row));

        HomeActivity home = openHistoryTab(SurveyActivityTest.STUDY_ID);

        // Offline the stored history was listed without a download, and a new download is refused.
        GeneralSettings.find(home.getWindow().getDecorView(), home.getString(R.string.response_history_sync)).performClick();
        assertEquals(home.getString(R.string.error_no_internet), ShadowToast.getTextOfLatestToast());
        StudyStandIn.online(context);
        home.findViewById(R.id.response_history_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View yes = ShadowDialog.getLatestDialog().findViewById(R.id.positive);
        assertNotNull(yes);
        yes.performClick();
        String failed = home.getString(R.string.generic_error_msg);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(failed, ShadowToast.getTextOfLatestToast());

        try (Cursor kept = context.getContentResolver().query(EventsContract.HISTORICAL_EVENT_URI,
                EventsContract.HISTORICAL_PROJECTION, "uuid=?", new String[]{sessionId}, null)) {
            assertNotNull(kept);
            assertTrue(kept.moveToFirst());
        }
    }

    /** Loads the study, opens it from the home and selects its History tab, with the delete buttons shown. */
    private static HomeActivity openHistoryTab(int studyId) throws InterruptedException {
        HomeActivity home = StoredStudies.openStudy(studyId);
        await(() -> home.findViewById(R.id.tab_layout) != null
                && ((TabLayout) home.findViewById(R.id.tab_layout)).getTabCount() > 1);
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        await(() -> home.findViewById(R.id.response_history_delete) != null
                && home.findViewById(R.id.response_history_delete).isShown());
        return home;
    }

    /**
     * The participant's answer held by the study server: from the History tab, edit reopens the survey on it and
     * the changed answer reaches the server; delete, once confirmed, removes it there and from the list.
     */
    @Test
    public void editSendsTheChangedAnswerAndDeleteRemovesIt() throws Exception {
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            ViewResponseActivityTest.heldAnswer(server, "0b6a1e2c-3333-4c3d-8e9f-aabbccddeeff", System.currentTimeMillis() - 3_600_000L);
            HomeActivity home = openHistoryTab(805);

            home.findViewById(R.id.response_history_edit).performClick();
            SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            View root = survey.getWindow().getDecorView();
            await(() -> SurveyActivityTest.findChoice(root, "Badly") != null);
            SurveyActivityTest.findChoice(root, "Badly").performClick();
            survey.findViewById(R.id.nextButton).performClick();
            await(() -> heldAnswers(server).contains("\"answer_id\":2"));
            assertTrue(heldAnswers(server), heldAnswers(server).contains("\"answer_id\":2") && !heldAnswers(server).contains("\"answer_id\":1"));

            home.findViewById(R.id.response_history_delete).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
            await(() -> server.study.studies.uploads.responsesOf("ana@example.org").isEmpty()
                    && home.findViewById(R.id.response_history_delete) == null);
            assertTrue(server.study.studies.uploads.responsesOf("ana@example.org").isEmpty());
            assertNull(home.findViewById(R.id.response_history_delete));
        } finally {
            server.stop();
        }
    }

    private static String heldAnswers(StandInServer server) {
        return server.study.studies.uploads.responsesOf("ana@example.org").toString();
    }

}
