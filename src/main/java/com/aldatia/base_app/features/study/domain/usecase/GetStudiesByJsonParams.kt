/*
 * Holds a JSON array of studies plus a lightVersion flag that defaults to false.
 */
package com.aldatia.base_app.features.study.domain.usecase

import org.json.JSONArray

data class GetStudiesByJsonParams(
    val studiesJsonArray: JSONArray,
    val lightVersion: Boolean = false
)
