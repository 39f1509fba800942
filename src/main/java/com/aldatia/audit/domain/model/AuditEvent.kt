/*
 * Holds one audit log entry. Every field has a default, so a new event gets a random UUID, the
 * build's version code and the current time in milliseconds.
 */
package com.aldatia.audit.domain.model

import androidx.annotation.Keep
import java.util.UUID
import unnamed.BuildInfo

@Keep
data class AuditEvent(
    var uuid: String = UUID.randomUUID().toString(),
    var type: EventType = EventType.AUDIT_LOG,
    var level: LogLevel = LogLevel.NOTSET,
    var tag: String = "PHR",
    var message: String = "",
    var version: Long = BuildInfo.versionCode.toLong(),
    var timestamp: Long = System.currentTimeMillis(),
    var isSent: Boolean = false,
    var isFailed: Boolean = false,
    var retryCount: Int = 0
)
