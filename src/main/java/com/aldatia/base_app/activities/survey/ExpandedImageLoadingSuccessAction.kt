/*
 * Runs once the expanded image has loaded. If the fragment is attached, ready and still has a
 * binding, it shows the image and hides the spinner; otherwise it only logs a warning.
 */
package com.aldatia.base_app.activities.survey

import android.view.View
import com.aldatia.audit.Audit

internal class ExpandedImageLoadingSuccessAction(
    private val fragment: SurveyFragment,
): () -> Unit {

    override fun invoke() {
        if (fragment.isAttachedAndReady() && fragment.binding != null) {
            fragment.binding!!.let { binding ->
                binding.illustrationImage.visibility = View.VISIBLE
                binding.loadingProgress.visibility = View.GONE
            }
        } else {
            Audit.aldatiaLog
                .warning("Skip showing expanded image. Reason: The fragment is not ready.")
        }
    }
}
