/*
 * Handles the activity result that carries a barcode scan. On a successful scan it looks for the
 * first barcode question view inside the fragment's choices layout. It stores the scan time and
 * text on that question at the current loop index, broadcasts the change and shows the result in
 * the view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;

import com.aldatia.audit.Audit;
import com.aldatia.base_app.activities.survey.SurveyFragment;
import com.aldatia.base_app.activities.survey.question.BarcodeQuestion;
import com.aldatia.base_app.activities.survey.question.BaseQuestion;
import com.aldatia.base_app.databinding.SurveyFragmentBinding;
import com.aldatia.base_app.tools.AldatiaActivityResult;
import com.aldatia.base_app.ui.question.BarcodeQuestionView;

import java.util.Calendar;

/**
 * Mode 0 handles a barcode scan result. The fragment asks for permissions with its own
 * callbacks, so no other mode is created.
 */
public final class ScanResultListener implements AldatiaActivityResult.OnActivityResult {
   public final int mode;
   public final SurveyFragment surveyFragment;

   // mode 0 handles the barcode scanner result
   @Override
   public final void onActivityResult(final Object result) {
      // No default branch, so any mode other than 0 does nothing.
      switch(this.mode) {
      case 0: {
         SurveyFragment fragment = this.surveyFragment;
         ActivityResult activityResult = (ActivityResult)result;
         // A null result is skipped without logging.
         if (activityResult != null) {
            Audit.log.debug("onActivityResult for barcode scanner and result: %s", activityResult.getResultCode());
            // Cancelled or failed scans fall through and are ignored.
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
               SurveyFragmentBinding binding = fragment.getBinding();
               if (binding != null) {
                  Intent data = activityResult.getData();
                  if (data != null) {
                     // A missing SCAN_RESULT extra ends the handling with no change.
                     String scanResult = data.getStringExtra("SCAN_RESULT");
                     if (scanResult != null) {
                        for (int i = 0; i < binding.choicesLayout.getChildCount(); i++) {
                           View child = binding.choicesLayout.getChildAt(i);
                           // Only children tagged with a BarcodeQuestion that are view groups are
                           // searched for the question view.
                           if (child.getTag() instanceof BarcodeQuestion && child instanceof ViewGroup) {
                              ViewGroup group = (ViewGroup)child;
                              for (int j = 0; j < group.getChildCount(); j++) {
                                 View innerChild = group.getChildAt(j);
                                 if (innerChild instanceof BarcodeQuestionView) {
                                    BarcodeQuestionView questionView = (BarcodeQuestionView)innerChild;
                                    // The first question view found decides the outcome: an index
                                    // of -1 ends the whole method rather than moving on to another
                                    // view.
                                    if (questionView.index == -1) {
                                       return;
                                    }

                                    BarcodeQuestion question = (BarcodeQuestion)questionView.getTag();
                                    // An empty scan is stored as "Not available.", while the view
                                    // is still given the raw, empty text.
                                    String answer = TextUtils.isEmpty(scanResult) ? "Not available." : scanResult;
                                    int index = question.surveySection.loopIndex;
                                    // Both lists are written at the current loop index, after
                                    // ensureSize is given that index.
                                    question.ensureSize(index);
                                    // The answer slot records the moment of the scan, and the
                                    // scanned text goes into the separate barcodes list.
                                    question.answers.set(index, Calendar.getInstance());
                                    question.barcodes.set(index, answer);
                                    BaseQuestion.broadcastAnswerChanged();
                                    questionView.showScanResult(scanResult);
                                    // Resetting the index to -1 makes later scan results stop at
                                    // this view without changing it.
                                    questionView.index = -1;
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return;
      }
      }
   }

   public ScanResultListener(final SurveyFragment surveyFragment, final int mode) {
      this.mode = mode;
      this.surveyFragment = surveyFragment;
   }
}
