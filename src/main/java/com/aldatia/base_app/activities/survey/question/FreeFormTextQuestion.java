/*
 * Holds a free-text question built from a JSON description and keeps one answer string per loop
 * iteration of its section in userResponses, indexed like the base-class lists answers (answer
 * times), responses (question content) and enabledFlags. Answers come in from an earlier
 * submission through loadFromJson, round-trip through SharedPreferences as one '#'-separated
 * string under keyPrefix plus one contentKey+i entry per iteration, and go out as upload JSON
 * through getResponses. Single-line questions can offer autocomplete options from the description
 * and, when enabled, from past answers kept in a preference set that getResponses updates each
 * time it runs. canBeAnswered checks the current iteration's text against the optional format
 * regex.
 */
package com.aldatia.base_app.activities.survey.question;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.tools.I18nString;
import com.aldatia.base_app.tools.NetworkUtils;

import im.vector.app.VectorApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FreeFormTextQuestion extends BaseQuestion {
    public final I18nString formatPattern;
    public final I18nString hint;

    public final boolean multiLine; // only multiline questions may be more than one lines
    public final ArrayList<String> autocompleteOptions; // string options suggested to user as autocomplete

    public final ArrayList<String> userResponses;
    public final ArrayList messages;
    public final String autocompleteKey;

    // the number of lines the edittext should be if used as text area, only used when multiLine == true
    public int heightLines;
    /**
     * Only read for single-line questions, so a multi-line question always keeps the default false
     * and never stores or restores past answers.
     */
    public boolean pastResponsesAsAutocomplete;

    /**
     * Default constructor from a JSON tree target, all exceptions must be managed by the caller
     * @param object object describing the question
     * @throws JSONException if the JSON description cannot be read
     */
    public FreeFormTextQuestion(JSONObject object, String parentKey, SurveySection sSection) throws JSONException {
        super(object, parentKey, sSection, QuestionType.FREE_FORM_TEXT);

        formatPattern = I18nString.fromJsonOrDefault("format", object);
        hint = I18nString.fromJsonOrDefault("hint", object);
        // A description without "multi_line" yields a multi-line question.
        multiLine = object.optBoolean("multi_line", true);

        autocompleteOptions = new ArrayList<>();
        // Multi-line questions default to 5 lines; single-line ones are fixed at 1 whatever the
        // description says.
        heightLines = multiLine ? object.optInt("height_lines", 5) : 1;

        if (!multiLine) {
            final JSONArray autocompleteJson = object.optJSONArray("autocomplete_options");
            if (autocompleteJson != null && autocompleteJson.length() > 0) {
                for (int i = 0, n = autocompleteJson.length(); i < n; i++) {
                    // JSON nulls become "" and are dropped with empty strings by the check below,
                    // so only non-empty options are kept; duplicates are kept as given.
                    final String encoded = autocompleteJson.isNull(i) ? "" : autocompleteJson.getString(i);
                    if (!TextUtils.isEmpty(encoded)) {
                        autocompleteOptions.add(encoded);
                    }
                }
            }
            pastResponsesAsAutocomplete = object.optBoolean("past_resps_as_autocomplete_options", false);
        }
        // The key includes the survey id and the parent key, which is the section's key prefix,
        // not the question id.
        autocompleteKey = "autocomplete_options_" + surveySection.survey.getId() + "_" + parentKey;

        userResponses = new ArrayList<>();
        messages = new ArrayList(0);
    }

    @Override
    public void clearAnswer() {
        clearCurrentAnswer();
        // Only the current iteration's text is blanked; an index outside the list is ignored
        // rather than growing it.
        int idx = surveySection.loopIndex;
        if (idx >= 0 && idx < userResponses.size()) {
            userResponses.set(idx, "");
        }
    }

    @Override
    public void ensureSize(int toIndex) {
        super.ensureSize(toIndex);
        // Pads with empty answers until toIndex is a valid index, e.g. size 2 and toIndex 4 adds
        // three entries to reach size 5.
        while (toIndex >= userResponses.size()) {
            userResponses.add("");
        }
    }

    @Override
    public JSONArray getResponses(boolean forUpload) {
        final JSONArray jsonResponses = new JSONArray();

        try {
            final boolean hasLoop = surveySection.hasLoop();
            int nRegisters = userResponses.size();
            // Iterations stored beyond the section's current loop count are not uploaded, e.g. 5
            // stored answers with a loop count of 3 give at most entries 0 to 2.
            if (nRegisters > surveySection.getLoopCount())
                nRegisters = surveySection.getLoopCount();

            for (int i = 0; i < nRegisters; i++) {
                // Disabled or empty iterations are skipped, so array positions no longer match
                // iterations; inside a loop the "iteration" field carries the real index.
                boolean hasResponse = isEnabledAt(i) && !TextUtils.isEmpty(getResponse(i));
                if (hasResponse) {
                    final String answer = userResponses.get(i);
                    final JSONObject json = new JSONObject();

                    if (hasLoop) {
                        json.put("iteration", i);
                        json.put("q_content", responses.get(i));
                    }

                    json.put("answer_content", NetworkUtils.Companion.removeSemicolons(answer));
                    // Relies on a time being set for every iteration that has text.
                    json.put("resp_time_ms", answers.get(i).getTimeInMillis());
                    jsonResponses.put(json);
                }
            }

            // Every call also merges this question's answers into the stored autocomplete set,
            // when that feature is on.
            saveAutocompleteOptions();
        } catch (JSONException e) {
            // On a JSON error, the entries built so far are still returned.
            Audit.logException(e);
        }

        return jsonResponses;
    }

    @Override
    public boolean hasResponse() {
        boolean _hasResponse = false;

        // Only check the registers that exist both in the responses and in the loop
        int nRegisters = userResponses.size();
        if (nRegisters > surveySection.getLoopCount())
            nRegisters = surveySection.getLoopCount();

        // Check the answer in every register, if one is valid then it means this section has an answer
        for (int i = 0; i < nRegisters; i++) {
            // True if any enabled iteration within the loop count has non-empty text.
            _hasResponse |= isEnabledAt(i) && !TextUtils.isEmpty(getResponse(i));
        }

        return _hasResponse;
    }

    @Override
    public boolean canBeAnswered() {
        boolean pass = true;

        // An empty pattern accepts every answer, empty ones included. The regex is compiled on
        // each call and find() accepts a match anywhere, so an unanchored "\\d" accepts "abc1".
        if (!TextUtils.isEmpty(formatPattern.toString())) {
            Pattern pattern = Pattern.compile(formatPattern.toString());
            // Without a section, iteration 0 is checked.
            int index = surveySection != null ? surveySection.loopIndex : 0;
            String response = getResponse(index);
            pass = pattern.matcher(response).find();
        }
        return pass;
    }

    @Override
    public boolean isAnswered() {
        int index = surveySection != null ? surveySection.loopIndex : 0;
        String response = getResponse(index);
        // Only the current iteration is checked, unlike hasResponse which looks at all of them.
        return !TextUtils.isEmpty(response);
    }

    @Override
    public void loadFromJson(JSONObject object) {
        super.loadFromJson(object);

        try {
            // A missing "resp" array throws and lands in the catch, which clears the answers.
            final JSONArray jsonResponses = object.getJSONArray("resp");

            final int nResponses = jsonResponses.length();
            for (int i = 0; i < nResponses; i++) {
                final JSONObject jsonResponse = jsonResponses.getJSONObject(i);
                // Entries without "iteration" go to slot 0; a repeated iteration overwrites the
                // earlier one.
                final int iteration = jsonResponse.optInt("iteration", 0);
                // The set calls below rely on ensureSize making iteration a valid index in every
                // list.
                ensureSize(iteration);

                enabledFlags.set(iteration, true);
                userResponses.set(iteration, jsonResponse.getString("answer_content") == null
                        ? "" : jsonResponse.getString("answer_content"));
                // A missing "resp_time_ms" throws, so one bad entry discards every answer loaded
                // so far.
                answers.set(iteration, BaseQuestion.toCalendar(jsonResponse.getLong("resp_time_ms")));
            }
        } catch (JSONException e) {
            // enabledFlags and responses are not reset here, only the text and time lists.
            userResponses.clear();
            answers.clear();
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    public void loadFromPreferences(SharedPreferences preferences) {
        super.loadFromPreferences(preferences);

        // The stored form is text#time pairs, e.g. "hi#1000#ok#2000" splits into four parts and
        // yields two answers.
        String encoded = preferences.getString(keyPrefix, "");
        // keep trailing empty entries, they stand for answers without a time
        String[] separated = encoded.split("#", -1);

        // we don't know a cool way to do this backwards, so clear and add again
        userResponses.clear();
        answers.clear();
        responses.clear();

        // An odd part count is treated as unreadable and leaves all lists empty; an empty stored
        // string splits into one empty part, so nothing loads.
        if (separated.length % 2 == 0) {
            for (int i = 0; i < separated.length; i += 2) {
                try {
                    // The time is parsed before anything is added, so a bad time adds an empty
                    // answer with a null time and keeps both lists the same length.
                    final long time = Long.parseLong(separated[i+1]);
                    userResponses.add(separated[i]);
                    answers.add(BaseQuestion.toCalendar(time));
                } catch (NumberFormatException e) {
                    userResponses.add("");
                    answers.add(null);
                }
            }
            for (int i= 0, n = answers.size() ; i < n; i++) {
                // One content string is read back per loaded iteration, matching what
                // saveToPreferences wrote.
                responses.add(preferences.getString(contentKey + i, ""));
            }
        }
    }

    @Override
    public void saveToPreferences(@NonNull SharedPreferences.Editor editor) {
        super.saveToPreferences(editor);

        StringBuilder encoded = new StringBuilder();
        for (int i = 0; i < userResponses.size(); i++) {
            if (i != 0) encoded.append("#"); // Add separator after the first element

            Calendar answerTime = answers.get(i);
            if (answerTime == null) {
                // An answer without a time is written as "#", i.e. empty text and empty time: two
                // answers with the second untimed give "hi#1000##", which reads back as "hi"/1000
                // and ""/null.
                encoded.append("#");
            } else {
                // A '#' inside the text would shift every later pair on reload, so it becomes a
                // space, e.g. "a#b" is saved as "a b".
                encoded.append(userResponses.get(i).replaceAll("#", " "));
                encoded.append("#").append(answerTime.getTimeInMillis());
            }
            // Assumes responses has an entry for every index of userResponses.
            editor.putString(contentKey + i, responses.get(i));
        }

        editor.putString(keyPrefix, encoded.toString());
    }

    @Override
    public int getMandatoryMessage() {
        return R.string.survey_free_form_text_format_invalid;
    }

    @Override
    public ArrayList getAnswers() {
        // messages is created empty and nothing in this class adds to it.
        return messages;
    }

    /**
     * Persist the non-empty responses added by the user to the list of autocompletable
     * imputs, to be restored the next time this question takes an input
     */
    @SuppressLint("CommitPrefEdits")
    public void saveAutocompleteOptions() {
        if (!pastResponsesAsAutocomplete) return;

        // Duplicates are found case-insensitively with Locale.ROOT, so the result does not depend
        // on the device language: options ["Paris"] and answers ["paris", "Lyon", "LYON"] give the
        // new options ["Lyon"].
        final Set<String> onScreenOptions = new HashSet<>();

        for (String s : autocompleteOptions) {
            onScreenOptions.add(s.toLowerCase(Locale.ROOT));
        }
        final ArrayList<String> newAutocompleteOptions = new ArrayList<>();
        for (String resp : userResponses) {
            if (TextUtils.isEmpty(resp)) {
                continue;
            }
            final String lowercaseResp = resp.toLowerCase(Locale.ROOT);
            if (!onScreenOptions.contains(lowercaseResp)) {
                newAutocompleteOptions.add(resp);
                onScreenOptions.add(lowercaseResp);
            }
        }

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        // Copy the stored set, the one returned by the preferences must not be modified
        Set<String> oldValues = new HashSet<>(preferences.getStringSet(autocompleteKey, new HashSet<>()));
        // Merges with what was stored before; the set only removes exact duplicates, so case
        // variants from earlier calls can coexist.
        oldValues.addAll(newAutocompleteOptions);
        preferences
                .edit()
                .putStringSet(autocompleteKey, oldValues)
                .apply();
    }

    /**
     * Replace the stored autocomplete options with the given ones and add them to the
     * options suggested to the user.
     */
    @SuppressLint("CommitPrefEdits")
    public void addAutocompleteOptions(final ArrayList<String> recentlyAddedAutocompletes) {
        if (!pastResponsesAsAutocomplete) return;

        // Unlike saveAutocompleteOptions, this replaces the stored set instead of merging into it,
        // while the on-screen list is appended to and may hold repeats.
        PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext())
                .edit()
                .putStringSet(autocompleteKey, new HashSet<>(recentlyAddedAutocompletes))
                .apply();
        autocompleteOptions.addAll(recentlyAddedAutocompletes);
    }

    public String getResponse(int idx) {
        try {
            // Out-of-range indexes, negative ones included, read as an empty answer.
            return (idx < 0 || idx >= userResponses.size()) ? "" : userResponses.get(idx);
        } catch (Exception e) {
            return "";
        }
    }
}
