/*
 * Wraps a notification template's optional in_app medium setting for Gson mapping.
 */
package com.aldatia.base_app.features.study.domain.models.base_study_models

import com.google.gson.annotations.SerializedName

data class NotificationTemplateMedium(
    @SerializedName("in_app")
    var inAppNotificationModel: InAppNotificationModel? = null
)
