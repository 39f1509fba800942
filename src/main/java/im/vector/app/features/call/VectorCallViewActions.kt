package im.vector.app.features.call

import im.vector.app.core.platform.VectorViewModelAction

/**
 * The call screen's buttons.
 */
sealed class VectorCallViewActions : VectorViewModelAction {
    object ToggleMute : VectorCallViewActions()
    object ToggleVideo : VectorCallViewActions()
    object EndCall : VectorCallViewActions()
    object AcceptCall : VectorCallViewActions()
    object ToggleHoldResume : VectorCallViewActions()
    object ToggleSpeaker : VectorCallViewActions()
}
