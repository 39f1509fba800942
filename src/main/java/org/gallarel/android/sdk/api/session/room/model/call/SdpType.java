package org.gallarel.android.sdk.api.session.room.model.call;

import unnamed.Json;
import unnamed.JsonClass;

@JsonClass(generateAdapter = false)
public enum SdpType {
    @Json(name = "offer")
    OFFER,
    @Json(name = "answer")
    ANSWER
}
