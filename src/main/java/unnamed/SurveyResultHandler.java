/*
 * Handles picker results for a SurveyFragment. Kind 0 covers a generic file pick and any other
 * kind covers an audio pick. On RESULT_OK with a data Uri, it rejects oversized files with a
 * toast. Otherwise it copies the picked content to the path the fragment holds as its pending
 * title or pending tag, then notifies the fragment's survey controller. Exceptions during the copy
 * are logged rather than thrown. After that the pending value is cleared.
 */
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

public final class SurveyResultHandler implements AldatiaActivityResult.OnActivityResult {
    /**
     * Chooses the branch in onActivityResult: 0 selects the file flow, and every other value
     * selects the audio flow.
     */
    public final int kind;
    public final SurveyFragment fragment;

    public SurveyResultHandler(SurveyFragment surveyFragment, int kind) {
        this.kind = kind;
        this.fragment = surveyFragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        switch (kind) {
            case 0:
                {
                    ActivityResult result = (ActivityResult) o;
                    // A cancelled or failed pick skips straight to clearing the pending title.
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri uri = data.getData();
                            if (uri != null) {
                                try {
                                    FragmentActivity activity = fragment.requireActivity();
                                    // Files larger than 200 MiB are rejected
                                    if (FileUtils.getFileSize(activity, uri) > 209715200L) {
                                        Toast.makeText(fragment.requireActivity(),
                                                fragment.requireActivity().getResources()
                                                .getString(R.string.invalid_file_size), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // From Android Q (API 29) the content is copied through
                                        // the Uri itself. Older versions first resolve the Uri to
                                        // a File path.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            String pendingTitle = fragment.getPendingTitle();
                                            FragmentActivity targetActivity = fragment.requireActivity();
                                            FileUtils.copyUriToFile(targetActivity, uri, pendingTitle);
                                        } else {
                                            File file = fragment.getFileFromMediaUri(uri);
                                            // If the Uri does not resolve to a file, nothing is
                                            // copied, yet the controller is still notified.
                                            if (file != null) {
                                                FileUtils.copyFile(file, new File(fragment.getPendingTitle()));
                                            }
                                        }
                                        // The controller is told about the file only after the
                                        // copy attempt, so it sees the file in place when the copy
                                        // succeeded.
                                        SurveyQuestionViewBuilder controller = fragment.getSurveyController();
                                        if (controller != null) {
                                            controller.onFilePicked();
                                        }
                                    }
                                } catch (Exception e) {
                                    Audit.logException(e);
                                }
                            }
                        }
                    }
                    // Cleared on every path through this branch, including rejection and failure,
                    // so a stale title is not reused by a later pick.
                    fragment.setPendingTitle("");
                    return;
                }
            default:
                {
                    // Result of the audio picker
                    ActivityResult result = (ActivityResult) o;
                    if (result != null) {
                        // Logs the result code for every non-null audio result, including
                        // cancellations.
                        Audit.aldatiaLog.info("onActivityResult for audio picker and result: " + result.getResultCode());
                    }
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            Uri uri = data.getData();
                            if (uri != null) {
                                try {
                                    FragmentActivity activity = fragment.requireActivity();
                                    // Files larger than 200 MiB are rejected
                                    if (FileUtils.getFileSize(activity, uri) > 209715200L) {
                                        Toast.makeText(fragment.requireActivity(),
                                                fragment.requireActivity().getResources()
                                                .getString(R.string.invalid_file_size), Toast.LENGTH_SHORT).show();
                                        // This early return ends the call before the pending tag
                                        // is reset at the end of the branch.
                                        return;
                                    }
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        String pendingTag = fragment.getPendingTag();
                                        FragmentActivity targetActivity = fragment.requireActivity();
                                        FileUtils.copyUriToFile(targetActivity, uri, pendingTag);
                                    } else {
                                        File file = fragment.getFileFromUri(uri);
                                        if (file != null) {
                                            FileUtils.copyFile(file, new File(fragment.getPendingTag()));
                                        }
                                    }
                                    SurveyQuestionViewBuilder controller = fragment.getSurveyController();
                                    if (controller != null) {
                                        // The audio flow calls releaseAudio, where the file flow
                                        // calls onFilePicked.
                                        controller.releaseAudio();
                                    }
                                } catch (Exception e) {
                                    Audit.logException(e);
                                }
                            }
                        }
                    }
                    // Reached on success, cancellation or a logged exception, but not after the
                    // oversize return above.
                    fragment.setPendingTag("");
                    return;
                }
        }
    }
}
