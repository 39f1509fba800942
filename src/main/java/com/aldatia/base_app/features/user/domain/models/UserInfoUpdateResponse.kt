/*
 * Gson fills result from the JSON success field, defaulting to false.
 */
package com.aldatia.base_app.features.user.domain.models

import com.google.gson.annotations.SerializedName

data class UserInfoUpdateResponse(
    @SerializedName("success")
    var result: Boolean = false
)
