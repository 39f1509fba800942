package im.vector.app.features.crypto.verification

import im.vector.app.core.platform.VectorViewEvents

/**
 * One-off events of the verification sheet.
 */
sealed class VerificationBottomSheetViewEvents : VectorViewEvents {
    object Dismiss : VerificationBottomSheetViewEvents()
    data class ModalError(val errorMessage: CharSequence) : VerificationBottomSheetViewEvents()

    /** Open secure storage for the cross-signing secrets. */
    object AccessSecretStore : VerificationBottomSheetViewEvents()
}
