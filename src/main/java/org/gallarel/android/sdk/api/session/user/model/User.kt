package org.gallarel.android.sdk.api.session.user.model

/**
 * A user of the homeserver as far as the session knows it: id, display name and avatar.
 */
data class User(
        val userId: String,
        val displayName: String? = null,
        val avatarUrl: String? = null
)
