/*
 * Holds one notification template decoded by Gson from snake_case JSON keys, each mapped through
 * SerializedName onto a nullable, mutable property. The in_app medium and its contents are
 * separate nested models with the same shape, and recipient IDs stay untyped.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor, and a key
 * absent from the JSON leaves its property null.
 */
data class NotificationTemplate(
    @SerializedName("criteria")
    var criteria: String? = null,
    @SerializedName("custom_context_func")
    var customContextFunc: String? = null,
    @SerializedName("custom_criteria_func")
    var customCriteriaFunc: String? = null,
    @SerializedName("event_id")
    var eventId: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("medium")
    var medium: NotificationTemplateMedium? = null,
    @SerializedName("medium_contents")
    var mediumContents: NotificationTemplateMediumContents? = null,
    @SerializedName("offset_ms")
    var offsetMs: Int? = null,
    @SerializedName("recipient_ids")
    var recipientIds: List<Any?>? = null,
    @SerializedName("ssid")
    var ssid: Int? = null,
    @SerializedName("status_id")
    var statusId: Int? = null,
    @SerializedName("study_id")
    var studyId: Int? = null,
)
