package org.gallarel.android.sdk.api.session.homeserver

/**
 * What the homeserver allows this account, from `_matrix/client/r0/capabilities` and the media
 * config. Unknown values keep their defaults.
 */
data class HomeServerCapabilities @JvmOverloads constructor(
        /** Whether the password can be changed. */
        val canChangePassword: Boolean = true,
        /** Largest upload the media repository accepts, in bytes, or [MAX_UPLOAD_FILE_SIZE_UNKNOWN]. */
        val maxUploadFileSize: Long = MAX_UPLOAD_FILE_SIZE_UNKNOWN,
        /** The URL of the account's default identity server, if the homeserver names one. */
        val defaultIdentityServerUrl: String? = null,
        /** The room version new rooms get, when the homeserver says. */
        val defaultRoomVersion: String? = null,
        /** The room versions that hold a restricted join rule, the one the homeserver prefers first; empty when it does not say. */
        val restrictedJoinRuleVersions: List<String> = emptyList()
) {
    companion object {
        const val MAX_UPLOAD_FILE_SIZE_UNKNOWN = -1L
    }
}
