package org.gallarel.android.sdk.api.session.room.model.thirdparty

import com.squareup.moshi.Json

/**
 * A third-party network bridged by the homeserver (`_matrix/client/r0/thirdparty/protocols`): the
 * fields that identify a user or a room there and the bridged instances.
 */
data class ThirdPartyProtocol(
        @Json(name = "user_fields") val userFields: List<String>? = null,
        @Json(name = "location_fields") val locationFields: List<String>? = null,
        @Json(name = "icon") val icon: String? = null,
        @Json(name = "field_types") val fieldTypes: Map<String, FieldType>? = null,
        @Json(name = "instances") val instances: List<ThirdPartyProtocolInstance>? = null
)
