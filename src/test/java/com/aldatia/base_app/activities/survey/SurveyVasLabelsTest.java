package com.aldatia.base_app.activities.survey;

import static com.aldatia.base_app.StoredStudies.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.aldatia.base_app.StoredStudies;
import com.aldatia.base_app.ui.question.vas.VisualAnalogScaleQuestionView;

import im.vector.app.features.settings.GeneralSettings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A visual-analog-scale question in a survey: a label of more than one line sits at the bottom of its
 * place, centred over the scale; a one-line label keeps its place.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyVasLabelsTest {

    @After
    public void stopTaskManager() {
        StoredStudies.stopTaskManager();
    }

    @Test
    public void twoLineLabelIsSetOnTheScale() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SurveyActivity screen = SurveyActivityTest.openSurveyWith(context, new JSONObject()
                .put("question_id", 12).put("question_type", "visual_analogue_scale")
                .put("question_content", "How tired are you?").put("is_mandatory", false)
                .put("left_anchor", "Not tired\nat all").put("right_anchor", "Very"));
        View root = screen.getWindow().getDecorView();
        await(() -> GeneralSettings.find(root, VisualAnalogScaleQuestionView.class) != null && GeneralSettings.find(root, VisualAnalogScaleQuestionView.class).leftAnchor.anchorTextView.getGravity() == (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        VisualAnalogScaleQuestionView scale = GeneralSettings.find(root, VisualAnalogScaleQuestionView.class);
        assertNotNull(scale);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, scale.leftAnchor.anchorTextView.getGravity());
        assertEquals(1, scale.rightAnchor.getLineCount());
        assertNotEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, scale.rightAnchor.anchorTextView.getGravity());
    }
}
