package org.gallarel.android.sdk.api.session.room.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * The membership of a user in a room, as carried by the "membership" key of m.room.member events.
 * NONE stands for no membership event at all.
 */
@JsonClass(generateAdapter = false)
public enum Membership {
    NONE,
    @Json(name = "invite")
    INVITE,
    @Json(name = "join")
    JOIN,
    @Json(name = "knock")
    KNOCK,
    @Json(name = "leave")
    LEAVE,
    @Json(name = "ban")
    BAN;

    /** Whether the user is in the room or invited to it. */
    public final boolean isActive() {
        return this == INVITE || this == JOIN;
    }

    /** Whether the user has left the room or was banned from it. */
    public final boolean isLeft() {
        return this == LEAVE || this == BAN;
    }
}
