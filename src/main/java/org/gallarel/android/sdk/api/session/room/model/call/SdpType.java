/*
 * Enumerates the two SDP kinds; the @Json names map them to the wire strings "offer" and "answer".
 */
package org.gallarel.android.sdk.api.session.room.model.call;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum SdpType {
    @Json(name = "offer")
    OFFER,
    @Json(name = "answer")
    ANSWER
}
