package org.gallarel.android.sdk.api.session.room.send

/**
 * Where a timeline event stands on its way to the homeserver. Events received through sync are
 * [SYNCED]; local echoes go from [UNSENT] through [SENDING] to [SENT], or to one of the failures.
 */
enum class SendState {
    UNKNOWN,
    UNSENT,
    ENCRYPTING,
    SENDING,
    SENT,
    SYNCED,
    UNDELIVERED,
    FAILED_UNKNOWN_DEVICES;

    fun isSending(): Boolean = this == UNSENT || this == ENCRYPTING || this == SENDING

    fun isInProgress(): Boolean = isSending() || this == SENT

    fun isSent(): Boolean = this == SENT || this == SYNCED

    fun hasFailed(): Boolean = this == UNDELIVERED || this == FAILED_UNKNOWN_DEVICES
}
