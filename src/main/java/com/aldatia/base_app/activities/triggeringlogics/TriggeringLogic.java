/*
 * Parses one triggering logic entry from JSON and holds what the app needs to decide whether and
 * how an activity is offered: its type, criteria expression, caption, button icon and notification
 * ids. The constructor checks the type against the owning activity and loads the last stored
 * evaluation result from the default shared preferences. updateLastEvaluation later re-evaluates
 * the criteria and writes the result back under the same key, so the value survives restarts.
 * Subclasses call this constructor first and then read their own extra keys.
 */
package com.aldatia.base_app.activities.triggeringlogics;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.StudyActivity;
import com.aldatia.base_app.activities.expressionparser.ExpressionEvaluator;
import com.aldatia.base_app.tools.I18nString;

import im.vector.app.VectorApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class of the Triggering Logics family
 * contains the base information about the logic,
 * it's relation to the activity id, criteria etc
 */
public class TriggeringLogic {

    /**
     * Each type pairs a numeric id, which trigger code stores in session records, with the JSON
     * name returned by toString. UNKNOWN covers a missing or unrecognised type string.
     */
    public enum Type
    {
        RESEARCHER(0, "researcher"),
        ELIGIBILITY(1, "eligibility"),
        TIME(2, "time"),
        PROXIMITY(3, "proximity"),
        USER(4, "user"),
        DROPOUT(5, "dropout"),
        TIME_USER_DEF(6, "time_user_def"),
        UNKNOWN(-1, "");

        private final int mId;
        private final String mName;

        Type(int id, String name)
        {
            mId = id;
            mName = name;
        }

        public int getId()
        {
            return mId;
        }

        @Override
        public String toString()
        {
            return mName;
        }
    }

    final public Type type;
    public StudyActivity activity;
    public int triggeringLogicId;
    public boolean lastEvaluationResult;
    /**
     * Preference key per activity and logic; for example, activity 7 with logic 3 gives
     * tl_last_evaluation_result_7_3.
     */
    public final String lastEvaluationKey;
    final public String criteria;
    public I18nString caption;
    public String buttonIcon;
    public final ArrayList<Integer> notificationIds = new ArrayList<>();
    public final ExpressionEvaluator criteriaEvaluator;
    public final SharedPreferences preferences;

    /**
     * Create TriggeringLogic, setup it and check for correctness.
     * @param json JSON with the data
     * @param act parent activity, needed for processing the criteria expression.
     */
    public TriggeringLogic(JSONObject json, StudyActivity act) throws JSONException, IllegalArgumentException
    {
        activity = act;
        triggeringLogicId = json.getInt("id");
        // A null or missing criteria becomes an empty string, which updateLastEvaluation treats as
        // satisfied.
        criteria = json.isNull("criteria") ? "" : json.getString("criteria");
        type = parseType(json);

        // Eligibility, dropout and proximity logics are accepted only on survey activities; any
        // other activity type makes the constructor throw.
        if (activity.getType() != StudyActivity.StudyActivityTypes.SURVEY && (type == Type.ELIGIBILITY || type == Type.DROPOUT || type == Type.PROXIMITY)) {
            throw new IllegalArgumentException("Failed loading triggering logic " + triggeringLogicId + " for activity " + activity + ". Error:" + type + " tl is not allowed.");
        }

        lastEvaluationKey = "tl_last_evaluation_result_" + activity.getId() + "_" + triggeringLogicId;
        preferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        // Defaults to true when nothing has been stored yet under this key.
        this.lastEvaluationResult = preferences.getBoolean(lastEvaluationKey, true);
        criteriaEvaluator = new ExpressionEvaluator(activity, criteria);

        // Only these three types read a notifications array, and for them the key is required.
        if (type == Type.TIME || type == Type.PROXIMITY || type == Type.TIME_USER_DEF) {
            JSONArray notifs = json.getJSONArray("notifications");
            for (int i = 0; i < notifs.length(); ++i) {
                notificationIds.add(notifs.getInt(i));
            }
        }

        // User-type logics take their caption from trigger_title and all others from
        // button_caption. A null key, or an empty resulting string, falls back to the activity's
        // own caption.
        caption = json.isNull(type == Type.USER ? "trigger_title" : "button_caption") ? activity.getTranslatableCaption() : I18nString.fromJsonWithKey((type == Type.USER ? "trigger_title" : "button_caption"), json);
        if (TextUtils.isEmpty(caption.toString())) {
            caption = activity.getTranslatableCaption();
        }
        buttonIcon = json.isNull("button_icon") ? activity.getFontAwesomeIcon() : json.getString("button_icon");
        if (TextUtils.isEmpty(buttonIcon)) {
            buttonIcon = activity.getFontAwesomeIcon();
        }
    }

    /**
     * Returns UNKNOWN when the type key is missing or holds an unlisted string; a read failure is
     * logged rather than thrown.
     */
    public static Type parseType(JSONObject json) {
        Type parsedType = Type.UNKNOWN;
        try {
            switch (json.getString("type")) {
                case "researcher":
                    parsedType = Type.RESEARCHER;
                    break;
                case "eligibility":
                    parsedType = Type.ELIGIBILITY;
                    break;
                case "dropout":
                    parsedType = Type.DROPOUT;
                    break;
                case "time":
                    parsedType = Type.TIME;
                    break;
                case "time_user_def":
                    parsedType = Type.TIME_USER_DEF;
                    break;
                case "proximity":
                    parsedType = Type.PROXIMITY;
                    break;
                case "user":
                    parsedType = Type.USER;
                    break;
            }
        } catch (JSONException e) {
            Audit.aldatiaLog.error("Failed reading the triggering logic type from json. Error: " + e);
        }
        return parsedType;
    }

    /// Evaluate the tl criteria and update the stored value for future needs
    public final boolean updateLastEvaluation(final boolean enabled) {
        // A disabled logic always yields false, and an enabled one with empty criteria yields true
        // without evaluating; otherwise the expression decides. The result is stored with apply,
        // which writes asynchronously.
        lastEvaluationResult = enabled && (TextUtils.isEmpty(criteria) || criteriaEvaluator.evaluate());
        preferences.edit().putBoolean(lastEvaluationKey, lastEvaluationResult).apply();
        return lastEvaluationResult;
    }

    @Override
    public String toString() {
        return " Survey " + activity.getId() + " " + type + " tl " + triggeringLogicId;
    }

    public final String getCaption() {
        return caption.toString();
    }
}
