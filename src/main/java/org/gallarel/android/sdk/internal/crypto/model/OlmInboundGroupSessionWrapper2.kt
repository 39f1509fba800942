package org.gallarel.android.sdk.internal.crypto.model

import org.gallarel.android.sdk.internal.crypto.model.event.RoomKeyContent
import org.gallarel.android.sdk.internal.di.MoshiProvider
import unnamed.OlmInboundGroupSessionEntity

/**
 * An inbound megolm session as the crypto store hands it out: the room key [sessionKey] of session
 * [sessionId] that the device with curve25519 key [senderKey] shared for room [roomId], and whether it
 * went to the keys backup.
 */
data class OlmInboundGroupSessionWrapper2(
        val roomId: String?,
        val sessionId: String,
        val senderKey: String,
        val algorithm: String?,
        val sessionKey: String?,
        val backedUp: Boolean
) {
    companion object {
        /** The session stored in [entity], or null when the entity holds no readable room key. */
        fun fromEntity(entity: OlmInboundGroupSessionEntity): OlmInboundGroupSessionWrapper2? {
            val sessionId = entity.sessionId ?: return null
            val roomKey = entity.olmInboundGroupSessionData
                    ?.let { MoshiProvider.providesMoshi().adapter(RoomKeyContent::class.java).fromJson(it) }
                    ?: return null
            return OlmInboundGroupSessionWrapper2(
                    roomId = roomKey.roomId,
                    sessionId = sessionId,
                    senderKey = entity.senderKey.orEmpty(),
                    algorithm = roomKey.algorithm,
                    sessionKey = roomKey.sessionKey,
                    backedUp = entity.backedUp
            )
        }
    }
}
