package com.aldatia.base_app.activities.survey;

import static com.aldatia.base_app.StoredStudies.await;
import static com.aldatia.base_app.StoredStudies.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.session.BaseSessionManager;
import com.aldatia.base_app.data.DataUploader;
import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.SystemForegroundService;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.shared.cache.provider.ActivityRecordContract;
import com.aldatia.shared.cache.provider.ConsentContentUris;
import com.aldatia.shared.cache.provider.ReminderContentUris;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import standin.Participants;
import standin.StandInServer;
import unnamed.StudyContract;

/**
 * Take a survey from the study server (stand-in): the service loads the participant's study with its
 * survey and the survey's session, and sets the alarm of the session's prompt; when it goes off the prompt shows and
 * the home's card opens the survey screen, which shows the content the server serves (its image downloaded from the
 * server's media); the user answers and goes on to the end, which submits the survey; the upload the home starts
 * sends the response, which the server then holds. Offline, a study stored on the device with its cached survey:
 * Skip drops the answer picked so far.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {

    public static final int STUDY_ID = 31;
    public static final int ACTIVITY_ID = 701;
    static final int TL_ID = 9;
    static final String SESSION_ID = "5f0c3c52-7c2e-4b8e-9d0a-1a2b3c4d5e6f";
    /** The morning survey of the stand-in's study. */
    static final int SERVED_ACTIVITY_ID = 602;

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    /**
     * The study, its survey (its responses shown in the History tab, where they may be deleted) and
     * the survey's session as the app stores them after a load.
     */
    public static void storeStudyWithSurvey(Context context) throws Exception {
        storeStudyWithSurvey(context, true);
    }

    static void storeStudyWithSurvey(Context context, boolean mandatory) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        long now = System.currentTimeMillis();
        ContentValues study = StoredStudies.studyValues(STUDY_ID, "Sleep study", "Sleep lab",
                now - 86_400_000L, now + 30 * 86_400_000L);
        study.put("desc", text("How do you sleep?"));
        assertNotNull(resolver.insert(StudyContract.CONTENT_URI, study));

        ContentValues activity = StoredStudies.activityValues(STUDY_ID, ACTIVITY_ID, TL_ID, StudyActivity.StudyActivityTypes.SURVEY,
                "Morning survey", "fa-list", new JSONObject().put("survey_type_id", 0).put("content_url", "media/survey_contents/sleep_701.json")
                        .put("display_responses", new JSONObject().put("where", "all").put("allow_delete", true)));
        assertNotNull(resolver.insert(ReminderContentUris.CONTENT_URI, activity));

        assertEquals(1, resolver.bulkInsert(ConsentContentUris.CONTENT_URI, new ContentValues[]{
                BaseSessionManager.buildSessionValues(STUDY_ID, SESSION_ID, ACTIVITY_ID, TL_ID, 1,
                        now - 60_000L, now - 60_000L, now + 3_600_000L, 1,
                        StudyActivity.StudyActivityTypes.SURVEY, "{}")}));

        StoredStudies.storeSurveyContent(context, "sleep_701.json", 5, new JSONObject().put("question_id", 11).put("question_type", "single_choice")
                .put("question_content", "How did you sleep?").put("is_mandatory", mandatory).put("layout", "radio_button")
                .put("answers", new JSONArray()
                        .put(new JSONObject().put("answer_id", 1).put("answer_content", "Well"))
                        .put(new JSONObject().put("answer_id", 2).put("answer_content", "Badly"))));
    }

    /** The tappable answer: the nearest clickable view around the text shown for it. */
    public static View findChoice(View view, String label) {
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

    /** The study stored offline with a survey of the one question, open on the survey screen. */
    static SurveyActivity openSurveyWith(Context context, JSONObject question) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", "http://localhost:9/").commit();
        storeStudyWithSurvey(context, false);
        StoredStudies.storeSurveyContent(context, "sleep_701.json", 5, question);
        return openSurvey(context);
    }

    /** Loads the stored study, releases its session and opens the survey screen on it. */
    static SurveyActivity openSurvey(Context context) throws Exception {
        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.status == DataCollectionStatus.NO_TASK || TaskManager.status == DataCollectionStatus.ACTIVE);
        assertNotNull(TaskManager.getInstance().findActivity(ACTIVITY_ID));

        // The release alarm tells the running service to bring the activity's sessions up to date.
        Utils.broadcastIntent(new Intent("TaskManagingService.launch_activity_from_scheduled_notification")
                .putExtra("TaskManagingService.Extra.launch_activity_id", ACTIVITY_ID)
                .putExtra("TaskManagingService.Extra.launch_session_id", SESSION_ID)
                .putExtra("TaskManagingService.Extra.launch_notif_id", -1));
        StudyActivity survey = TaskManager.getInstance().findActivity(ACTIVITY_ID);
        await(() -> survey.getSessionManager().hasActiveSession());
        assertTrue(survey.getSessionManager().hasActiveSession());

        Intent open = StudyActivity.getIntentForStartActivity(context, ACTIVITY_ID,
                StudyActivity.StudyActivityTypes.SURVEY, TL_ID, SESSION_ID);
        return Robolectric.buildActivity(SurveyActivity.class, open).setup().get();
    }

    @Test
    public void answeredSurveyReachesTheServer() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("tutorial_video_presented", true).commit();
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            // Registered two days ago: the survey's session started then and has not been prompted.
            Participants.register(server, "ana@example.org", 2);

            Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
            // The load set the alarm of the session's prompt; it goes off (the host's part).
            ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
            Supplier<ShadowAlarmManager.ScheduledAlarm> prompt = () -> alarms.getScheduledAlarms().stream().filter(alarm ->
                    String.valueOf(shadowOf(alarm.operation).getSavedIntent().getComponent()).contains("ScheduledSessionTriggered"))
                    .findFirst().orElse(null);
            await(() -> prompt.get() != null);
            assertNotNull("no prompt alarm; status " + TaskManager.status, prompt.get());
            alarms.fireAlarm(prompt.get());
            NotificationManager notifications = context.getSystemService(NotificationManager.class);
            BooleanSupplier prompted = () -> shadowOf(notifications).getAllNotifications().stream().anyMatch(posted ->
                    "Time for your survey".equals(String.valueOf(shadowOf(posted).getContentTitle())));
            await(prompted);
            assertTrue("no prompt shown", prompted.getAsBoolean());

            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView cards = home.findViewById(R.id.activity_list);
            cards.measure(0, 0);
            cards.layout(0, 0, 1000, 2000);
            View card = null;
            for (int i = 0; i < cards.getChildCount(); i++) {
                if ("Morning survey".contentEquals(((TextView) cards.getChildAt(i).findViewById(R.id.activity_title)).getText())) {
                    card = cards.getChildAt(i);
                }
            }
            assertNotNull("no card for the survey", card);
            card.performClick();
            String sessionId = TaskManager.getInstance().findActivity(SERVED_ACTIVITY_ID).getCurrentSession().sessionId;
            SurveyActivity screen = Robolectric.buildActivity(SurveyActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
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
            assertEquals(SERVED_ACTIVITY_ID, held.get(0).get("activity_id").getAsInt());
            assertTrue(held.get(0).get("responses").toString(), held.get(0).get("responses").toString().contains("\"q_id\":1"));
        } finally {
            server.stop();
        }
    }

    /** Of the fixes the survey's location updates bring, the more accurate one is kept (smaller accuracy). */
    @Test
    public void theMoreAccurateFixIsKept() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", "http://localhost:9/").commit();
        storeStudyWithSurvey(context, false);
        SurveyFragment survey = openSurvey(context).fragment;
        for (float accuracy : new float[]{50f, 12f, 30f}) {
            Location fix = new Location("gps");
            fix.setAccuracy(accuracy);
            survey.getLocationListener().onLocationChanged(fix);
        }
        assertEquals(12f, survey.getLastLocation().getAccuracy(), 0f);
    }

    /** Skip on an optional question drops the answer picked so far and goes on, ending the survey. */
    @Test
    public void skipDiscardsThePickedAnswer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", "http://localhost:9/").commit();
        storeStudyWithSurvey(context, false);
        SurveyActivity screen = openSurvey(context);
        View root = screen.getWindow().getDecorView();
        await(() -> findChoice(root, "Well") != null && screen.findViewById(R.id.skipButton).isShown());
        findChoice(root, "Well").performClick();
        screen.findViewById(R.id.skipButton).performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());

        try (Cursor stored = context.getContentResolver().query(ActivityRecordContract.CONTENT_URI,
                ActivityRecordContract.PROJECTION, "uuid = ?", new String[]{SESSION_ID}, null)) {
            assertNotNull(stored);
            assertTrue(stored.moveToFirst());
            String responses = stored.getString(stored.getColumnIndexOrThrow("responses"));
            assertTrue(responses, !responses.contains("Well") && !responses.contains("\"a_id\":1"));
        }
    }
}
