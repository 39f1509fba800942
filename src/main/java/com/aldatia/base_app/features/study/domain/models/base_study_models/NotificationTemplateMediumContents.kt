/*
 * Carries a template's optional in_app contents, shaped exactly like the medium wrapper.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

data class NotificationTemplateMediumContents(
    @SerializedName("in_app")
    var inAppNotificationModel: InAppNotificationModel? = null
)
