package im.vector.app.features.auth

import im.vector.app.core.platform.VectorViewModelAction

sealed class ReAuthActions : VectorViewModelAction {
    data class ReAuthWithPass(val password: String) : ReAuthActions()
}
