package im.vector.app.features.settings.crosssigning

import im.vector.app.core.platform.VectorViewEvents

sealed class CrossSigningSettingsViewEvents : VectorViewEvents {
    data class Failure(val message: String) : CrossSigningSettingsViewEvents()

    /** Open the verification of this session with another session of [userId]. */
    data class VerifySession(val userId: String) : CrossSigningSettingsViewEvents()
}
