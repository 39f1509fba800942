package org.gallarel.android.sdk.internal.crypto

import unnamed.GossipRequest

/**
 * A request this device sends to [recipients] (user id -> device ids) for the secret [secretName], e.g. a
 * cross-signing private key; [requestId] ties the answers and the cancellation to it.
 */
data class OutgoingSecretRequest(
        val secretName: String?,
        override val recipients: Map<String, List<String>>,
        override val requestId: String,
        override val state: OutgoingGossipingRequestState
) : GossipRequest
