package im.vector.app.features.settings.devices

import im.vector.app.core.platform.VectorViewModelAction

sealed class DevicesAction : VectorViewModelAction {
    /** Lists the sessions of the account again. */
    object Refresh : DevicesAction()

    /** Gives session [deviceId] the name [newName], which the other sessions see. */
    data class Rename(val deviceId: String, val newName: String) : DevicesAction()
}
