package org.gallarel.android.sdk.internal.crypto

/**
 * A request this device sends to [recipients] (user id -> device ids) for the secret [secretName], e.g. a
 * cross-signing private key; [requestId] ties the answers and the cancellation to it.
 */
data class OutgoingSecretRequest(
        val secretName: String?,
        val recipients: Map<String, List<String>>,
        val requestId: String,
        val state: OutgoingGossipingRequestState
)
