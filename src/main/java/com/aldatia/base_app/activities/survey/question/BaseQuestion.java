/*
 * Abstract base for survey questions. It reads a question's definition from JSON, then keeps
 * answers, response strings and enabled flags in lists with one slot per loop iteration of the
 * owning section, indexed by surveySection.loopIndex. Its state is written to JSON by toJson and
 * read back by loadFromJson, and written to SharedPreferences under keys built from keyPrefix and
 * read back by loadFromPreferences. Whether the question is enabled combines three things: the
 * flag for the current iteration, an optional criteria expression, and choice links held in
 * choiceAnswers. Subclasses supply the responses, the answered test and the answers.
 */
package com.aldatia.base_app.activities.survey.question;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.util.Pair;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.expressionparser.ExpressionEvaluator;
import com.aldatia.base_app.activities.survey.Answer;
import com.aldatia.base_app.activities.survey.SurveyHierarchy;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.activities.survey.question.content.IQuestionContent;
import com.aldatia.base_app.activities.survey.question.content.ImageContent;
import com.aldatia.base_app.tools.I18nString;
import com.aldatia.base_app.tools.NetworkUtils;
import com.aldatia.base_app.tools.Utils;
import com.aldatia.base_app.ui.custom.QuestionContentViewer;
import com.aldatia.base_app.ui.utility.ColorUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringAndHashOutlines;
import unnamed.JsonFieldWriter;
import unnamed.KeyIdUtils;
import unnamed.StringBuildUtils;

/**
 * Subclasses must implement getResponses, isAnswered, hasResponse and getAnswers; toJson and the
 * enabled logic build on them.
 */
public abstract class BaseQuestion {
    public final I18nString content;
    public final int questionId;
    public final QuestionType type;
    public final boolean mandatory;
    /**
     * An empty string means no condition; only a non-empty value causes criteriaEvaluator to be
     * created.
     */
    public final String criteria;
    public SurveySection surveySection;
    public final boolean persisted;
    public final boolean hasPlaceholder;
    public final String keyPrefix;
    public final String contentKey;
    public final String latitudeKey;
    public final String longitudeKey;
    public final String accuracyKey;
    public final String speedKey;
    public final String previousQuestionsKey;
    public final String mediaInteractionsKey;
    public ExpressionEvaluator criteriaEvaluator;
    /**
     * One slot per loop iteration of the section, and a null slot means that iteration has no
     * answer.
     */
    public ArrayList<Calendar> answers;
    /**
     * Response text per loop iteration; ensureSize fills missing slots with "".
     */
    public ArrayList<String> responses;
    public Location location;
    /**
     * Holds ChoiceAnswer links; when it is empty, updateEnabledState leaves the enabled flags
     * alone.
     */
    public ArrayList choiceAnswers = new ArrayList();
    /**
     * Keyed by media URL, because updateMediaInteraction looks entries up by the URL it receives.
     */
    public HashMap<String, MediaContentInteraction> mediaInteractions = new HashMap<>();
    public HashMap<String, QuestionPosition> previousQuestions = new HashMap<>();
    public BaseQuestionEventListener eventListener;
    public int backgroundColor;
    /**
     * -1 means the definition had no order_id, and toJson then leaves the key out.
     */
    public int orderId;
    public boolean enabledByDefault;
    /**
     * Boolean per loop iteration; every method that pads this list pads it with enabledByDefault.
     */
    public ArrayList enabledFlags;

    // Json Loading
    public BaseQuestion(JSONObject questionJson, String parentKey, SurveySection surveySection, QuestionType type) throws JSONException {
        this.surveySection = surveySection;
        // getInt throws when question_id is missing, so the constructor fails; every other field
        // falls back to a default.
        this.questionId = questionJson.getInt("question_id");
        this.orderId = questionJson.optInt("order_id", -1);
        this.type = type;
        this.content = I18nString.fromJsonOrDefault("question_content", questionJson);
        // Items whose type is 2 are cast to ImageContent and their source URL is queued for
        // download on the survey, so surveySection and its survey must be non-null at this point.
        for (IQuestionContent questionContent : QuestionContentViewer.parseContent(content.toString())) {
            if (questionContent.getType() == 2) {
                ImageContent imageContent = (ImageContent) questionContent;
                surveySection.survey.queueMediaDownload(imageContent.sourceUrl);
            }
        }

        this.mandatory = (questionJson.optBoolean("is_mandatory", false));
        this.enabledByDefault = (questionJson.optBoolean("enabled", true));
        this.enabledFlags = new ArrayList();
        this.persisted = questionJson.optBoolean("persisted", false);
        this.hasPlaceholder = questionJson.optBoolean("has_placeholder", false);

        this.criteria = questionJson.optString("criteria", "");
        // isEnabledAt tests for empty criteria before it calls criteriaEvaluator, which is why the
        // evaluator is created only here.
        if (!TextUtils.isEmpty(criteria)) {
            criteriaEvaluator = new ExpressionEvaluator(surveySection.survey, criteria);
        }

        // keyPrefix is built from parentKey, "Q_", questionId and "_"; each preferences key below
        // adds its own suffix to it, so all keys of this question share the prefix.
        this.keyPrefix = KeyIdUtils.appendIdAndSuffix(StringAndHashOutlines.builderOf(parentKey, "Q_"), questionId, "_");
        this.contentKey = JsonFieldWriter.concat(keyPrefix, "QC_");
        this.latitudeKey = JsonFieldWriter.concat(keyPrefix, "lt");
        this.longitudeKey = JsonFieldWriter.concat(keyPrefix, "lg");
        this.accuracyKey = JsonFieldWriter.concat(keyPrefix, "la");
        this.speedKey = JsonFieldWriter.concat(keyPrefix, "ls");
        this.previousQuestionsKey = JsonFieldWriter.concat(keyPrefix, "previous_questions");
        this.mediaInteractionsKey = JsonFieldWriter.concat(keyPrefix, "media_interactions");
        // Both lists start empty; refresh and ensureSize create the slot for the current loop
        // iteration.
        this.answers = new ArrayList();
        this.responses = new ArrayList();
        // A placeholder colour; loadFromJson replaces it when a stored bg_color can be parsed.
        this.backgroundColor = ColorUtils.getInstance().randomColor();
    }

    /**
     * Builds a default-locale Calendar set to the given epoch milliseconds.
     */
    public static Calendar toCalendar(long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return calendar;
    }

    /**
     * Clears the data of all iterations, not just the current one. Location and previousQuestions
     * are kept, and listeners are notified afterwards.
     */
    public void clearAll(boolean preserveFiles) {
        this.enabledFlags.clear();
        this.answers.clear();
        this.responses.clear();
        this.mediaInteractions.clear();

        broadcastAnswerChanged();
    }

    public void clearAnswer() {
        this.clearCurrentAnswer();
    }

    /**
     * Nulls only the current iteration's answer, and only if that slot exists; responses and
     * enabled flags stay. mediaInteractions is not kept per iteration, so clearing it affects all
     * iterations.
     */
    public void clearCurrentAnswer() {
       int index = surveySection.loopIndex;
        if (index >= 0 && index < this.answers.size()) {
            this.answers.set(index, null);
        }

        // remove media content answer(s) too when answer is cleared
        mediaInteractions.clear();

        broadcastAnswerChanged();
    }

    /**
     * Pads all three lists so that index is valid in each. For example, with sizes of 1 and index
     * 2, it appends two null answers, two "" responses and two default flags. A negative index
     * adds nothing.
     */
    public void ensureSize(int index) {
        while (index >= this.answers.size()) {
            this.answers.add(null);
        }

        while (index >= this.responses.size()) {
            this.responses.add("");
        }

        while (index >= this.enabledFlags.size()) {
            enabledFlags.add(this.enabledByDefault);
        }
    }

    /**
     * Brings the question up to its section's current loop iteration: the answer, response and
     * enabled slots for loopIndex exist afterwards, and a question linked to choices of other
     * questions takes its enabled state from them again.
     */
    public void refresh() {
        ensureSize(surveySection.loopIndex);
        updateEnabledState();
    }

    /**
     * Asks the survey's initial hierarchy for the answer ids of this section and question; returns
     * an empty list when the section, the survey or the hierarchy is missing.
     */
    public final ArrayList<Integer> getPathIndexes() {
        SurveyHierarchy surveyHierarchy = null;

        if (surveySection != null) {
            if (this.surveySection.survey != null) {
                surveyHierarchy = this.surveySection.survey.getInitialSurveyHierarchy();
            }
        }

        if (surveyHierarchy != null  && this.surveySection != null)
            return surveyHierarchy.getAnswerIds(this.surveySection.sectionId, this.questionId);
        else
            return new ArrayList<>();
    }

    public final QuestionType getQuestionType() {
        return type;
    }

    public final SurveySection getSection() {
        return surveySection;
    }

    public final boolean isMandatory() {
        return mandatory;
    }

    /**
     * Where the user came to this question from, by loop index of its section.
     */
    public final HashMap<String, QuestionPosition> getPreviousPositions() {
        return previousQuestions;
    }

    /**
     * Whether the forward button is on: a mandatory question must be answered first; whether the
     * answer itself is acceptable is checked when the button is pressed (canBeAnswered).
     */
    public boolean canGoForward() {
        return !mandatory || isAnswered();
    }

    /**
     * The message shown when the question can't be left with its answer.
     */
    public final int answerValidationMessageResId() {
        return getMandatoryMessage();
    }

    /**
     * Records how long and in which periods the video played full screen was watched.
     */
    public final void setVideoWatchResult(int watchDuration, String videoUrl, String watchPeriods) {
        updateMediaInteraction(watchDuration, videoUrl, watchPeriods);
    }

    /**
     * isJoin is passed through unchanged from toJson.
     */
    public abstract JSONArray getResponses(boolean isJoin);

    public abstract boolean isAnswered();

    public abstract boolean hasResponse();

    /**
     * The default accepts any answer; subclasses override this to reject answers when the forward
     * button is pressed.
     */
    public boolean canBeAnswered() {
        return true;
    }

    public int getMandatoryMessage() {
        return R.string.survey_mandatory_questions_remained;
    }

    /**
     * Returns an object with no keys when there is neither a response nor a media interaction. A
     * JSONException is logged, and whatever was filled in up to that point is returned.
     */
    public final JSONObject toJson(boolean isJoin) {
        JSONObject questionJson = new JSONObject();

        if (!this.hasResponse() && mediaInteractions.size() == 0) {
            return questionJson;
        }

        try {
            questionJson.put("q_id", questionId);
            questionJson.put("persisted",persisted);
            final int color = backgroundColor;
            // Masking drops the alpha byte; for example, 0xFF3366CC is written as "#3366CC".
            questionJson.put("bg_color", String.format("#%06X", (0xFFFFFF & color)));

            if (orderId != -1) {
                questionJson.put("order_id", orderId);
            }

            questionJson.put("q_type", type.getTypeName());

            // gather question media-content interactions info if there is any
            if (mediaInteractions.size() > 0) {
                JSONArray mediaContentInteractions = new JSONArray();

                for (MediaContentInteraction interaction : mediaInteractions.values()) {
                    // Interactions with zero total duration are skipped; if every interaction is
                    // skipped, the media_interactions key is left out.
                    if (interaction != null && interaction.totalDuration != 0) {
                        JSONObject json = MediaContentInteraction.toJson(interaction);
                        if (json != null) {
                            mediaContentInteractions.put(json);
                        }
                    }
                }

                if (mediaContentInteractions.length() > 0) {
                    questionJson.put("media_interactions", mediaContentInteractions);
                }
            }

            if (location != null) {
                JSONObject jsonLocation = new JSONObject();
                jsonLocation.put("lat", location.getLatitude());
                jsonLocation.put("lng", location.getLongitude());
                jsonLocation.put("accu", location.getAccuracy());
                jsonLocation.put("speed", location.getSpeed());
                questionJson.put("location", jsonLocation);
            }

            // Looping sections send loop_count instead of q_content. Otherwise q_content is the
            // first response with semicolons removed, or "" when there is none.
            if (this.surveySection.hasLoop()) {
                questionJson.put("loop_count", this.surveySection.getLoopCount());
            } else {
                questionJson.put("q_content", NetworkUtils.Companion.removeSemicolons(responses.size() > 0 ? responses.get(0) : ""));
            }

            questionJson.put("resp", getResponses(isJoin));
        } catch (JSONException e) {
            Audit.logException(e);
        }
        return questionJson;
    }

    public boolean isCurrentEnabled() {
        return isEnabledAt(surveySection.loopIndex);
    }

    /**
     * Pads enabledFlags up to i so that get(i) is valid; for example, flags [true] with i=2 gains
     * two default flags. The criteria part takes no index, so it gives the same result for every i
     * while the survey state stays the same.
     */
    public final boolean isEnabledAt(int i) {
        while (i >= this.enabledFlags.size()) {
            enabledFlags.add(enabledByDefault);
        }

        return (Boolean)this.enabledFlags.get(i) && (TextUtils.isEmpty(criteria) || criteriaEvaluator.evaluate());
    }

    /**
     * Reverses toJson for location, colour and responses. Responses are appended, not replaced, so
     * existing entries stay ahead of the loaded ones. A missing lat, lng, accu or speed reads as
     * NaN through optDouble.
     */
    public void loadFromJson(JSONObject json) {
        JSONObject locationJson = json.optJSONObject("location");
        if (locationJson != null) {
            location = new Location("sp_provider");
            location.setLatitude(locationJson.optDouble("lat"));
            location.setLongitude(locationJson.optDouble("lng"));
            location.setAccuracy((float)locationJson.optDouble("accu"));
            location.setSpeed((float)locationJson.optDouble("speed"));
        }

        try {
            // A missing key makes getString throw JSONException, and a malformed colour makes
            // parseColor throw IllegalArgumentException; both fall back to a new random colour.
            backgroundColor = Color.parseColor(json.getString("bg_color"));
        } catch (Exception ex) {
            backgroundColor = ColorUtils.getInstance().randomColor();
        }

        // For looping sections, each object in resp contributes its q_content, in array order;
        // elements that are not objects are skipped.
        if (json.has("loop_count")) {
            JSONArray responsesJson = json.optJSONArray("resp");
            if(responsesJson != null) {
                for (int i = 0; i < responsesJson.length(); ++i) {
                    JSONObject responseJson = responsesJson.optJSONObject(i);
                    if (responseJson != null) {
                        responses.add(responseJson.optString("q_content"));
                    }
                }
            }
        } else {
            responses.add(json.optString("q_content"));
        }
    }

    public void loadFromPreferences(SharedPreferences pref) {
        // NaN marks a value that was never stored. Location is rebuilt only when all four values
        // are present, because saveToPreferences writes them together; otherwise any current
        // location is set to null.
        float lat = pref.getFloat(latitudeKey, Float.NaN);
        float lng = pref.getFloat(longitudeKey, Float.NaN);
        float accuracy = pref.getFloat(accuracyKey, Float.NaN);
        float speed = pref.getFloat(speedKey, Float.NaN);
        if (!Float.isNaN(lat) && !Float.isNaN(lng) && !Float.isNaN(accuracy)
                && !Float.isNaN(speed)) {
            // We loaded all right values.
            location = new Location("sp_provider");
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setAccuracy(accuracy);
            location.setSpeed(speed);
        } else {
            location = null;
        }

        // load question's media-content interactions (if there is any)
        try {
            // A missing key reads as "{}", which gives an empty map. The map is replaced before
            // entries are read, so a bad entry keeps the entries read before it. If the stored
            // string is not valid JSON, the old map stays.
            String json = pref.getString(mediaInteractionsKey, new JSONObject().toString());
            JSONObject jsonObject = new JSONObject(json);
            mediaInteractions = new HashMap<>();

            try {
                Iterator<String> iter = jsonObject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    mediaInteractions.put(key, MediaContentInteraction.fromJson(jsonObject.getJSONObject(key)));
                }
            } catch (JSONException e) {
                Audit.logException(e);
            }

        } catch (JSONException e) {
            Audit.logException(e);
        }

        // load question's previous questions
        try {
            String previousQuestionsJson = pref.getString(previousQuestionsKey, new JSONObject().toString());
            JSONObject jsonObject = new JSONObject(previousQuestionsJson);
            // If the stored string is not valid JSON, the exception is logged and the current
            // previousQuestions map stays as it was.
            previousQuestions = QuestionPosition.parsePositions(jsonObject);
        } catch (JSONException e) {
            Audit.logException(e);
        }
    }

    /**
     * Pads the flags to the current loop index, then overwrites that iteration's flag; the
     * criteria expression is not affected.
     */
    public final void setCurrentEnabled(boolean enabled) {
        int loopIndex = this.surveySection.loopIndex;

        while(loopIndex >= this.enabledFlags.size()) {
            enabledFlags.add(enabledByDefault);
        }

        this.enabledFlags.set(loopIndex, enabled);
    }

    /**
     * onBeforeSave runs first, so the listener can update this question before anything is
     * written. When location is null, its four keys are neither written nor removed.
     */
    public void saveToPreferences(SharedPreferences.Editor editor) {
        if (eventListener != null) {
            eventListener.onBeforeSave();
        }

        if (location != null) {
            editor.putFloat(latitudeKey, (float) location.getLatitude())
                  .putFloat(longitudeKey, (float) location.getLongitude())
                  .putFloat(accuracyKey, location.getAccuracy())
                  .putFloat(speedKey, location.getSpeed());
        }

        // LinkedHashMap keeps the iteration order of the source map. A null key throws, and an
        // interaction whose toJson returns null is left out.
        Map<String, JSONObject> mediaInteractionsMap = new LinkedHashMap<>();
        for (Map.Entry<String, MediaContentInteraction> entry : mediaInteractions.entrySet()) {
            String key = entry.getKey();
            if (key == null) {
                throw new NullPointerException("key == null");
            }
            JSONObject json = MediaContentInteraction.toJson(entry.getValue());
            if (json != null) {
                mediaInteractionsMap.put(key, json);
            }
        }
        JSONObject jsonObjectTemp = new JSONObject(mediaInteractionsMap);
        editor.putString(mediaInteractionsKey, jsonObjectTemp.toString());

        // Each position is written with the three field names that parsePositions reads; null
        // positions are left out.
        Map<String, JSONObject> previousQuestionsMap = new LinkedHashMap<>();
        for (Map.Entry<String, QuestionPosition> entry : previousQuestions.entrySet()) {
            String key = entry.getKey();
            if (key == null) {
                throw new NullPointerException("key == null");
            }
            QuestionPosition position = entry.getValue();
            JSONObject json = null;
            if (position != null) {
                try {
                    JSONObject positionJson = new JSONObject();
                    positionJson.put("question_index", position.questionIndex);
                    positionJson.put("section_index", position.sectionIndex);
                    positionJson.put("section_loop_index", position.sectionLoopIndex);
                    json = positionJson;
                } catch (JSONException e) {
                    Audit.logException(e);
                }
            }
            if (json != null) {
                previousQuestionsMap.put(key, json);
            }
        }
        jsonObjectTemp = new JSONObject(previousQuestionsMap);
        editor.putString(previousQuestionsKey, jsonObjectTemp.toString());
    }

    public abstract ArrayList getAnswers();

    /**
     * Does nothing and returns false when the question has no choice links. Otherwise it disables
     * the current iteration, then re-enables it as soon as one linked answer is currently
     * selected. Returns true only when isCurrentEnabled changed, and that value includes the
     * criteria. For example, linked to answer 5 of a single-choice question: picking 5 enables it,
     * and switching to 7 disables it and returns true.
     */
    public final boolean updateEnabledState() {
        if (this.choiceAnswers.size() == 0) return false;

        boolean oldEnabled = isCurrentEnabled();
        setCurrentEnabled(false);

        Iterator itor = choiceAnswers.iterator();

        while(itor.hasNext()) {
            ChoiceAnswer choiceAnswer = (ChoiceAnswer)itor.next();
            boolean answered = false;
            // Only answered questions are checked, so getCurrentAnswer below is reached only after
            // isAnswered returned true. Types other than multiple or single choice never
            // re-enable.
            if (choiceAnswer.question.isAnswered()) {
                if (choiceAnswer.question.type == QuestionType.MULTIPLE_CHOICE) {
                    int answerId = choiceAnswer.answer.answerId;
                    Iterator itor2 = ((MultipleChoiceQuestion)choiceAnswer.question).getCurrentAnswers().iterator();

                    while(itor2.hasNext()) {
                        Answer answer = (Answer)itor2.next();
                        if (answer.answerId == answerId) {
                            answered = true;
                            break;
                        }
                    }
                } else if (choiceAnswer.question.type == QuestionType.SINGLE_CHOICE && ((SingleChoiceQuestion)choiceAnswer.question).getCurrentAnswer().answerId == choiceAnswer.answer.answerId) {
                    answered = true;
                }
            }

            if (answered) {
                setCurrentEnabled(true);
                break;
            }
        }

        return oldEnabled != isCurrentEnabled();
    }

    /**
     * Updates only an interaction already registered for mediaUrl; an unknown URL is ignored.
     * playPeriodStr is a flat comma list of start,end pairs; for example, "0,10,25,40" adds (0,10)
     * and (25,40).
     */
    public final void updateMediaInteraction(int playPeriodDuration, String mediaUrl, String playPeriodStr) {
        MediaContentInteraction interaction = mediaInteractions.get(mediaUrl);
        if (interaction != null) {
            // increase the total duration
            interaction.totalDuration += playPeriodDuration;

            // parse and update the play periods
            String[] timeMeasures = playPeriodStr.split(",");
            try {
                // The duration has already been added above. A non-numeric value, or an odd count
                // that leaves the last start without an end, stops the loop; pairs added before
                // that are kept.
                for (int index = 0; index < timeMeasures.length; index += 2) {
                    int starTime = Integer.parseInt(timeMeasures[index]);
                    int endTime = Integer.parseInt(timeMeasures[index + 1]);
                    interaction.playPeriods.add(new Pair<>(starTime, endTime));
                }
            } catch (Exception e) {
                Audit.aldatiaLog.error(StringBuildUtils.appendExceptionMessage(e, StringAndHashOutlines.builderOfParts("Failed to parse the play periods. Invalid format: ", playPeriodStr, ". Reason: ")));
            }
        }
    }

    /**
     * Static, so the broadcast carries no information about which question changed.
     */
    public static  void broadcastAnswerChanged() {
        Utils.broadcastAction("broadcast_answer_changed");
    }

    /**
     * A position in the survey given as section index, question index and the section's loop
     * index. The constructor takes the section index first.
     */
    public static final class QuestionPosition {
        public int questionIndex;
        public int sectionIndex;
        public int sectionLoopIndex;

        public QuestionPosition(int sectionIndex, int questionIndex, int sectionLoopIndex) {
            this.sectionIndex = sectionIndex;
            this.questionIndex = questionIndex;
            this.sectionLoopIndex = sectionLoopIndex;
        }

        /**
         * Missing fields default to section 0, question -1 and loop 0. A value that is not an
         * object stops parsing, and the entries read before it are kept.
         */
        public static HashMap<String, QuestionPosition> parsePositions(JSONObject json) {
            HashMap<String, QuestionPosition> previousQuestions = new HashMap<>();
            try {
                Iterator<String> iter = json.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    JSONObject jsonValue = json.getJSONObject(key);

                    previousQuestions.put(key, new QuestionPosition(
                            jsonValue.optInt("section_index", 0),
                            jsonValue.optInt("question_index", -1),
                            jsonValue.optInt("section_loop_index", 0)));
                }
            } catch (JSONException e) {
                Audit.logException(e);
            }

            return previousQuestions;
        }
    }

    /**
     * Links this question to one answer of a choice-based question. The question is stored as
     * BaseQuestion, and updateEnabledState casts it again according to its type.
     */
    public static final class ChoiceAnswer {
        public BaseQuestion question;
        public Answer answer;

        public ChoiceAnswer(ChoiceBasedQuestion question, Answer answer) {
            this.question = question;
            this.answer = answer;
        }
    }

    public interface BaseQuestionEventListener {
        void onBeforeSave();
    }

    public static class MediaContentInteraction {
        public enum MediaType {
            VIDEO("video"),
            AUDIO("audio");

            private final String mName;

            MediaType(String name) {
                this.mName = name;
            }

            /**
             * Matches without regard to case, so "Video" gives VIDEO; any other name gives null.
             * name must not be null.
             */
            public static MediaType getMediaTypeFromName(final String name) {
                if (name.toLowerCase().equals(VIDEO.mName))
                    return VIDEO;

                if (name.toLowerCase().equals(AUDIO.mName))
                    return AUDIO;

                return null;
            }
        }

        public String mediaUrl;
        public int totalDuration;
        public MediaType mediaType;
        public ArrayList<Pair<Integer, Integer>> playPeriods;

        /**
         * An empty URL, zero duration, VIDEO type and no periods; fromJson starts from these
         * values.
         */
        public MediaContentInteraction() {
            mediaUrl = "";
            totalDuration = 0;
            mediaType = MediaType.VIDEO;
            playPeriods = new ArrayList<>();
        }

        public MediaContentInteraction(final String url, MediaType type) {
            this();

            mediaUrl = url;
            mediaType = type;
        }

        /**
         * Fields are read in order. On a JSONException, fields set before the failure keep their
         * values and the rest keep their defaults; playPeriods is replaced only when the whole
         * array parses. Periods whose length is not 2 are skipped.
         */
        public static MediaContentInteraction fromJson(final JSONObject json) {
            MediaContentInteraction interaction = new MediaContentInteraction();

            try {
                interaction.mediaUrl = json.getString("media_url");
                interaction.mediaType = MediaType.getMediaTypeFromName(json.getString("media_type"));
                interaction.totalDuration = json.getInt("total_duration");

                JSONArray array = json.getJSONArray("play_periods");
                ArrayList<Pair<Integer, Integer>> playPeriods = new ArrayList<>();
                for (int index = 0; index < array.length(); index++) {
                    JSONArray jsonPeriod = (JSONArray) array.get(index);
                    if (jsonPeriod.length() == 2)
                        playPeriods.add(new Pair<>(jsonPeriod.getInt(0), jsonPeriod.getInt(1)));
                }

                interaction.playPeriods = playPeriods;
            } catch (JSONException e) {
                Audit.logException(e);
            }

            return interaction;
        }

        /**
         * Returns null for null input or a JSONException. Each period becomes a two-element array;
         * for example, (0,10) becomes [0,10].
         */
        public static JSONObject toJson(final MediaContentInteraction mediaContentInteraction) {
            if (mediaContentInteraction == null) {
                return null;
            }

            JSONObject json = null;
            try {
                json = new JSONObject();
                json.put("media_type", mediaContentInteraction.mediaType.mName);
                json.put("media_url", mediaContentInteraction.mediaUrl);
                json.put("total_duration", mediaContentInteraction.totalDuration);

                JSONArray jsonArray = new JSONArray();
                for (Pair<Integer, Integer> period : mediaContentInteraction.playPeriods) {
                    jsonArray.put(new JSONArray().put(period.first).put(period.second));
                }

                json.put("play_periods", jsonArray);
            } catch (JSONException e) {
                Audit.logException(e);
                return null;
            }

            return json;
        }
    }
}
