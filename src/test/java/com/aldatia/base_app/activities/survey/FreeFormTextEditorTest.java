package com.aldatia.base_app.activities.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.ui.question.FreeFormTextFragment;
import com.aldatia.base_app.ui.question.FreeFormTextQuestionView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A free form text question in a survey (job A11): a tap on its field opens the full screen editor in place of the
 * questions; what is typed there is the answer, and Done closes the editor and shows the questions with the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeFormTextEditorTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    private static FreeFormTextQuestionView findField(View view) {
        if (view instanceof FreeFormTextQuestionView) {
            return (FreeFormTextQuestionView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FreeFormTextQuestionView found = findField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void doneClosesTheEditorAndKeepsTheText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", "http://localhost:9/").commit();
        SurveyActivityTest.storeStudyWithSurvey(context, false);
        JSONObject question = new JSONObject().put("question_id", 13).put("question_type", "free_form_text")
                .put("question_content", "What woke you up?").put("is_mandatory", false).put("multi_line", false);
        JSONObject content = new JSONObject().put("sub_surveys", new JSONArray().put(new JSONObject()
                .put("sub_survey_id", 5).put("sub_survey_content", new JSONArray().put(new JSONObject()
                        .put("next_section", -1).put("criteria", JSONObject.NULL)
                        .put("questions", new JSONArray().put(question))))));
        File cached = new File(context.getDir("survey_contents", Context.MODE_PRIVATE), "sleep_701.json");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(content.toString().getBytes(StandardCharsets.UTF_8));
        }

        SurveyActivity screen = SurveyActivityTest.openSurvey(context);
        View root = screen.getWindow().getDecorView();
        StoredStudies.await(() -> findField(root) != null);
        findField(root).getEditText().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SurveyFragment survey = screen.fragment;
        FreeFormTextFragment editor = (FreeFormTextFragment) survey.getChildFragmentManager().findFragmentByTag("FFTFragment");
        assertNotNull("the field did not open the editor", editor);
        assertTrue(survey.isQuestionsHidden());
        assertFalse(editor.doneButton.isEnabled());
        editor.editText.getEditText().setText("The alarm");
        assertTrue(editor.doneButton.isEnabled());
        editor.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(survey.getChildFragmentManager().findFragmentByTag("FFTFragment"));
        assertFalse(survey.isQuestionsHidden());
        StoredStudies.await(() -> findField(root) != null && findField(root).isShown());
        assertEquals("The alarm", findField(root).getEditText().getText().toString());
    }
}
