/*
 * Lists three room presets; the @Json names give the snake_case strings Moshi reads and writes for
 * each constant through its standard enum handling.
 */
package org.gallarel.android.sdk.api.session.room.model.create;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum CreateRoomPreset {
    @Json(name = "private_chat")
    PRESET_PRIVATE_CHAT,
    @Json(name = "public_chat")
    PRESET_PUBLIC_CHAT,
    @Json(name = "trusted_private_chat")
    PRESET_TRUSTED_PRIVATE_CHAT;
}
