package com.aldatia.base_app.activities.expressionparser;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.web.Web;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Criteria of activities, sections and questions: an activity built from the study
 * server's JSON evaluates the criteria text through the ANTLR grammar and its visitor.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressionEvaluatorTest {

    /** A study page activity, as the study server describes it. */
    private static StudyActivity page() throws Exception {
        JSONObject json = new JSONObject()
                .put("version", 1).put("type", "page").put("id", 7).put("url", "https://study.example/page")
                .put("name", "Daily check").put("desc", "")
                .put("button_caption", JSONObject.NULL).put("button_icon", JSONObject.NULL)
                .put("expiry_duration_ms", 0).put("criteria", JSONObject.NULL)
                .put("triggering_logics", new JSONArray())
                .put("linked_notification_templates_ids", new JSONArray());
        return new Web(json, 3, null, StudyActivity.StudyActivityTypes.PAGE);
    }

    @Test
    public void comparisonsCombineWithNotAndOrAndParentheses() throws Exception {
        StudyActivity web = page();
        assertTrue(new ExpressionEvaluator(web, "2 > 1 and not 3 < 1").evaluate());
        assertFalse(new ExpressionEvaluator(web, "2 > 1 and 3 < 1").evaluate());
        assertTrue(new ExpressionEvaluator(web, "1 == 2 or (4 >= 4 and 2.5 < 3)").evaluate());
        assertTrue(new ExpressionEvaluator(web, null).evaluate());
    }

    @Test
    public void aQuestionWithoutAnAnswerFailsEveryComparison() throws Exception {
        StudyActivity web = page();
        assertFalse(new ExpressionEvaluator(web, "Q12 == 3").evaluate());
        assertFalse(new ExpressionEvaluator(web, "not Q12 == 3 and Q12 == 3").evaluate());
    }
}
