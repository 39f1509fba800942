package com.aldatia.base_app.activities.survey;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.data.DataUploader;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.shared.cache.provider.ConsentContentUris;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Participants;
import standin.StandInServer;

/**
 * Take a survey (job A11) from the study server (stand-in): the service loads the participant's study with its
 * survey and the survey's session; the release signal starts the session; the survey screen shows the content the
 * server serves (its image downloaded from the server's media); the user answers and goes on to the end, which
 * submits the survey; the upload the home starts sends the response, which the server then holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {

    static final int ACTIVITY_ID = 602;

    private StandInServer server;

    @After
    public void stop() {
        StoredStudies.stopTaskManager();
        server.stop();
    }

    /** The tappable answer: the nearest clickable view around the text shown for it. */
    private static View findChoice(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.isShown()) {
            View target = view;
            while (target != null && !target.hasOnClickListeners()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            return target;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findChoice(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void answeredSurveyReachesTheServer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server = StoredStudies.signedIn("ana@example.org");
        Participants.register(server, "ana@example.org", 0);

        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.getInstance().findActivity(ACTIVITY_ID) != null);
        StudyActivity survey = TaskManager.getInstance().findActivity(ACTIVITY_ID);
        assertNotNull(survey);
        String sessionId;
        try (Cursor session = context.getContentResolver().query(ConsentContentUris.CONTENT_URI,
                ConsentContentUris.allColumns, "activity_id = ?", new String[]{String.valueOf(ACTIVITY_ID)}, null)) {
            assertTrue(session.moveToFirst());
            sessionId = session.getString(session.getColumnIndexOrThrow("uuid"));
        }

        // The release alarm tells the running service to bring the activity's sessions up to date.
        Utils.broadcastIntent(new Intent("TaskManagingService.launch_activity_from_scheduled_notification")
                .putExtra("TaskManagingService.Extra.launch_activity_id", ACTIVITY_ID)
                .putExtra("TaskManagingService.Extra.launch_session_id", sessionId)
                .putExtra("TaskManagingService.Extra.launch_notif_id", -1));
        await(() -> survey.getSessionManager().hasActiveSession());
        assertTrue(survey.getSessionManager().hasActiveSession());

        Intent open = StudyActivity.getIntentForStartActivity(context, ACTIVITY_ID,
                StudyActivity.StudyActivityTypes.SURVEY, survey.getCurrentSession().triggeringLogicId, sessionId);
        SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, open).setup().get();
        View root = screen.getWindow().getDecorView();
        await(() -> findChoice(root, "Well") != null);
        View well = findChoice(root, "Well");
        StringBuilder shown = new StringBuilder();
        texts(root, shown);
        assertNotNull("finishing=" + screen.isFinishing() + " shown: " + shown, well);
        well.performClick();
        screen.findViewById(R.id.nextButton).performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());

        DataUploader.INSTANCE.startUploadAsync(true, false);
        await(() -> !server.study.studies.uploads.responsesOf("ana@example.org").isEmpty());
        List<JsonObject> held = server.study.studies.uploads.responsesOf("ana@example.org");
        assertEquals(1, held.size());
        assertEquals(sessionId, held.get(0).get("uuid").getAsString());
        assertEquals(ACTIVITY_ID, held.get(0).get("activity_id").getAsInt());
        assertTrue(held.get(0).get("responses").toString(), held.get(0).get("responses").toString().contains("\"q_id\":1"));
    }
}
