/*
 * Models a survey question answered by recording a video, one file path per loop iteration of its
 * section. The question is enabled only on devices with a camera. videoPaths runs parallel to the
 * inherited answers list of answer times and is padded by getCurrentIndex and loadFromJson. A path
 * counts as an answer when the file exists locally or it is already a server "resp_files/" path.
 * Answers persist as a '#'-joined path and time string in preferences. Each saved file name is
 * also added to a comma-separated list kept under the survey's snapshotIumfPrefix key.
 */
package com.aldatia.base_app.activities.survey.question;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.SurveySection;
import com.aldatia.base_app.server_comm.UserManager;
import com.aldatia.base_app.tools.FileUtils;

import im.vector.app.VectorApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoQuestion extends BaseQuestion {
    /**
     * Evaluated once, when the class loads, from the application context's package manager.
     */
    public static final boolean hasCamera = VectorApplication.Companion.getAppContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    public final ArrayList<String> videoPaths;
    public final ArrayList emptyList;

    public VideoQuestion(JSONObject questionNode, String parentKey, SurveySection section) throws JSONException {
        super(questionNode, parentKey, section, QuestionType.VIDEO);
        videoPaths = new ArrayList<>();
        emptyList = new ArrayList(0);
    }

    @Override
    public final void clearAll(boolean preserveFiles) {
        super.clearAll(preserveFiles);
        // Files are deleted only when preserveFiles is false. The path list is emptied either
        // way.
        if (!preserveFiles) {
            for (String videoPath : videoPaths) {
                new File(videoPath).delete();
            }
        }
        videoPaths.clear();
    }

    @Override
    public final void clearCurrentAnswer() {
        super.clearCurrentAnswer();
        final int index = surveySection.loopIndex;
        // Deletes the current iteration's file and blanks its slot rather than removing it, so
        // later iterations keep their indexes.
        if (index >= 0 && index < videoPaths.size()) {
            new File(videoPaths.get(index)).delete();
            videoPaths.set(index, "");
        }
    }

    @Override
    public final JSONArray getResponses(boolean remotePaths) {
        JSONArray responseArray = new JSONArray();
        try {
            final boolean hasLoop = surveySection.hasLoop();
            for (int i = 0, count = Math.min(videoPaths.size(), surveySection.getLoopCount()); i < count; ++i) {
                // Iterations whose video is missing or disabled are left out of the upload.
                if (isEnabledAt(i) && isVideoPresent(i)) {
                    String videoPath = videoPaths.get(i);
                    videoPath = FileUtils.getFileName(videoPath);
                    // For upload, only the file name is kept and placed under the user's remote
                    // video folder. Otherwise the local file name is sent.
                    if (remotePaths)
                        videoPath = "resp_files/" + UserManager.Companion.getInstance().getUserInfo().getUserId() + "/video/" + videoPath;
                    JSONObject respNode = new JSONObject();
                    if (hasLoop) {
                        //Add iteration question content
                        respNode.put("iteration", i);
                        respNode.put("q_content", responses.get(i));
                    }
                    respNode.put("answer_url", videoPath);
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
        int count = Math.min(videoPaths.size(), surveySection.getLoopCount());
        boolean result = false;
        for (int i = 0; i < count; ++i) {
            result |= (isEnabledAt(i) && isVideoPresent(i));
        }
        return result;
    }

    @Override
    public final boolean isCurrentEnabled() {
        // Without a camera the question is disabled whatever the base class decides.
        return hasCamera && super.isCurrentEnabled();
    }

    @Override
    public final boolean isAnswered() {
        int index = getCurrentIndex();
        return isVideoPresent(index);
    }

    @Override
    public final void loadFromJson(JSONObject questionNode) {
        super.loadFromJson(questionNode);
        try {
            JSONArray arrayNode = questionNode.getJSONArray("resp");
            for (int i = 0; i < arrayNode.length(); ++i) {
                JSONObject respNode = arrayNode.getJSONObject(i);
                int loopIndex = respNode.optInt("iteration", 0);
                ensureSize(loopIndex);
                // Pads with empty paths so the iteration from the response can be set directly.
                while (loopIndex >= videoPaths.size()) {
                    videoPaths.add("");
                }
                enabledFlags.set(loopIndex, Boolean.TRUE);
                // A restored path may be a remote "resp_files/" path, which isVideoPresent accepts
                // without a local file.
                videoPaths.set(loopIndex, respNode.optString("answer_url"));
                answers.set(loopIndex, BaseQuestion.toCalendar(respNode.getLong("resp_time_ms")));
            }
        } catch (JSONException e) {
            videoPaths.clear();
            answers.clear();
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"CommitPrefEdits", "ApplySharedPref"})
    public final void loadFromPreferences(SharedPreferences prefs) {
        super.loadFromPreferences(prefs);

        String dataString = prefs.getString(keyPrefix, "");
        // The limit -1 keeps trailing empty fields, so pairs stay aligned. Paths "/a/v.mp4" at
        // 1000 and an empty slot save as "/a/v.mp4#1000##", which splits into 4 fields and 2
        // pairs.
        String[] dataArgs = dataString.split("#", -1);

        videoPaths.clear();
        answers.clear();
        responses.clear();
        if (dataArgs.length % 2 == 0) {
            for (int i = 0; i < dataArgs.length; i += 2) {
                try {
                    // The time is parsed before the path is added. An empty or bad time leaves the
                    // pair as an empty path with a null time, so that slot reads as unanswered.
                    answers.add(BaseQuestion.toCalendar(Long.parseLong(dataArgs[i + 1])));
                    videoPaths.add(dataArgs[i]);
                } catch (NumberFormatException e) {
                    videoPaths.add("");
                    answers.add(null);
                }
            }
            // One saved question content string is read back for each restored path.
            for (int i = 0; i < videoPaths.size(); ++i) {
                responses.add(prefs.getString(contentKey + i, ""));
            }
        }
    }

    @Override
    public final void saveToPreferences(SharedPreferences.Editor editor) {
        super.saveToPreferences(editor);

        StringBuilder sbData = new StringBuilder();

        SharedPreferences appPrefs = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        // The survey's list of media file names is read from the app's default preferences and
        // extended here.
        final String IUMF = surveySection.survey.snapshotIumfPrefix;
        String mediaIumf = appPrefs.getString(IUMF, "");

        for (int i = 0, l = videoPaths.size(); i < l; ++i) {
            if (i == 0) {
                //No prepended #
            } else {
                sbData.append("#");
            }

            String videoPath = videoPaths.get(i);
            Calendar answerTime = answers.get(i);
            sbData.append(videoPath);
            sbData.append("#");
            // A missing answer time is written as an empty field, which loading turns back into a
            // null time.
            sbData.append(answerTime == null ? "" : answerTime.getTimeInMillis());
            editor.putString(contentKey + i, responses.get(i));
            String fileName = FileUtils.getFileName(videoPath);
            if (TextUtils.isEmpty(mediaIumf)) {
                mediaIumf = fileName;
            } else if (!Arrays.asList(mediaIumf.split(",")).contains(fileName)) {
                mediaIumf += "," + fileName;
            }
            editor.putString(IUMF, mediaIumf);
        }
        editor.putString(keyPrefix, sbData.toString());
    }

    @Override
    public final ArrayList getAnswers() {
        return emptyList;
    }

    /**
     * Pads both the base lists and videoPaths so that the current loop index can be read directly
     * afterwards.
     */
    public final int getCurrentIndex() {
        int loopIndex = surveySection.loopIndex;
        ensureSize(loopIndex);
        while (loopIndex >= videoPaths.size()) {
            videoPaths.add("");
        }
        return loopIndex;
    }

    public final String getCurrentPath() {
        int loopIndex = getCurrentIndex();
        return loopIndex >= 0 && loopIndex < videoPaths.size() ? videoPaths.get(loopIndex) : "";
    }

    public final boolean isVideoPresent(int loopIndex) {
        String path = loopIndex >= 0 && loopIndex < videoPaths.size() ? videoPaths.get(loopIndex) : "";
        // A path counts only if it is non-empty and either names an existing local file or already
        // starts with the remote "resp_files/" prefix.
        return !TextUtils.isEmpty(path) && (new File(path).exists() || path.startsWith("resp_files/"));
    }
}
