/*
 * Room DAO for the AuditEvent table. Its two suspend queries delete every row and return every row
 * as entities.
 */
package com.aldatia.base_app.features.audit;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@Dao
public interface AuditDao {
    @Query("DELETE FROM AuditEvent")
    Object deleteAll(Continuation<? super Unit> continuation);

    @Query("SELECT * FROM AuditEvent")
    Object getEvents(Continuation<? super List<? extends AuditEvent>> continuation);
}
