package com.aldatia.base_app.features.user.domain.models

import com.google.gson.annotations.SerializedName as f62

/**
 * result is false when constructed without arguments.
 */
data class UserInfoUpdateResponse(
    @f62("success")
    var result: Boolean = false
)
