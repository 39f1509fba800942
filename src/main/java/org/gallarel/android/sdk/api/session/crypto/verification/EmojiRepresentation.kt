package org.gallarel.android.sdk.api.session.crypto.verification

/** One emoji of a short authentication string, with its name. */
data class EmojiRepresentation(
        val emoji: String,
        val name: String
)
