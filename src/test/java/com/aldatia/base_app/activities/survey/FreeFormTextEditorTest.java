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

import com.aldatia.base_app.R;
import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.tools.Coordinate;
import com.aldatia.base_app.ui.question.FreeFormTextFragment;
import com.aldatia.base_app.ui.question.FreeFormTextQuestionView;

import im.vector.app.features.settings.GeneralSettings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A free form text question in a survey: a tap on its field opens the full screen editor in place of the
 * questions; what is typed there is the answer, and Done closes the editor and shows the questions with the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeFormTextEditorTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    @Test
    public void doneClosesTheEditorAndKeepsTheText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SurveyActivity screen = SurveyActivityTest.openSurveyWith(context, new JSONObject()
                .put("question_id", 13).put("question_type", "free_form_text")
                .put("question_content", "What woke you up?").put("is_mandatory", false).put("multi_line", false));
        View root = screen.getWindow().getDecorView();
        StoredStudies.await(() -> GeneralSettings.find(root, FreeFormTextQuestionView.class) != null);
        GeneralSettings.find(root, FreeFormTextQuestionView.class).getEditText().performClick();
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
        StoredStudies.await(() -> GeneralSettings.find(root, FreeFormTextQuestionView.class) != null && GeneralSettings.find(root, FreeFormTextQuestionView.class).isShown());
        assertEquals("The alarm", GeneralSettings.find(root, FreeFormTextQuestionView.class).getEditText().getText().toString());
    }

    /** An editor placed over the field it opens from leaves the survey screen open. */
    @Test
    public void anEditorAtItsFieldKeepsTheSurveyOpen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SurveyActivity screen = SurveyActivityTest.openSurveyWith(context, new JSONObject()
                .put("question_id", 13).put("question_type", "free_form_text")
                .put("question_content", "What woke you up?").put("is_mandatory", false).put("multi_line", false));
        View root = screen.getWindow().getDecorView();
        StoredStudies.await(() -> GeneralSettings.find(root, FreeFormTextQuestionView.class) != null);
        FreeFormTextFragment editor = new FreeFormTextFragment();
        editor.question = GeneralSettings.find(root, FreeFormTextQuestionView.class).question;
        editor.anchor = new Coordinate(0, 400, 600, 120);
        screen.fragment.getChildFragmentManager().beginTransaction().add(R.id.emptyStateLayout, editor, "FFTFragment").commitNow();

        assertTrue(editor.isAdded());
        assertFalse(screen.isFinishing());
    }
}
