package im.vector.app.features.spaces

import im.vector.app.core.platform.VectorSharedAction

/**
 * What the preview of a space the user was invited to asks its activity.
 */
sealed class SpacePreviewSharedAction : VectorSharedAction {
    /** Close the preview, after joining or declining. */
    object DismissAction : SpacePreviewSharedAction()

    /** Block the screen with a spinner while joining, and release it. */
    object ShowModalLoading : SpacePreviewSharedAction()
    object HideModalLoading : SpacePreviewSharedAction()

    /** Tell the user why joining failed. */
    data class ShowErrorMessage(val error: String? = null) : SpacePreviewSharedAction()
}
