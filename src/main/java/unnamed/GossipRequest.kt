package unnamed

import org.gallarel.android.sdk.internal.crypto.OutgoingGossipingRequestState

/**
 * A gossiping request this device sends: a room key request or a secret request, as the crypto store
 * keeps them ([GossipRequestBuilder.build] gives one back).
 */
interface GossipRequest {
    /** User id -> the ids of the devices asked. */
    val recipients: Map<String, List<String>>
    val requestId: String
    val state: OutgoingGossipingRequestState
}
