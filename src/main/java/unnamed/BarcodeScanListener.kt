/*
 * Starts an external barcode scan when a barcode question's button is clicked. It first records
 * which question asked, saves the survey's state and flags the fragment as picking media. If
 * starting the scan throws, an OK-only dialog replaces any earlier one with the same tag.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.activities.survey.SurveyPresentingActivity
import com.aldatia.base_app.activities.survey.question.BarcodeQuestion
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.question.BarcodeQuestionView

class BarcodeScanListener(val view: BarcodeQuestionView, val question: BarcodeQuestion, val context: Context) : View.OnClickListener {
  override fun onClick(btnView: View) {
    // Set first, so the question id is in place whether the launch below succeeds or fails.
    this.view.index = question.questionId

    // The cast assumes the context is a SurveyPresentingActivity; when it has no fragment, the
    // click does nothing.
    val fragment = (context as SurveyPresentingActivity).fragment
    if (fragment != null) {
      try {
        Audit.aldatiaLog.info("${fragment.currentSurvey.toString()}: Start scanning barcode.")
        // The survey state is saved before leaving for the scanner; a null survey skips this.
        fragment.currentSurvey?.persistState()
        val intent = Intent("com.google.zxing.client.android.SCAN")
        intent.putExtra("SAVE_HISTORY", false)
        // Raised before launching; in this code only the error dialog's dismissal lowers it again.
        fragment.isPickingMedia = true
        (fragment.requireActivity() as SurveyPresentingActivity)
            .mediaResultLauncher.launch(intent, ScanResultListener(fragment, 0) as AldatiaActivityResult.OnActivityResult<ActivityResult>)
      } catch (ex: Exception) {
        val fragmentManager = fragment.requireActivity().supportFragmentManager
        // Reusing one tag and dismissing the old dialog keeps at most one such dialog open after
        // repeated failing clicks.
        val existingDialog = fragmentManager.findFragmentByTag("barcode_dialog") as? AldatiaDialogFragment
        existingDialog?.dismiss()
        val builder = AldatiaDialogFragment.Builder(fragment.requireActivity())
        builder.content = fragment.getString(R.string.survey_confirm_barcode_app_install)
        builder.showCancel = false
        builder.setPositiveCaption(R.string.ok)
        // The scanner never started, so the survey no longer waits for it.
        builder.actionListener = object : AldatiaDialogFragment.SimpleActionListener() {
          override fun onDialogDismissed(isPositiveActionClicked: Boolean) {
            fragment.isPickingMedia = false
          }
        }
        val dialog = builder.build()
        dialog.setRetainInstance(false)
        dialog.show(fragmentManager, "barcode_dialog")
      }
    }
  }
}
