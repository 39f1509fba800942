package im.vector.app.features.settings.push

import im.vector.app.core.platform.VectorViewModelAction

sealed class PushGatewayAction : VectorViewModelAction {
    /** Asks the homeserver for the account's pushers again. */
    object Refresh : PushGatewayAction()
}
