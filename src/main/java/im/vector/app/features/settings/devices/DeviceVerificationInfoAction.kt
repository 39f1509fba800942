package im.vector.app.features.settings.devices

import im.vector.app.core.platform.VectorViewModelAction

sealed class DeviceVerificationInfoAction : VectorViewModelAction {
    /** Trusts (or stops trusting) the session without comparing keys with it. */
    data class SetManuallyVerified(val verified: Boolean) : DeviceVerificationInfoAction()

    /** Gives the session the name [newName]. */
    data class Rename(val newName: String) : DeviceVerificationInfoAction()
}
