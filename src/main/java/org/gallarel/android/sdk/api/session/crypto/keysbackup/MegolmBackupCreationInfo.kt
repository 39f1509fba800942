package org.gallarel.android.sdk.api.session.crypto.keysbackup

/**
 * A keys backup about to be created: its [algorithm], the public [authData] the homeserver keeps, and the
 * [recoveryKey] that opens it, shown to the user once.
 */
data class MegolmBackupCreationInfo(
        val algorithm: String,
        val authData: Map<String, Any>,
        val recoveryKey: String
)
