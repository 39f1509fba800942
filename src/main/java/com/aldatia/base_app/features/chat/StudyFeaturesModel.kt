/*
 * Holds one study's on/off flags for chat, voice calls and video calls.
 */
package com.aldatia.base_app.features.chat

data class StudyFeaturesModel(
    val studyId: Int,
    val chat: Boolean,
    val voiceCall: Boolean,
    val videoCall: Boolean,
)
