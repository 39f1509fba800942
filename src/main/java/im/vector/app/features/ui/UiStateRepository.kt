package im.vector.app.features.ui

/**
 * The chat's remembered UI state (what the home screen showed last). Cleared on sign-out so the
 * next account starts from the defaults.
 */
interface UiStateRepository {

    /**
     * Forgets every stored UI state.
     */
    fun reset()
}
