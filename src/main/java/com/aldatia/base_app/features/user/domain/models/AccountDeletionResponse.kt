package com.aldatia.base_app.features.user.domain.models

import com.squareup.moshi.JsonClass as f62

/**
 * result is false when constructed without arguments.
 */
data class AccountDeletionResponse(
    @f62("result")
    var result: Boolean = false
)
