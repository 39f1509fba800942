package org.gallarel.android.sdk.internal.crypto.model

/**
 * The roles of a cross-signing key; [value] is how the key's `usage` list names it.
 */
enum class KeyUsage(val value: String) {
    MASTER("master"),
    SELF_SIGNING("self_signing"),
    USER_SIGNING("user_signing")
}
