package com.aldatia.base_app.activities.survey

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.aldatia.audit.Audit
import com.aldatia.base_app.databinding.expandedImg
import com.aldatia.base_app.databinding.expandedImgContainer
import com.aldatia.base_app.databinding.imgLoadingProgressbar
import com.aldatia.base_app.tools.AldatiaActivityResult
import com.aldatia.base_app.tools.GlideProvider
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity
import com.bumptech.glide.request.RequestListener

/**
 * A screen that shows a [SurveyFragment]: the survey activity itself and the time use diary. The
 * survey's views reach the fragment through this activity: pickers and the camera are started with
 * [mediaResultLauncher], question images are expanded with [showExpandedImage].
 */
abstract class SurveyPresentingActivity : TaskManagingActivity() {

    /**
     * The survey fragment attached to this screen, null before it is attached. [fragment] and
     * [surveyFragment] are the same fragment; both are set whenever a SurveyFragment attaches.
     */
    @JvmField
    var surveyFragment: SurveyFragment? = null

    @JvmField
    var fragment: SurveyFragment? = null

    /**
     * Starts the media pickers, the camera and the barcode scanner; each launch passes the
     * callback that gets its result.
     */
    @JvmField
    val mediaResultLauncher: AldatiaActivityResult<Intent, ActivityResult> =
        AldatiaActivityResult(this, ActivityResultContracts.StartActivityForResult())

    override fun onCreate(savedInstanceState: Bundle?) {
        supportFragmentManager.addFragmentOnAttachListener { _: FragmentManager, attached: Fragment ->
            if (attached is SurveyFragment) {
                surveyFragment = attached
                fragment = attached
            }
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The space above the question content, in pixels; the full screen survey has none.
     */
    open fun getContentTopMargin(): Int = 0

    /**
     * The survey fragment closed the survey (submitted, cancelled or discarded): this screen is left.
     */
    open fun onSurveyClosed() {
        finish()
    }

    /**
     * Removes the survey fragment from the screen.
     */
    open fun removeSurveyFragment() {
        val current = surveyFragment ?: return
        if (!isFinishing && current.isAdded) {
            supportFragmentManager.beginTransaction().remove(current).commitAllowingStateLoss()
        }
        surveyFragment = null
        fragment = null
    }

    /**
     * The task manager is gone, e.g. the process was restarted into this screen: the foreground
     * service that runs it is started again, and the fragment waits for its status.
     */
    fun initTaskManager() {
        startSystemForegroundService()
    }

    /**
     * Shows the image at [url] (a local path or a remote address) over the survey. The loading
     * spinner stays until the image is ready; a tap on the dimmed area closes it again.
     */
    @Suppress("UNCHECKED_CAST")
    fun showExpandedImage(url: String?) {
        val current = fragment
        val binding = current?.binding
        if (current == null || binding == null || !current.isAttachedAndReady()) {
            Audit.aldatiaLog.warning("Skip expanding the image. Reason: The survey is not shown.")
            return
        }
        binding.imgLoadingProgressbar.visibility = View.VISIBLE
        binding.expandedImg.isClickable = true
        binding.expandedImgContainer.alpha = 1f
        binding.expandedImgContainer.visibility = View.VISIBLE
        GlideProvider.getInstance().glide
            .load(url)
            .listener(current.expandedImageListener as RequestListener<Drawable>)
            .into(binding.expandedImg)
    }
}
