package com.aldatia.base_app.features.audit;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import unnamed.kp2;
import unnamed.lo;

/**
 * Both methods suspend through the continuation; deleteAll removes every row.
 */
@Dao
public interface AuditDao {
    @Query("DELETE FROM AuditEvent")
    Object deleteAll(lo<? super kp2> continuation);

    @Query("SELECT * FROM AuditEvent")
    Object getEvents(lo<? super List<? extends AuditEvent>> continuation);
}
