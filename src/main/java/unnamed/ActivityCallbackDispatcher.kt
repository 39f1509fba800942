package unnamed

import com.airbnb.epoxy.OnModelVisibilityStateChangedListener
import com.aldatia.base_app.activities.survey.SurveyFragment
import com.aldatia.base_app.tools.AldatiaActivityResult
import im.vector.app.core.epoxy.LoadingItem
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.features.home.room.detail.timeline.TimelineEventController
import org.gallarel.android.sdk.api.session.room.timeline.Timeline

/**
 * Compact implementation of common callbacks.
 */
class ActivityCallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : AldatiaActivityResult.OnActivityResult<Any?>,
    OnModelVisibilityStateChangedListener<LoadingItem_, LoadingItem.Holder> {

    /**
     * The kind chosen at construction decides the branch, and target and payload must have the
     * types that branch casts to, or a ClassCastException is thrown. Kind 0 handles a single
     * permission result for a media picker, kind 1 handles a map of permission results, and any
     * other kind does nothing.
     */
    override fun onActivityResult(activityResult: Any?) {
        when (kind) {
            0 -> {
                val mediaType = target as SurveyFragment.MediaType
                val surveyFragment = payload as SurveyFragment
                val granted = activityResult as Boolean
                if (granted) {
                    when (mediaType) {
                        SurveyFragment.MediaType.IMAGE -> surveyFragment.launchImagePicker()
                        SurveyFragment.MediaType.AUDIO -> surveyFragment.launchAudioPicker()
                        SurveyFragment.MediaType.VIDEO -> surveyFragment.launchVideoPicker()
                        else -> {}
                    }
                } else {
                    // A denial sets the pending title, message and tag to empty strings.
                    surveyFragment.pendingTitle = ""
                    surveyFragment.pendingMessage = ""
                    surveyFragment.pendingTag = ""
                }
                // Audio is released after both a grant and a denial. A null controller skips the
                // release.
                val surveyController = surveyFragment.surveyController
                surveyController?.releaseAudio()
            }
            1 -> {
                val onDenied = target as Runnable?
                val onGranted = payload as Runnable?
                val perms = activityResult as Map<String, Boolean>?
                // Granted only when every requested permission was granted.
                val allGranted = perms != null && perms.values.all { it }
                // A null map counts as denied, but an empty map counts as granted because all() on
                // no values is true.
                if (allGranted) {
                    // Either runnable may be null, and then that outcome does nothing.
                    onGranted?.run()
                } else {
                    onDenied?.run()
                }
            }
        }
    }

    override fun onVisibilityStateChanged(model: LoadingItem_, boundObject: LoadingItem.Holder, visibilityState: Int) {
        TimelineEventController.onLoadingItemVisibilityChanged(
            target as TimelineEventController,
            payload as Timeline.Direction,
            model as LoadingItem_,
            boundObject as LoadingItem.Holder,
            visibilityState
        )
    }
}
