package im.vector.app.features.devtools

/**
 * Hands the actions of the developer tools' lists to the view model.
 */
interface DevToolsInteractionListener {
    fun processAction(action: RoomDevToolAction)
}
