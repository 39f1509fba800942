/*
 * Identifies one study by its integer id, together with a lightVersion flag.
 */
package com.aldatia.base_app.features.study.domain.usecase

data class GetStudyParams(
    val studyId: Int,
    val lightVersion: Boolean
)
