@file:JvmName("StudyModelFunctions")

package com.aldatia.base_app.ui.study

import com.aldatia.base_app.tools.Period
import java.util.Calendar

/**
 * How far the study has come from [startTimeMs] to [endTimeMs], in percent
 * (StudyModelKt.calculateProgress).
 */
fun calculateProgress(startTimeMs: Long, endTimeMs: Long): Int =
    StudyModelKt.calculateProgress(StudyModel.Companion, startTimeMs, endTimeMs)

/**
 * The study's duration text for its [period] (StudyModelKt.formatDuration).
 */
fun formatDuration(startCalendar: Calendar, endCalendar: Calendar, period: Period): String =
    StudyModelKt.formatDuration(StudyModel.Companion, startCalendar, endCalendar, period)
