package org.gallarel.android.sdk.api.session.crypto.keysbackup

/**
 * Where the room keys backup stands on this device.
 */
enum class KeysBackupState {
    /** Not checked against the homeserver yet. */
    Unknown,
    /** Asking the homeserver for its backup version. */
    CheckingBackUpOnHomeserver,
    /** The homeserver has no backup, or it could not be reached. */
    Disabled,

    /** A backup exists and this device can send its keys to it. */
    ReadyToBackUp
}
