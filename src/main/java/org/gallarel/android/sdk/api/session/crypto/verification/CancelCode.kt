package org.gallarel.android.sdk.api.session.crypto.verification

/**
 * Why a key verification was cancelled; [value] is the `code` sent in `m.key.verification.cancel`.
 */
enum class CancelCode(val value: String, val humanReadable: String) {
    User("m.user", "the user cancelled the verification"),
    Timeout("m.timeout", "the verification process timed out"),
    UnknownTransaction("m.unknown_transaction", "the device does not know about that transaction"),
    UnknownMethod("m.unknown_method", "the device can't agree on a key agreement, hash, MAC, or SAS method"),
    MismatchedCommitment("m.mismatched_commitment", "the hash commitment did not match"),
    MismatchedSas("m.mismatched_sas", "the SAS did not match"),
    UnexpectedMessage("m.unexpected_message", "the device received an unexpected message"),
    InvalidMessage("m.invalid_message", "an invalid message was received"),
    MismatchedKeys("m.key_mismatch", "key mismatch"),
    UserMismatchError("m.user_mismatch", "user mismatch"),
    QrCodeInvalid("m.qr_code.invalid", "invalid QR code"),
    AcceptedByAnotherDevice("m.accepted", "verification request accepted by another device");

    companion object {
        /** The code received from the other side; an unknown code counts as [User]. */
        fun safeValueOf(code: String?): CancelCode = values().firstOrNull { it.value == code } ?: User
    }
}
