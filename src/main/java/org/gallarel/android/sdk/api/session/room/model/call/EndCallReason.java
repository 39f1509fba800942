package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Why a call ended, as sent in the "reason" of m.call.hangup and m.call.reject.
 */
@JsonClass(generateAdapter = false)
public enum EndCallReason {
    @Json(name = "ice_failed")
    ICE_FAILED,
    @Json(name = "invite_timeout")
    INVITE_TIMEOUT,
    @Json(name = "user_hangup")
    USER_HANGUP,
    @Json(name = "user_busy")
    USER_BUSY,
    @Json(name = "user_media_failed")
    USER_MEDIA_FAILED,
    @Json(name = "unknown_error")
    UNKNOWN_ERROR
}
