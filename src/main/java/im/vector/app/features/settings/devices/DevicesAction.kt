package im.vector.app.features.settings.devices

import im.vector.app.core.platform.VectorViewModelAction

sealed class DevicesAction : VectorViewModelAction {
    /** Lists the sessions of the account again. */
    object Refresh : DevicesAction()
}
