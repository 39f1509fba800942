/*
 * Records audio answers for a survey question, keeping one recording file path per loop iteration
 * of its section in answerFiles, index-aligned with the base class's answers (Calendar times),
 * responses and enabledFlags lists. ensureSize pads these lists so an iteration index can be
 * written. Clearing deletes the recording files from disk unless asked to preserve them.
 * getResponses turns enabled, answered iterations into JSON and loadFromJson reads that shape
 * back, while the preference methods store paths and times as one '#'-joined string under
 * keyPrefix. buildRecordingPath supplies the target path for a new recording.
 */
package com.aldatia.base_app.activities.survey.question;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.tools.FileUtils;

import im.vector.app.VectorApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonFieldWriter;
import unnamed.StringBuilderFactory;

public class AudioQuestion extends BaseQuestion {
    public final ArrayList answerList = new ArrayList(0);
    /**
     * Recording path per loop iteration; an empty string marks an iteration with no recording.
     */
    public ArrayList<String> answerFiles = null;

    public AudioQuestion(JSONObject jSONObject, String parentKey, SurveySection parent) throws JSONException {
        super(jSONObject, parentKey, parent, QuestionType.AUDIO);
        this.answerFiles = new ArrayList<>();
    }

    @Override
    public final void clearAll(boolean preserveFiles) {
        super.clearAll(preserveFiles);
        // With preserveFiles the paths are forgotten but the recordings stay on disk.
        if (!preserveFiles) {
            Iterator<String> it = this.answerFiles.iterator();
            while (it.hasNext()) {
                new File(it.next()).delete();
            }
        }
        this.answerFiles.clear();
    }

    @Override
    public final void clearCurrentAnswer() {
        super.clearCurrentAnswer();
        int loopIndex = this.surveySection.loopIndex;
        // An out-of-range iteration has nothing stored, so there is nothing to delete or blank.
        if (loopIndex < 0 || loopIndex >= this.answerFiles.size()) {
            return;
        }
        new File(this.answerFiles.get(loopIndex)).delete();
        this.answerFiles.set(loopIndex, "");
    }

    @Override
    public final void ensureSize(int loopIndex) {
        super.ensureSize(loopIndex);
        // Pads with empty strings until loopIndex is a valid index, after the base lists have been
        // grown.
        while (loopIndex >= this.answerFiles.size()) {
            this.answerFiles.add("");
        }
    }

    @Override
    public final ArrayList getAnswers() {
        return this.answerList;
    }

    @Override
    public final JSONArray getResponses(boolean forUpload) {
        JSONArray jSONArray = new JSONArray();
        try {
            boolean hasLoop = this.surveySection.hasLoop();
            // Only iterations that both have a stored path and exist in the section's current loop
            // count are reported.
            int min = Math.min(this.answerFiles.size(), this.surveySection.getLoopCount());
            for (int i = 0; i < min; i++) {
                if (isEnabledAt(i) && hasAnswerAt(i)) {
                    JSONObject jSONObject = new JSONObject();
                    if (hasLoop) {
                        jSONObject.put("iteration", i);
                        jSONObject.put("q_content", this.responses.get(i));
                    }
                    String fileName = FileUtils.getFileName(this.answerFiles.get(i));
                    // With forUpload the answer is the server-side path under
                    // resp_files/<user id>/audio/. Otherwise it is just the file name.
                    if (forUpload) {
                        // Path of the file on the server side
                        fileName = "resp_files/" + UserManager.Companion.getInstance().getUserInfo().getUserId() + "/audio/" + fileName;
                    }
                    jSONObject.put("answer_url", fileName);
                    // Pairs each answer with the time it was recorded, taken from the Calendar at
                    // the same index.
                    jSONObject.put("resp_time_ms", this.answers.get(i).getTimeInMillis());
                    jSONArray.put(jSONObject);
                }
            }
        } catch (JSONException e) {
            Audit.logException(e);
        }
        return jSONArray;
    }

    @Override
    public final boolean hasResponse() {
        boolean hasResponse = false;
        int min = Math.min(this.answerFiles.size(), this.surveySection.getLoopCount());
        for (int i = 0; i < min; i++) {
            hasResponse |= isEnabledAt(i) && hasAnswerAt(i);
        }
        return hasResponse;
    }

    @Override
    public final boolean isAnswered() {
        int loopIndex = this.surveySection.loopIndex;
        // Grows the lists to the current iteration as a side effect, so later set calls at that
        // index cannot go out of bounds.
        ensureSize(loopIndex);
        return hasAnswerAt(loopIndex);
    }

    @Override
    public final void loadFromJson(JSONObject jSONObject) {
        super.loadFromJson(jSONObject);
        try {
            JSONArray jSONArray = jSONObject.getJSONArray("resp");
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject entry = jSONArray.getJSONObject(i);
                // Entries without an iteration belong to index 0, which is the case for a section
                // with no loop.
                int iteration = entry.optInt("iteration", 0);
                ensureSize(iteration);
                // Any iteration present in the JSON is marked enabled.
                this.enabledFlags.set(iteration, Boolean.TRUE);
                this.answerFiles.set(iteration, entry.optString("answer_url"));
                this.answers.set(iteration, BaseQuestion.toCalendar(entry.getLong("resp_time_ms")));
            }
        } catch (JSONException e) {
            // A malformed entry discards all answer paths and times loaded so far, not just that
            // entry.
            this.answerFiles.clear();
            this.answers.clear();
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    public final void loadFromPreferences(SharedPreferences sharedPreferences) {
        super.loadFromPreferences(sharedPreferences);
        // Stored as alternating file path and response time entries separated by '#'
        String[] split = sharedPreferences.getString(this.keyPrefix, "").split("#", -1);
        this.answerFiles.clear();
        this.answers.clear();
        this.responses.clear();
        // An odd field count means the string does not split into path/time pairs, and all three
        // lists are then left empty. For example, "a.m4a#1000#b.m4a#2000" gives four fields and
        // two entries.
        if (split.length % 2 == 0) {
            int iteration = 0;
            for (int i = 0; i < split.length; i += 2) {
                try {
                    this.answers.add(BaseQuestion.toCalendar(Long.parseLong(split[i + 1])));
                    this.answerFiles.add(split[i]);
                } catch (NumberFormatException unused) {
                    this.answerFiles.add("");
                    this.answers.add(null);
                }
            }
            while (iteration < this.answerFiles.size()) {
                // Each iteration's response text lives under its own key, contentKey followed by
                // the iteration index.
                this.responses.add(sharedPreferences.getString(this.contentKey + iteration, ""));
                iteration++;
            }
        }
    }

    @Override
    public final void saveToPreferences(SharedPreferences.Editor editor) {
        super.saveToPreferences(editor);
        StringBuilder sb = new StringBuilder();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        String filesKey = this.surveySection.survey.snapshotIumfPrefix;
        // Existing comma-separated list of file names under the survey's snapshotIumfPrefix key;
        // each recording's name is appended to it below.
        String fileNames = defaultSharedPreferences.getString(filesKey, "");
        for (int i = 0; i < this.answerFiles.size(); i++) {
            if (i != 0) {
                sb.append("#");
            }
            String answerFile = this.answerFiles.get(i);
            Calendar answeredAt = this.answers.get(i);
            sb.append(answerFile);
            sb.append("#");
            // A null time writes an empty field, which loadFromPreferences reads back as "" with a
            // null time.
            sb.append(answeredAt != null ? Long.valueOf(answeredAt.getTimeInMillis()) : "");
            editor.putString(this.contentKey + i, this.responses.get(i));
            if (TextUtils.isEmpty(fileNames)) {
                fileNames = FileUtils.getFileName(answerFile);
            } else {
                StringBuilder builder = new StringBuilder(JsonFieldWriter.concat(fileNames, ","));
                builder.append(FileUtils.getFileName(answerFile));
                fileNames = builder.toString();
            }
            // Rewritten on every pass; the value written last, holding all names appended so far,
            // is the one the editor keeps.
            editor.putString(filesKey, fileNames);
        }
        editor.putString(this.keyPrefix, sb.toString());
    }

    public final String buildRecordingPath() {
        StringBuilder nameBuilder = StringBuilderFactory.create("-");
        nameBuilder.append(this.surveySection.survey.getId());
        nameBuilder.append("-");
        nameBuilder.append(this.questionId);
        nameBuilder.append(".m4a");
        // The name combines the survey id, the question id and the .m4a extension, passed through
        // FileUtils.createTimestampedFileName.
        String createTimestampedFileName = FileUtils.createTimestampedFileName(nameBuilder.toString());
        String destination = FileUtils.getUploadReadyDirectory(VectorApplication.Companion.getAppContext());
        return destination + "/" + createTimestampedFileName;
    }

    public final boolean hasAnswerAt(int loopIndex) {
        // An index outside the list counts as no recording.
        String answerFile = (loopIndex >= 0 && loopIndex < this.answerFiles.size()) ? this.answerFiles.get(loopIndex) : "";
        if (TextUtils.isEmpty(answerFile)) {
            return false;
        }
        // A path starting with resp_files/ is the server-side form that getResponses writes for
        // upload, so it counts as answered even without a local file.
        return new File(answerFile).exists() || answerFile.startsWith("resp_files/");
    }
}
