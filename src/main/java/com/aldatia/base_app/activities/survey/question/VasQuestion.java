/*
 * Models a visual analogue scale question: an integer slider with optional sorted threshold labels
 * (text or image URLs), left and right anchors, and one saved value per loop iteration of its
 * survey section. The constructor reads the scale limits, labels and anchors from the question
 * JSON and queues any image URLs for download through the parent survey. Three parallel
 * per-iteration lists hold the state: answers3 holds the chosen value, answered holds whether it
 * counts, and the inherited answers holds the time of the answer. ensureSize keeps these lists as
 * long as the current loop index needs. Answers are restored from a JSON "resp" array or a
 * '#'-joined preference string, and uploaded through getResponses.
 */
package com.aldatia.base_app.activities.survey.question;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.AldatiaSurvey;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.activities.survey.question.content.ImageContent;
import com.aldatia.base_app.server_comm.AldatiaStudy;
import com.aldatia.base_app.tools.I18nString;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VasQuestion extends BaseQuestion {
    public final int maxValue;
    public final int minValue;
    public final int defaultValue;
    public final int step;
    /**
     * Span of the scale rounded down to a whole number of steps.
     */
    public final int steps;
    /**
     * Label entries kept sorted by ascending lowerBound. The selection lookups rely on that order.
     */
    public ArrayList<ScaleMapEntry> scaleMap;
    public Anchor leftAnchor;
    public Anchor rightAnchor;
    public boolean labelsAreUrls;
    public final boolean vertical;
    public final boolean showSelectionValue;
    public boolean showSelectionLabel;
    /**
     * Set when the scale draws its tick marks on the labels; wrapped middle and right labels are
     * then centred on their tick instead of sitting on the bar.
     */
    public boolean tickMarksOnLabels;
    public final int studyId;
    /**
     * Per-iteration flag. A value counts as an answer only when its flag is true, so a stored
     * default value alone is never reported.
     */
    public ArrayList<Boolean> answered;
    public ArrayList<Integer> answers3;

    public VasQuestion(JSONObject questionNode, String parentKey, SurveySection section) throws JSONException {
        super(questionNode, parentKey, section, QuestionType.VISUAL_ANALOGUE_SCALE);
        AldatiaStudy parentStudy = section.survey.getParentStudy();
        this.studyId = (parentStudy != null) ? parentStudy.studyId : 0;
        this.maxValue = questionNode.optInt("max", 100);
        this.minValue = questionNode.optInt("min", 0);
        scaleMap = new ArrayList<>();
        this.showSelectionLabel = questionNode.optBoolean("show_selection_label", true);
        this.showSelectionValue = questionNode.optBoolean("show_selection_value", true);
        this.defaultValue = questionNode.optInt("default", 0);
        this.step = questionNode.optInt("step", 1);
        this.vertical = questionNode.optBoolean("is_vertical", false);
        this.tickMarksOnLabels = questionNode.optBoolean("tick_marks_on_labels", false);
        // Integer division drops any leftover part of a step: min 0, max 100, step 30 gives 100 /
        // 30 = 3, and 3 * 30 = 90.
        this.steps = (maxValue - minValue) / step * step;
        if (questionNode.has("labels")) {
            JSONObject scaleMapNode = questionNode.getJSONObject("labels");

            // A "type" of "url" in any letter case makes every entry an image whose sourceUrl is
            // queued for download.
            labelsAreUrls = scaleMapNode.has("type") && scaleMapNode.getString("type").equalsIgnoreCase("url");
            JSONArray mapNode = scaleMapNode.optJSONArray("map");
            if (mapNode != null) {
                for (int i = 0; i < mapNode.length(); ++i) {
                    //Parse each entry
                    ScaleMapEntry entry;
                    try {
                        // An entry that fails to parse is logged and skipped, so the rest of the
                        // map still loads.
                        entry = ScaleMapEntry.Companion.fromJson(mapNode.getJSONObject(i),labelsAreUrls);
                    } catch (Exception e) {
                        Audit.aldatiaLog.error("Invalid ScaleMapEntry at " + i + " for " + section);
                        continue;
                    }
                    if (labelsAreUrls)
                        surveySection.survey.queueMediaDownload(entry.image.sourceUrl);
                    //Add to the list, ordered by ascending lowerBound
                    boolean added = false;
                    // Insertion sort on lowerBound. The comparison is strict, so an entry with an
                    // equal bound goes after the ones already there. Bounds read as 50, 0, 50 end
                    // up as 0, 50 (first), 50 (second).
                    for (int j = 0; j < scaleMap.size(); ++j) {
                        if (entry.lowerBound < scaleMap.get(j).lowerBound) {
                            //Found the place to insert it
                            scaleMap.add(j, entry);
                            added = true;
                            break;
                        }
                    }
                    if (!added) {
                        //Scale map entry goes after all previous entries
                        scaleMap.add(entry);
                    }
                }
            }
            // With no usable entries, the label type falls back to text.
            if (scaleMap.size() == 0) {
                labelsAreUrls = false;
            }
        } else {
            // Without a labels node there is nothing to show as a selection label, whatever the
            // JSON asked for.
            showSelectionLabel = false;
        }

        if (questionNode.has("anchors")) {
            JSONArray anchorsNode = questionNode.optJSONArray("anchors");
            // Anchors are read only when exactly two are given. Entries with index 0 and 1 set the
            // left and right anchors, and other indexes are ignored. Otherwise both anchors stay
            // null.
            if (anchorsNode != null && anchorsNode.length() == 2) {
                try {
                    for (int i = 0; i < anchorsNode.length(); ++i) {
                        JSONObject anchorNode = anchorsNode.getJSONObject(i);
                        int anchorIndex = anchorNode.optInt("index", -1);
                        if (anchorIndex == 0) {
                            leftAnchor = parseAnchor(anchorNode);
                        } else if (anchorIndex == 1) {
                            rightAnchor = parseAnchor(anchorNode);
                        }
                    }
                } catch (JSONException e) {
                    Audit.aldatiaLog.error("Invalid anchor for " + section);
                }
            } else {
                Audit.aldatiaLog.warning("Invalid anchors count for " + section);
            }
        } else {
            // When there is no "anchors" array, text anchors come from the flat "left_anchor" and
            // "right_anchor" keys.
            leftAnchor = new Anchor(Anchor.ContentType.TEXT, I18nString.fromJsonOrDefault("left_anchor", questionNode), null);
            rightAnchor = new Anchor(Anchor.ContentType.TEXT, I18nString.fromJsonOrDefault("right_anchor", questionNode), null);
        }
        answered = new ArrayList<>();
        answers3 = new ArrayList<>();
    }

    /**
     * Builds an IMAGE anchor from "url" and queues its source for download when the type is "url"
     * in any case. Any other type gives a TEXT anchor built from "text".
     */
    public final Anchor parseAnchor(JSONObject anchorData) {
        String anchorType = anchorData.optString("type", "text");
        if (anchorType.equalsIgnoreCase("url")) {
            // The index is read but not used here
            anchorData.optInt("index", -1);
            ImageContent image = new ImageContent(I18nString.fromJsonOrDefault("url", anchorData).toString());
            Anchor result = new Anchor(Anchor.ContentType.IMAGE, new I18nString(), image);
            String sourceUrl = image.sourceUrl;
            if(sourceUrl != null) {
                surveySection.survey.queueMediaDownload(sourceUrl);
            }
            return result;
        } else {
            // The index is read but not used here
            anchorData.optInt("index", -1);
            return new Anchor(Anchor.ContentType.TEXT, I18nString.fromJsonOrDefault("text", anchorData), null);
        }
    }

    public final String getSelectionLabel() {
        if (scaleMap.size() == 0)
            return "";
        String curSelection = "";
        // Keeps the last entry whose lowerBound is not above the current value. With entries 0
        // "low" and 50 "high", a value of 30 gives "low" and 50 gives "high". A value below every
        // bound gives "". For image labels the result is the local media path for this study.
        for (ScaleMapEntry entry : scaleMap) {
            if (entry.lowerBound > getCurrentValue())
                break;
            curSelection = labelsAreUrls ? AldatiaSurvey.getMediaPath(VectorApplication.Companion.getAppContext(), studyId, entry.image.sourceUrl) : entry.text.toString();
        }
        return curSelection;
    }

    public final String getSelectionValue() {
        if (scaleMap.size() == 0)
            return "";
        return selectionValueFor(getCurrentValue());
    }

    /**
     * Same threshold walk as getSelectionLabel, but it returns the entry image's imageUrl for a
     * given value, so stored answers of any iteration can be mapped.
     */
    private String selectionValueFor(int value) {
        String curSelection = "";
        for (ScaleMapEntry entry : scaleMap) {
            if (entry.lowerBound > value)
                break;
            curSelection = entry.image.imageUrl;
        }
        return curSelection;
    }

    /**
     * A negative loop index gives 0, not defaultValue. Otherwise the lists are grown first, so an
     * unseen iteration reads as defaultValue.
     */
    public final int getCurrentValue() {
        int index = surveySection.loopIndex;
        if(index < 0)
            return 0;
        ensureSize(index);
        return answers3.get(index);
    }

    /**
     * Pads answered with false and answers3 with defaultValue until loopIndex is a valid index,
     * after the base class grows its own lists.
     */
    @Override
    public final void ensureSize(int loopIndex) {
        super.ensureSize(loopIndex);
        while (loopIndex >= answered.size()) {
            answered.add(Boolean.FALSE);
        }
        while (loopIndex >= answers3.size()) {
            answers3.add(defaultValue);
        }
    }

    /**
     * Resets only the current iteration, to unanswered and the default value, and leaves other
     * iterations alone.
     */
    public final void resetCurrentAnswer() {
        clearCurrentAnswer();
        int index = surveySection.loopIndex;
        if (index >= 0 && index < answered.size())
            answered.set(index, false);
        if (index >= 0 && index < answers3.size())
            answers3.set(index, defaultValue);
    }

    @Override
    public final JSONArray getResponses(boolean forUpload) {
        JSONArray responseArray = new JSONArray();
        try {
            boolean hasLoop = surveySection.hasLoop();
            // Only iterations that both the stored values and the section's loop count cover are
            // reported. Each must be enabled and marked answered.
            int count = Math.min(answers3.size(), surveySection.getLoopCount());
            for (int i = 0; i < count; ++i) {
                if (isEnabledAt(i) && (i >= 0 && i < answered.size() ? answered.get(i) : false)) {
                    JSONObject respNode = new JSONObject();
                    if (hasLoop) {
                        //Add iteration question content
                        respNode.put("iteration", i);
                        respNode.put("q_content", responses.get(i));
                    }
                    // For image labels, the label URL for the stored value is sent along with the
                    // raw number.
                    if (labelsAreUrls)
                        respNode.put("answer_url", selectionValueFor(answers3.get(i)));
                    respNode.put("answer_content", answers3.get(i));
                    respNode.put("resp_time_ms", answers.get(i).getTimeInMillis());
                    responseArray.put(respNode);
                }
            }
        } catch (JSONException e) {
            Audit.logException(e);
        }
        return responseArray;
    }

    @Override
    public final boolean hasResponse() {
        // True as soon as any covered iteration is enabled and answered.
        int count = Math.min(answers3.size(), surveySection.getLoopCount());
        boolean result = false;
        for (int i = 0; i < count; ++i) {
            result |= (isEnabledAt(i) && (i >= 0 && i < answered.size() ? answered.get(i) : false));
        }
        return result;
    }

    @Override
    public final boolean isAnswered() {
        int index = surveySection.loopIndex;
        return index >= 0 && index < answered.size() ? answered.get(index) : false;
    }

    @Override
    public final void loadFromJson(JSONObject questionNode) {
        super.loadFromJson(questionNode);
        try {
            JSONArray arrayNode = questionNode.getJSONArray("resp");
            for (int i = 0; i < arrayNode.length(); ++i) {
                JSONObject respNode = arrayNode.getJSONObject(i);
                // A response with no "iteration" key goes into iteration 0.
                int loopIndex = respNode.optInt("iteration", 0);
                ensureSize(loopIndex);
                enabledFlags.set(loopIndex, Boolean.TRUE);
                //Make sure answered flag is set
                answered.set(loopIndex, Boolean.TRUE);
                answers3.set(loopIndex, respNode.getInt("answer_content"));
                answers.set(loopIndex, BaseQuestion.toCalendar(respNode.getLong("resp_time_ms")));
            }
        } catch (JSONException e) {
            // One bad response discards all restored values, flags and times, not just the failing
            // entry.
            answered.clear();
            answers3.clear();
            answers.clear();
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    public final void loadFromPreferences(SharedPreferences prefs) {
        super.loadFromPreferences(prefs);

        String dataString = prefs.getString(keyPrefix, "");
        String[] dataArgs = dataString.split("#");

        responses.clear();
        answered.clear();
        answers3.clear();
        answers.clear();
        // The data is a flat list of value#timeMillis#answered triples. A string whose field count
        // is not a multiple of 3, such as the single empty field from a missing key, restores
        // nothing and leaves the lists empty.
        if (dataArgs.length % 3 == 0) {
            for (int i = 0; i < dataArgs.length; i += 3) {
                try {
                    answers3.add(Integer.parseInt(dataArgs[i]));
                    answered.add(Boolean.parseBoolean(dataArgs[i + 2]));
                    answers.add(BaseQuestion.toCalendar(Long.parseLong(dataArgs[i + 1])));
                } catch (NumberFormatException e) {
                    Audit.aldatiaLog.error("Failed to parse snapshot data" + e.getMessage());
                    // A triple that fails to parse still takes its slot, as an unanswered default
                    // value with a null time, so later iterations keep their indexes.
                    answers3.add(defaultValue);
                    answered.add(Boolean.FALSE);
                    answers.add(null);
                }
            }
            // One saved question content string is read back for each restored iteration.
            for (int i = 0; i < answers3.size(); ++i) {
                responses.add(prefs.getString(contentKey + i, ""));
            }
        }
    }

    @Override
    public final void saveToPreferences(SharedPreferences.Editor editor) {
        super.saveToPreferences(editor);

        StringBuilder sbData;

        sbData = new StringBuilder();
        // Writes one triple per iteration, joined by '#'. answered and answers3 are grown together
        // by ensureSize and the loaders, so the same index is valid in both.
        for (int i = 0; i < answers3.size(); ++i) {
            if (i != 0)
                sbData.append("#");
            if (answered.get(i)&& answers.get(i) != null) {
                sbData.append(answers3.get(i));
                sbData.append("#");
                sbData.append(answers.get(i).getTimeInMillis());
                sbData.append("#");
                sbData.append(answered.get(i));
            } else {
                // An unanswered iteration, or one with no time, is written as three empty fields.
                sbData.append("#").append("#");
            }
            editor.putString(contentKey + i, responses.get(i));
        }
        editor.putString(keyPrefix, sbData.toString());
    }

    @Override
    public final ArrayList getAnswers() {
        // Returns a new empty list. The values are reported through getResponses.
        return new ArrayList(0);
    }
}
