/*
 * Holds a photo question that keeps one image file path per loop iteration in imagePaths, indexed
 * like the base-class answer times and content. An iteration counts as answered when its path is
 * non-empty and either the file exists on the device or the path starts with "resp_files/", the
 * prefix getResponses adds for upload. Paths come from an earlier submission's "answer_url" or
 * from a '#'-separated preference string, and clearing can delete the image files from disk. The
 * question is enabled only on devices with a camera, and saving to preferences also appends file
 * names to a survey-wide comma-separated list.
 */
package com.aldatia.base_app.activities.survey.question;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.tools.FileUtils;

import im.vector.app.VectorApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageQuestion extends BaseQuestion {
    /**
     * Computed once when the class loads and shared by every instance.
     */
    public static boolean hasCamera =
            VectorApplication.Companion.getAppContext().getPackageManager()
                    .hasSystemFeature(PackageManager.FEATURE_CAMERA);

    public final ArrayList messages;
    public final ArrayList<String> imagePaths;

    public ImageQuestion(JSONObject object, String parentKey, SurveySection sSection)
            throws JSONException {
        super(object, parentKey, sSection, QuestionType.IMAGE);
        messages = new ArrayList(0);
        imagePaths = new ArrayList<>();
    }

    @Override
    public void clearAll(boolean preserveFiles) {
        super.clearAll(preserveFiles);
        // Files are deleted only when preserveFiles is false; the path list is emptied either way.
        if (!preserveFiles) {
            for (String path : imagePaths) {
                new File(path).delete();
            }
        }
        imagePaths.clear();
    }

    @Override
    public void clearCurrentAnswer() {
        super.clearCurrentAnswer();
        int idx = surveySection.loopIndex;
        if (idx >= 0 && idx < imagePaths.size()) {
            // Deletes the current iteration's image from disk and blanks its slot; an out-of-range
            // index changes nothing.
            new File(imagePaths.get(idx)).delete();
            imagePaths.set(idx, "");
        }
    }

    @Override
    public JSONArray getResponses(boolean forUpload) {
        JSONArray jsonResponses = new JSONArray();

        try {
            JSONObject json;
            final boolean hasLoop = surveySection.hasLoop();
            // Iterations stored beyond the current loop count are not reported.
            final int nRegisters = Math.min(imagePaths.size(), surveySection.getLoopCount());
            String path;

            // A valid answer is an answer for an enabled iteration, plus the answer must have an image
            for (int i = 0; i < nRegisters; i++) {
                boolean hasResponse = isEnabledAt(i) && hasImage(i);
                if (hasResponse) {
                    path = imagePaths.get(i);
                    path = FileUtils.getFileName(path);
                    // For upload the file name is placed under "resp_files/<user id>/image/",
                    // which hasImage accepts even when no local file exists.
                    if (forUpload) {
                        path = "resp_files/"
                                + UserManager.Companion.getInstance().getUserInfo().getUserId()
                                + "/image/"
                                + path;
                    }

                    json = new JSONObject();
                    if (hasLoop) {
                        json.put("iteration", i);
                        json.put("q_content", responses.get(i));
                    }
                    json.put("answer_url", path);
                    // Relies on a time being set for every iteration that has an image.
                    json.put("resp_time_ms", answers.get(i).getTimeInMillis());
                    jsonResponses.put(json);
                }
            }

        } catch (JSONException e) {
            Audit.logException(e);
        }

        return jsonResponses;
    }

    @Override
    public boolean hasResponse() {
        boolean _hasResponse = false;

        // Only check the registers that exist both in the image paths and in the loop
        int nRegisters = Math.min(imagePaths.size(), surveySection.getLoopCount());

        // Check the answer in every register, if one is valid then it means this section has an answer
        for (int i = 0; i < nRegisters; i++) {
            boolean currentResponse = isEnabledAt(i) && hasImage(i);
            // True if any enabled iteration within the loop count has an image.
            _hasResponse |= currentResponse;
        }

        return _hasResponse;
    }

    @Override
    public boolean isAnswered() {
        int idx = surveySection.loopIndex;
        // Besides answering, this grows the lists so the current iteration has a slot.
        super.ensureSize(idx);
        while (idx >= imagePaths.size()) {
            imagePaths.add("");
        }

        return hasImage(idx);
    }

    /**
     * Grows the lists so the current loop index is valid and returns it; a negative index adds
     * nothing.
     */
    public int ensureCurrentIndex() {
        int idx = surveySection.loopIndex;
        super.ensureSize(idx);
        while (idx >= imagePaths.size()) {
            imagePaths.add("");
        }
        return idx;
    }

    public String getCurrentPath() {
        int idx = surveySection.loopIndex;
        super.ensureSize(idx);
        while (idx >= imagePaths.size()) {
            imagePaths.add("");
        }

        // The guard still covers a negative loop index, which the loop above leaves out of range.
        return idx < 0 || idx >= imagePaths.size() ? "" : imagePaths.get(idx);
    }

    public boolean hasImage(int idx) {
        String path = (idx < 0 || idx >= imagePaths.size()) ? "" : imagePaths.get(idx);
        // Remote "resp_files/" paths count as answered without a local file.
        return !TextUtils.isEmpty(path) && (new File(path).exists() || path.startsWith(
                "resp_files/"));
    }

    @Override
    public boolean isCurrentEnabled() {
        // Without a camera the question is disabled whatever the base class decides.
        return hasCamera && super.isCurrentEnabled();
    }

    @Override
    public void loadFromJson(JSONObject object) {
        super.loadFromJson(object);

        try {
            JSONArray jsonResponses = object.getJSONArray("resp");

            JSONObject jsonResponse;
            for (int i = 0; i < jsonResponses.length(); i++) {
                jsonResponse = jsonResponses.getJSONObject(i);
                int iteration = jsonResponse.optInt("iteration", 0);
                super.ensureSize(iteration);
                while (iteration >= imagePaths.size()) {
                    imagePaths.add("");
                }

                enabledFlags.set(iteration, true);
                // A missing "answer_url" stores "", so that iteration counts as unanswered.
                imagePaths.set(iteration, jsonResponse.optString("answer_url"));
                // A missing "resp_time_ms" throws, and the catch drops all paths and times loaded
                // so far.
                answers.set(iteration, BaseQuestion.toCalendar(jsonResponse.getLong("resp_time_ms")));
            }

        } catch (JSONException e) {
            imagePaths.clear();
            answers.clear();
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    public void loadFromPreferences(SharedPreferences preferences) {
        super.loadFromPreferences(preferences);

        String encoded = preferences.getString(keyPrefix, "");
        // The -1 limit keeps a trailing empty time, e.g. "a.jpg#" splits into ["a.jpg", ""].
        String[] separated = encoded.split("#", -1);

        // we don't know a cool way to do this backwards, so clear and add again
        imagePaths.clear();
        answers.clear();
        responses.clear();

        // An odd part count leaves all lists empty, which includes an empty stored string.
        if (separated.length % 2 == 0) {
            for (int i = 0; i < separated.length; i += 2) {
                try {
                    imagePaths.add(separated[i]);
                    answers.add(BaseQuestion.toCalendar(Long.parseLong(separated[i + 1])));
                } catch (NumberFormatException e) {
                    // The path was added before the time was parsed, so on failure it is blanked
                    // to keep paths and times the same length.
                    imagePaths.set(imagePaths.size() - 1, "");
                    answers.add(null);
                }
            }

            for (int i = 0; i < imagePaths.size(); i++) {
                responses.add(preferences.getString(contentKey + i, ""));
            }
        }
    }

    @Override
    public void saveToPreferences(@NonNull SharedPreferences.Editor editor) {
        super.saveToPreferences(editor);

        StringBuilder encoded = new StringBuilder();
        SharedPreferences defPrefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        String filesKey = surveySection.survey.snapshotIumfPrefix;
        // The list is read once before the loop; each iteration appends its file name and the
        // whole list is rewritten through the editor.
        String prevFiles = defPrefs.getString(filesKey, "");

        for (int i = 0; i < imagePaths.size(); i++) {
            if (i != 0) encoded.append("#"); // Add separator after the first element

            String imgPath = imagePaths.get(i);
            Calendar answerTime = answers.get(i);

            encoded.append(imgPath);
            // Unlike the text question, the path is kept when there is no time, e.g. "a.jpg#"; on
            // reload the empty time fails to parse and the path is blanked.
            encoded.append("#").append(answerTime == null ? "" : answerTime.getTimeInMillis());

            editor.putString(contentKey + i, responses.get(i));

            // file names to be uploaded, stored as a comma separated list
            if (TextUtils.isEmpty(prevFiles)) {
                prevFiles = FileUtils.getFileName(imgPath);
            } else {
                prevFiles = prevFiles + "," + FileUtils.getFileName(imgPath);
            }
            editor.putString(filesKey, prevFiles);
        }

        editor.putString(keyPrefix, encoded.toString());
    }

    @Override
    public ArrayList getAnswers() {
        // messages is created empty and nothing in this class adds to it.
        return messages;
    }
}
