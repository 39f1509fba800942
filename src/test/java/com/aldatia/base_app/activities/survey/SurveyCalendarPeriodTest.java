package com.aldatia.base_app.activities.survey;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.WindowManager;


import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.datetimepicker.SingleDateAndTimePicker;
import com.aldatia.shared.cache.provider.ActivityRecordContract;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * A calendar question that asks for a period, in a survey: its pick button opens the two-tab picker sheet,
 * where the start is picked on the first tab and the end on the second; OK stores the period as the answer, which
 * the survey's end saves. An end before the start is refused with a message, and nothing is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyCalendarPeriodTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    /** The picker sheet shown over the screen, once it is filled in (its OK button is there). */
    private static View sheet(SurveyActivity screen) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getSystemService(WindowManager.class))).getViews();
        for (View window : windows) {
            if (window.findViewById(R.id.buttonOk) != null && window.getVisibility() == View.VISIBLE) {
                return window;
            }
        }
        return null;
    }

    /** Opens the sheet from the question's pick button, picks the two days and confirms; the sheet then closes. */
    private static void pick(SurveyActivity screen, Calendar start, Calendar end) throws Exception {
        screen.findViewById(R.id.question_calendar_pick_button).performClick();
        // The sheet slides in 100 ms after the tap and out 200 ms after OK.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View sheet = sheet(screen);
        assertNotNull(sheet);
        ((SingleDateAndTimePicker) sheet.findViewById(R.id.picker_tab_0)).selectDate(start);
        sheet.findViewById(R.id.buttonTab1).performClick();
        ((SingleDateAndTimePicker) sheet.findViewById(R.id.picker_tab_1)).selectDate(end);
        sheet.findViewById(R.id.buttonOk).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(sheet(screen));
    }

    @Test
    public void periodPickedInTheSheetIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SurveyActivity screen = SurveyActivityTest.openSurveyWith(context, new JSONObject()
                .put("question_id", 13).put("question_type", "calendar")
                .put("question_content", "When were you away?").put("is_mandatory", false)
                .put("selector", "date").put("require_period", true));
        await(() -> screen.findViewById(R.id.question_calendar_pick_button) != null);
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 2);
        Calendar before = Calendar.getInstance();
        before.add(Calendar.DAY_OF_MONTH, 1);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 5);

        pick(screen, start, before);
        assertEquals(context.getString(R.string.survey_question_calendar_error_generic), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.question_calendar_delete_button).getVisibility());

        pick(screen, start, end);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.question_calendar_delete_button).getVisibility());
        screen.findViewById(R.id.nextButton).performClick();
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try (Cursor stored = context.getContentResolver().query(ActivityRecordContract.CONTENT_URI,
                ActivityRecordContract.PROJECTION, "uuid = ?", new String[]{SurveyActivityTest.SESSION_ID}, null)) {
            assertTrue(stored.moveToFirst());
            String responses = stored.getString(stored.getColumnIndexOrThrow("responses"));
            assertTrue(responses, responses.contains("\"answer_content\":\"" + day.format(start.getTime()) + "\"")
                    && responses.contains("\"period_end\":\"" + day.format(end.getTime()) + "\""));
        }
    }
}
