package com.aldatia.base_app.activities.survey;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.ui.question.vas.VisualAnalogScaleQuestionView;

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
 * A visual-analog-scale question in a survey (job A11): a label of more than one line sits at the bottom of its
 * place, centred over the scale; a one-line label keeps its place.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyVasLabelsTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    private static VisualAnalogScaleQuestionView findScale(View view) {
        if (view instanceof VisualAnalogScaleQuestionView) {
            return (VisualAnalogScaleQuestionView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VisualAnalogScaleQuestionView found = findScale(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void twoLineLabelIsSetOnTheScale() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_host", "http://localhost:9/").commit();
        SurveyActivityTest.storeStudyWithSurvey(context, false);
        JSONObject question = new JSONObject().put("question_id", 12).put("question_type", "visual_analogue_scale")
                .put("question_content", "How tired are you?").put("is_mandatory", false)
                .put("left_anchor", "Not tired\nat all").put("right_anchor", "Very");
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
        await(() -> findScale(root) != null && findScale(root).leftAnchor.anchorTextView.getGravity() == (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        VisualAnalogScaleQuestionView scale = findScale(root);
        assertNotNull(scale);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, scale.leftAnchor.anchorTextView.getGravity());
        assertEquals(1, scale.rightAnchor.getLineCount());
        assertNotEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, scale.rightAnchor.anchorTextView.getGravity());
    }
}
