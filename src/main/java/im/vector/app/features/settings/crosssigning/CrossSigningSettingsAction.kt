package im.vector.app.features.settings.crosssigning

import im.vector.app.core.platform.VectorViewModelAction

sealed class CrossSigningSettingsAction : VectorViewModelAction {
    /** Downloads the account's cross-signing keys again. */
    object Refresh : CrossSigningSettingsAction()

    /** Starts verifying this session with another session of the account. */
    object VerifySession : CrossSigningSettingsAction()
}
