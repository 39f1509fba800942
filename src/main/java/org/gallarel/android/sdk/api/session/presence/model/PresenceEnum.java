package org.gallarel.android.sdk.api.session.presence.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * A user's presence as the homeserver reports it in presence events and the presence API.
 */
@JsonClass(generateAdapter = false)
public enum PresenceEnum {
    @Json(name = "online")
    ONLINE,
    @Json(name = "offline")
    OFFLINE,
    @Json(name = "unavailable")
    UNAVAILABLE
}
