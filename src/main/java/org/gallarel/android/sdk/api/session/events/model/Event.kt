package org.gallarel.android.sdk.api.session.events.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.api.session.crypto.MXCryptoError
import org.gallarel.android.sdk.api.session.room.send.SendState
import org.gallarel.android.sdk.internal.crypto.algorithms.olm.OlmDecryptionResult

/**
 * One event of the homeserver's client API: a room message or state event, a to-device message or an
 * account data event. Only [type] is always present; the other keys depend on where the event comes
 * from (to-device events, for example, carry no id, room or timestamp).
 */
@JsonClass(generateAdapter = true)
data class Event(
        @Json(name = "type") @JvmField val type: String?,
        @Json(name = "event_id") @JvmField val eventId: String? = null,
        @Json(name = "content") @JvmField val content: Map<String, Any>? = null,
        @Json(name = "prev_content") @JvmField val prevContent: Map<String, Any>? = null,
        @Json(name = "origin_server_ts") @JvmField val originServerTs: Long? = null,
        @Json(name = "sender") @JvmField val senderId: String? = null,
        @Json(name = "state_key") @JvmField val stateKey: String? = null,
        @Json(name = "room_id") @JvmField var roomId: String? = null,
        @Json(name = "redacts") @JvmField val redacts: String? = null
) {
    // What this device knows of the event besides its JSON (the crypto store keeps them with it); never sent.

    /** When the event was stored, by the clock of this device. */
    @Transient @JvmField var ageLocalTs: Long? = null

    /** Where the event stands on its way to the homeserver. */
    @Transient @JvmField var sendState: SendState = SendState.UNKNOWN

    /** What decrypting the event gave, when it was encrypted and could be decrypted. */
    @Transient @JvmField var decryptionResult: OlmDecryptionResult? = null

    /** Why the event could not be decrypted, when it could not. */
    @Transient @JvmField var cryptoError: MXCryptoError.ErrorType? = null
}
