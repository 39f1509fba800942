package com.aldatia.base_app.activities.timeuse;

import static com.aldatia.base_app.StoredStudies.await;
import static com.aldatia.base_app.StoredStudies.text;
import static com.aldatia.base_app.activities.survey.SurveyActivityTest.findChoice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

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
import com.aldatia.base_app.tools.DateTimeUtils;
import com.aldatia.base_app.ui.HomeActivity;
import com.aldatia.shared.cache.provider.ActivityRecordContract;
import com.aldatia.shared.cache.provider.ConsentContentUris;
import com.aldatia.shared.cache.provider.ReminderContentUris;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Participants;
import standin.StandInServer;

import unnamed.StudyContract;

/**
 * Time-use diary offline: a study stored on the device with a diary, its day-long
 * session and its event survey. The task manager's service loads the stored study, the diary opens
 * on the session's day, "add" opens the event survey for a quarter hour slot; answering it stores
 * the slot's response, with the slot's start and end, for upload. From the study server (stand-in): the home's
 * card of today's diary opens it, and a slot answered there reaches the server with the upload.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeUseActivityTest {

    static final int STUDY_ID = 32;
    static final int DIARY_ID = 801;
    static final int SURVEY_ID = 802;
    static final int TL_ID = 4;
    static final String SESSION_ID = "7d1e0f3a-2222-4b5c-9d8e-0123456789ab";

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    private static JSONObject choice(int questionId, String content, String... answers) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 0; i < answers.length; i++) {
            list.put(new JSONObject().put("answer_id", i + 1).put("answer_content", answers[i]));
        }
        return new JSONObject().put("question_id", questionId).put("question_type", "single_choice")
                .put("question_content", content).put("is_mandatory", true).put("layout", "radio_button")
                .put("answers", list);
    }

    /** The study, its diary, the diary's event survey and the diary's session, as the app stores them. */
    static void storeStudyWithDiary(Context context) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        long now = System.currentTimeMillis();
        // a diary session spans one whole day from midnight, as the app stores the server's sessions
        long today = DateTimeUtils.startOfDay(Calendar.getInstance()).getTimeInMillis();
        ContentValues study = StoredStudies.studyValues(STUDY_ID, "Time study", "Time lab",
                now - 86_400_000L, now + 30 * 86_400_000L);
        study.put("desc", text("Your day"));
        assertNotNull(resolver.insert(StudyContract.CONTENT_URI, study));

        assertNotNull(resolver.insert(ReminderContentUris.CONTENT_URI, StoredStudies.activityValues(STUDY_ID, DIARY_ID,
                TL_ID, StudyActivity.StudyActivityTypes.TIME_USE, "Diary", "fa-clock", new JSONObject()
                        .put("survey_activity_id", SURVEY_ID).put("allow_nsc", true).put("duration_ms", 86_400_000L))));
        assertNotNull(resolver.insert(ReminderContentUris.CONTENT_URI, StoredStudies.activityValues(STUDY_ID, SURVEY_ID,
                TL_ID, StudyActivity.StudyActivityTypes.SURVEY, "Diary event", "fa-clock", new JSONObject()
                        .put("survey_type_id", 1).put("content_url", "media/survey_contents/diary_802.json"))));
        assertEquals(1, resolver.bulkInsert(ConsentContentUris.CONTENT_URI, new ContentValues[]{
                BaseSessionManager.buildSessionValues(STUDY_ID, SESSION_ID, DIARY_ID, TL_ID, 1,
                        today, today + 86_400_000L, today + 86_400_000L, 1,
                        StudyActivity.StudyActivityTypes.TIME_USE, "{}")}));

        StoredStudies.storeSurveyContent(context, "diary_802.json", 6, choice(21, "What were you doing?", "Sleeping", "Working"),
                choice(22, "Where were you?", "Home", "Away"));
    }

    private static void answer(View root, String label) throws InterruptedException {
        await(() -> findChoice(root, label) != null);
        View choice = findChoice(root, label);
        assertNotNull(label, choice);
        choice.performClick();
        root.findViewById(R.id.nextButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedSlotIsStoredWithItsTimes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StoredStudies.offline(context);
        storeStudyWithDiary(context);

        Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
        await(() -> TaskManager.getInstance().findActivity(DIARY_ID) != null);
        assertNotNull("stored diary not loaded; status " + TaskManager.status,
                TaskManager.getInstance().findActivity(DIARY_ID));

        Intent open = StudyActivity.getIntentForStartActivity(context, DIARY_ID,
                StudyActivity.StudyActivityTypes.TIME_USE, TL_ID, SESSION_ID);
        TimeUseActivity diary = Robolectric.buildActivity(TimeUseActivity.class, open).setup().get();
        await(() -> diary.mTimeUse != null);
        diary.findViewById(R.id.add_menu).performClick();
        View root = diary.getWindow().getDecorView();
        answer(root, "Sleeping");
        answer(root, "Home");

        try (Cursor stored = context.getContentResolver().query(ActivityRecordContract.CONTENT_URI,
                ActivityRecordContract.PROJECTION, "activity_id = ?", new String[]{String.valueOf(SURVEY_ID)}, null)) {
            assertNotNull(stored);
            assertTrue(stored.moveToFirst());
            assertEquals(1, stored.getInt(stored.getColumnIndexOrThrow("status_id")));
            long start = stored.getLong(stored.getColumnIndexOrThrow("s_time_ms"));
            assertEquals(15 * 60_000L, stored.getLong(stored.getColumnIndexOrThrow("p_time_ms")) - start);
            assertEquals(0, start % (15 * 60_000L));
            String responses = stored.getString(stored.getColumnIndexOrThrow("responses"));
            assertTrue(responses, responses.contains("Sleeping") && responses.contains("Home"));
        }
    }

    @Test
    public void slotAnsweredFromTheHomeCardReachesTheServer() throws Exception {
        StandInServer server = StoredStudies.signedIn("ana@example.org");
        try {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putBoolean("tutorial_video_presented", true).commit();
            Participants.register(server, "ana@example.org", 3);
            Robolectric.buildService(SystemForegroundService.class).create().startCommand(0, 1);
            await(() -> TaskManager.getInstance().findStudy(805) != null && TaskManager.status != DataCollectionStatus.LOADING);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView cards = home.findViewById(R.id.activity_list);
            cards.measure(0, 0);
            cards.layout(0, 0, 1000, 2000);
            cards.getChildAt(0).performClick();

            TimeUseActivity diary = Robolectric.buildActivity(TimeUseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            await(() -> diary.mTimeUse != null);
            diary.findViewById(R.id.add_menu).performClick();
            answer(diary.getWindow().getDecorView(), "Working");
            answer(diary.getWindow().getDecorView(), "Away");

            DataUploader.INSTANCE.startUploadAsync(true, false);
            await(() -> !server.study.studies.uploads.responsesOf("ana@example.org").isEmpty());
            List<JsonObject> held = server.study.studies.uploads.responsesOf("ana@example.org");
            assertEquals(1, held.size());
            assertEquals(604, held.get(0).get("activity_id").getAsInt());
            assertTrue(held.get(0).toString(), held.get(0).get("responses").toString().contains("Working")
                    && held.get(0).get("responses").toString().contains("Away"));
        } finally {
            server.stop();
        }
    }
}
