package org.gallarel.android.sdk.api.session.crypto

/**
 * Why an event could not be encrypted or decrypted. [Base.errorType] is stored with the event so
 * the timeline can show why it is unreadable.
 */
sealed class MXCryptoError : Throwable() {

    data class Base(
            val errorType: ErrorType,
            val technicalMessage: String,
            /** A text that can be shown to the user, when there is more to say than the type. */
            val detailedErrorDescription: String? = null
    ) : MXCryptoError()

    /** An error of the olm library itself, with the message it gave. */
    data class OlmError(val olmException: Exception) : MXCryptoError()

    enum class ErrorType {
        ENCRYPTING_NOT_ENABLED,
        UNABLE_TO_ENCRYPT,
        UNABLE_TO_DECRYPT,
        UNKNOWN_INBOUND_SESSION_ID,
        INBOUND_SESSION_MISMATCH_ROOM_ID,
        UNKNOWN_MESSAGE_INDEX,
        DUPLICATED_MESSAGE_INDEX,
        MISSING_FIELDS,
        BAD_EVENT_FORMAT,
        MISSING_SENDER_KEY,
        MISSING_CIPHER_TEXT,
        BAD_DECRYPTED_FORMAT,
        NOT_INCLUDE_IN_RECIPIENTS,
        BAD_ROOM,
        UNKNOWN_DEVICES,
        KEYS_WITHHELD
    }
}
