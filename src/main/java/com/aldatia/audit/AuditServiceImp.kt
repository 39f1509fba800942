/*
 * Saves audit events through the save use case, dropping repeated auto-upload events, and runs
 * syncing in the background. saveEvent runs on the caller's thread. syncEvents launches on an IO
 * scope whose SupervisorJob keeps one failed sync from cancelling later ones.
 */
package com.aldatia.audit

import com.aldatia.audit.domain.model.AuditEvent
import com.aldatia.audit.domain.model.EventType
import com.aldatia.audit.domain.usecase.SyncAuditUseCase
import com.aldatia.audit.domain.usecase.SyncFailedAuditUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AuditService
import unnamed.SaveAuditUseCase
import unnamed.AuditUtils.preferences

class AuditServiceImp(
  val saveAuditUseCase: SaveAuditUseCase,
  val syncAuditUseCase: SyncAuditUseCase,
  val syncFailedAuditUseCase: SyncFailedAuditUseCase
) : AuditService {

  /**
   * Serializes sync runs, so overlapping syncEvents calls wait their turn instead of running
   * together.
   */
  private val mutex = Mutex()
  private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

  override fun saveEvent(event: AuditEvent) {
    val isAutoUploadEvent = event.type == EventType.AUTO_DATA_UPLOAD_STARTED
        || event.type == EventType.AUTO_DATA_UPLOAD_FINISHED
        || event.type == EventType.AUTO_DATA_UPLOAD_FAILED
    var shouldSave = true
    if (isAutoUploadEvent) {
      // One preferences key per type id. With nothing stored, the default 0 lets the first event
      // through. The time is stored only when an event is saved, and the gap must exceed
      // 14,400,000 ms.
      val key = "EVENT_TYPE_AUTO_DATA_UPLOAD_${event.type.id}"
      val timestamp = System.currentTimeMillis()
      // Auto upload events of one type are saved at most once every four hours
      shouldSave = timestamp - preferences.getLong(key, 0L) > 4 * 60 * 60 * 1000L
      if (shouldSave) preferences.edit()?.putLong(key, timestamp)?.apply()
    }
    if (shouldSave) saveAuditUseCase.invoke(event)
  }

  override fun syncEvents() {
    scope.launch {
      mutex.withLock {
        // Each of five rounds syncs pending events and then the failed ones.
        repeat(5) {
          syncAuditUseCase.invoke(Unit)
          syncFailedAuditUseCase.invoke(Unit)
        }
      }
    }
  }
}
