package im.vector.app.features.crypto.verification

import im.vector.app.core.platform.VectorViewModelAction

/**
 * What the verification sheet and its steps ask of [VerificationBottomSheetViewModel].
 */
sealed class VerificationAction : VectorViewModelAction {
    /** Sends a new request to the other user's devices. */
    object RequestVerification : VerificationAction()

    /** Accepts the incoming request shown. */
    object ReadyPendingVerification : VerificationAction()

    /** The user compared the devices out of band: the verification is concluded. */
    object MarkAsManuallyVerified : VerificationAction()

    /** Ends the request on both sides. */
    object CancelPendingVerification : VerificationAction()

    /** The user read the conclusion: the sheet closes. */
    object GotItConclusion : VerificationAction()

    /** The user wants to stop: the sheet asks to confirm first. */
    object AskForCancel : VerificationAction()

    /** The user goes on with the verification after all. */
    object ResumeVerification : VerificationAction()

    /** The user compares emojis rather than QR codes. */
    object StartSASVerification : VerificationAction()

    /** The camera read [result] from the other device's QR code. */
    data class GotResultFromScanning(val result: String) : VerificationAction()

    /** The user did not ask to verify from another session of the account. */
    object SelfVerificationWasNotMe : VerificationAction()

    /** The user verifies this session with the passphrase or recovery key of the account's secure storage. */
    object VerifyFromPassphrase : VerificationAction()

    /** Secure storage gave the cross-signing secrets: [cypherData], a JSON object of secret name to secret. */
    data class GotResultFromSsss(val cypherData: String) : VerificationAction()
}
