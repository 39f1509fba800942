/*
 * Eligibility-type triggering logic that reads an extra eligibility_criteria expression from the
 * logic's JSON and builds its own evaluator for it, separate from the base class's criteria
 * evaluator.
 */
package com.aldatia.base_app.activities.triggeringlogics;

import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.expressionparser.ExpressionEvaluator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Eligibility Triggering Logic (type eligibility)
 */
public class EligibilityTriggeringLogic extends TriggeringLogic {

    public String eligibilityCriteria;
    public ExpressionEvaluator eligibilityEvaluator;

    /*
     * EligibilityTriggeringLogic constructor
     * @param json triggering logic json
     */
    public EligibilityTriggeringLogic(JSONObject json, StudyActivity activity) throws JSONException {
        super(json, activity);
        // Unlike the base criteria, this key must be present and non-null, or getString throws
        // JSONException and construction fails.
        this.eligibilityCriteria = json.getString("eligibility_criteria");

        this.eligibilityEvaluator = new ExpressionEvaluator(activity, eligibilityCriteria);
    }
}
