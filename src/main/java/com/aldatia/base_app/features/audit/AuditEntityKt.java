package com.aldatia.base_app.features.audit;

import com.aldatia.audit.domain.model.EventType;
import com.aldatia.audit.domain.model.LogLevel;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a stored audit row into the domain AuditEvent. The event type is found by its int id, a
 * null message becomes "", and each call makes a new random UUID.
 */
public final class AuditEntityKt {
    public static final com.aldatia.audit.domain.model.AuditEvent toEvent(AuditEvent entity) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        EventType eventType = EventType.Companion.findById(entity.getEventType());
        String message = entity.getMessage();
        if (message == null) {
            message = "";
        }
        // Long.parseLong throws NumberFormatException when the version code is null or not
        // numeric. The default "-1" parses to -1.
        return new com.aldatia.audit.domain.model.AuditEvent(UUID.randomUUID().toString(), eventType, LogLevel.NOTSET, "PHR", message, Long.parseLong(entity.getVersionCode()), entity.getRecordTimeMs(), false, entity.getFailed(), entity.getRetryCount());
    }
}
