package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName as AlternateName

/**
 * Every field is nullable and defaults to null, so a template can be built with no arguments and
 * any key may be missing. Callers must null-check each field, including offsetMs, which is
 * milliseconds held in an Int.
 */
data class NotificationTemplate(
    @AlternateName("criteria")
    var criteria: String? = null,
    @AlternateName("custom_context_func")
    var customContextFunc: String? = null,
    @AlternateName("custom_criteria_func")
    var customCriteriaFunc: String? = null,
    @AlternateName("event_id")
    var eventId: Int? = null,
    @AlternateName("id")
    var id: Int? = null,
    @AlternateName("label")
    var label: String? = null,
    @AlternateName("medium")
    var medium: NotificationTemplateMedium? = null,
    @AlternateName("medium_contents")
    var mediumContents: NotificationTemplateMediumContents? = null,
    @AlternateName("offset_ms")
    var offsetMs: Int? = null,
    @AlternateName("recipient_ids")
    var recipientIds: List<Any?>? = null,
    @AlternateName("ssid")
    var ssid: Int? = null,
    @AlternateName("status_id")
    var statusId: Int? = null,
    @AlternateName("study_id")
    var studyId: Int? = null,
)
