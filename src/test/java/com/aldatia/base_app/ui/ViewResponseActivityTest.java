package com.aldatia.base_app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldatia.base_app.R;
import com.aldatia.shared.cache.provider.EventsContract;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * View a past response (job A16): a completed session kept in the survey response history, opened
 * the way the study's History tab opens it, shows each question with the answer given.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewResponseActivityTest {

    @Test
    public void recordedAnswerIsShownUnderItsQuestion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String sessionId = "0b6a1e2c-1111-4c3d-8e9f-aabbccddeeff";
        long recorded = System.currentTimeMillis() - 3_600_000L;
        JSONArray responses = new JSONArray().put(new JSONObject()
                .put("q_id", 11).put("q_type", "single_choice").put("bg_color", "#336699")
                .put("q_content", "How did you sleep?")
                .put("resp", new JSONArray().put(new JSONObject()
                        .put("answer_id", 1).put("answer_content", "Well").put("resp_time_ms", recorded))));
        ContentValues row = new ContentValues();
        row.put("r_time_ms", recorded);
        row.put("version", 1);
        row.put("uuid", sessionId);
        row.put("tl_id", 9);
        row.put("tl_type_id", 1);
        row.put("study_id", 31);
        row.put("activity_id", 701);
        row.put("status_id", 1);
        row.put("responses", responses.toString());
        row.put("s_time_ms", recorded - 60_000L);
        row.put("p_time_ms", recorded - 60_000L);
        row.put("initial_survey_hierarchy", "[]");
        assertNotNull(context.getContentResolver().insert(EventsContract.HISTORICAL_EVENT_URI, row));

        // The intent the History tab builds for a tapped history row.
        Intent intent = new Intent(context, ViewResponseActivity.class)
                .putExtra("view_resp_activity_timestamp", recorded)
                .putExtra("view_resp_activity_session_id", sessionId)
                .putExtra("view_resp_activity_sid", 701)
                .putExtra("study_info_activity_study_id", 31);
        ViewResponseActivity activity = Robolectric.buildActivity(ViewResponseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.isFinishing());
        LinearLayout container = activity.findViewById(R.id.responsesContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        View cell = container.getChildAt(0);
        assertEquals("How did you sleep?", ((TextView) cell.findViewById(R.id.questionContent)).getText().toString());
        assertEquals("Well", ((TextView) cell.findViewById(R.id.response)).getText().toString());
    }
}
