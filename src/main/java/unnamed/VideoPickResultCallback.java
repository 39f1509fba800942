package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.R;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.tools.AldatiaActivityResult;
import com.aldatia.base_app.tools.FileUtils;

import java.io.File;

/**
 * Result of the video chooser for a video question. The picked video is copied to the path the
 * question view prepared (the fragment's pendingMessage) and committed as the answer, like the
 * image and audio pickers in SurveyResultHandler.
 */
public final class VideoPickResultCallback implements AldatiaActivityResult.OnActivityResult<ActivityResult> {
    /**
     * Branch of the merged callback; the survey fragment launches the video chooser with 0.
     */
    public final int kind;
    public final SurveyFragment fragment;

    public VideoPickResultCallback(SurveyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            Uri uri = data != null ? data.getData() : null;
            if (uri != null) {
                try {
                    FragmentActivity activity = fragment.requireActivity();
                    // Files larger than 200 MiB are rejected, as for the other pickers.
                    if (FileUtils.getFileSize(activity, uri) > 209715200L) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.invalid_file_size), Toast.LENGTH_SHORT).show();
                    } else {
                        String target = fragment.getPendingMessage();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            FileUtils.copyUriToFile(activity, uri, target);
                        } else {
                            File file = fragment.getFileFromMediaUri(uri);
                            if (file != null) {
                                FileUtils.copyFile(file, new File(target));
                            }
                        }
                        SurveyQuestionViewBuilder controller = fragment.getSurveyController();
                        if (controller != null) {
                            controller.resetVideo();
                        }
                    }
                } catch (Exception e) {
                    Audit.logException(e);
                }
            }
        }
        // Cleared on every path, so a later pick never reuses a stale destination.
        fragment.setPendingMessage("");
    }
}
