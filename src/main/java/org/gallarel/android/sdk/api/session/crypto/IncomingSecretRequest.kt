package org.gallarel.android.sdk.api.session.crypto

import unnamed.GossipRequestModel

/**
 * A request from device [deviceId] of [userId] for the secret [secretName] (e.g. a cross-signing private
 * key), as the crypto store keeps it.
 */
data class IncomingSecretRequest(
        val userId: String?,
        val deviceId: String?,
        val requestId: String?,
        val secretName: String?,
        /** When this device received the request. */
        val localCreationTimestamp: Long?
) : GossipRequestModel
