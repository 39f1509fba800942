package com.aldatia.base_app.ui;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Participants;
import standin.StandInServer;

/**
 * View a past response: the study's response history, downloaded from the study server (stand-in)
 * when the service loads the study, holds a session answered earlier; opened the way the study's History tab
 * opens it, it shows each question with the answer given.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewResponseActivityTest {

    /** The participant, registered two days ago, answered "Well" to the morning survey at {@code recorded}; the server holds it. */
    static void heldAnswer(StandInServer server, String sessionId, long recorded) throws Exception {
        heldAnswer(server, sessionId, recorded, "single_choice", "How did you sleep?", "Well");
    }

    /** The participant's answer {@code answer} to the one question of the morning survey, held by the server. */
    static void heldAnswer(StandInServer server, String sessionId, long recorded, String type, String question, String answer)
            throws Exception {
        Participants.register(server, "ana@example.org", 2);
        Participants.responded(server, "ana@example.org", new JSONObject().put("uuid", sessionId)
                .put("version", 1).put("study_id", 805).put("activity_id", 602).put("tl_id", 2).put("tl_type_id", 2)
                .put("r_time_ms", recorded).put("s_time_ms", recorded - 60_000L).put("p_time_ms", recorded - 60_000L)
                .put("status_id", 1).put("initial_survey_hierarchy", new JSONArray())
                .put("responses", new JSONArray().put(new JSONObject()
                        .put("q_id", 1).put("q_type", type).put("bg_color", "#336699")
                        .put("q_content", question)
                        .put("resp", new JSONArray().put(new JSONObject()
                                .put("answer_id", 1).put("answer_content", answer).put("resp_time_ms", recorded))))).toString());
    }

    @Test
    public void downloadedAnswerIsShownUnderItsQuestion() throws Exception {
        assertEquals("Well", shownAnswer("single_choice", "How did you sleep?", "Well"));
    }

    /** A date and time answered in the afternoon is shown with its 24-hour time. */
    @Test
    public void afternoonDateTimeAnswerKeepsItsHour() throws Exception {
        assertEquals("Mar 05, 2026 14:30", shownAnswer("calendar", "When did you wake up?", "2026-03-05 14:30"));
    }

    /** Opens the held session as the History tab does and returns the answer shown under {@code question}. */
    private static String shownAnswer(String type, String question, String answer) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            String sessionId = "0b6a1e2c-1111-4c3d-8e9f-aabbccddeeff";
            long recorded = System.currentTimeMillis() - 3_600_000L;
            heldAnswer(server, sessionId, recorded, type, question, answer);

            Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
            await(() -> TaskManager.getInstance().findStudy(805) != null && TaskManager.status != DataCollectionStatus.LOADING);

            // The intent the History tab builds for a tapped history row.
            Intent intent = new Intent(context, ViewResponseActivity.class)
                    .putExtra("view_resp_activity_timestamp", recorded)
                    .putExtra("view_resp_activity_session_id", sessionId)
                    .putExtra("view_resp_activity_sid", 602)
                    .putExtra("study_info_activity_study_id", 805);
            ViewResponseActivity activity = Robolectric.buildActivity(ViewResponseActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            assertFalse(activity.isFinishing());
            LinearLayout container = activity.findViewById(R.id.responsesContainer);
            assertEquals(View.VISIBLE, container.getVisibility());
            assertEquals(1, container.getChildCount());
            View cell = container.getChildAt(0);
            assertEquals(question, ((TextView) cell.findViewById(R.id.questionContent)).getText().toString());
            return ((TextView) cell.findViewById(R.id.response)).getText().toString();
        } finally {
            StoredStudies.stopTaskManager();
            server.stop();
        }
    }
}
