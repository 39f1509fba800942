/*
 * A WorkManager coroutine worker that uploads pending audit events and then runs the sync of
 * previously failed ones. Both use cases are taken from the audit component at construction, so
 * the application context must implement AppComponentProvider. Only the first use case's result
 * decides the outcome: success logs the event count and JSON size, while failure asks WorkManager
 * to retry, then logs the error and gives up after three retries.
 */
package com.aldatia.audit.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.aldatia.audit.Audit
import com.aldatia.audit.domain.usecase.SyncAuditUseCase
import com.aldatia.audit.domain.usecase.SyncFailedAuditUseCase
import unnamed.AppComponentProvider
import com.google.gson.Gson
import unnamed.Layouts

class AuditSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    lateinit var syncAuditUseCase: SyncAuditUseCase
    lateinit var syncFailedAuditUseCase: SyncFailedAuditUseCase

    init {
        val auditComponent =
            (Layouts.appContext as AppComponentProvider).provideAuditComponent()

        syncAuditUseCase = auditComponent.syncUseCaseProvider.get()
        syncFailedAuditUseCase = auditComponent.syncFailedUseCaseProvider.get()
    }

    override suspend fun doWork(): Result {
        Audit.aldatiaLog.debug("triggering audit sync worker.")
        val dataResult = syncAuditUseCase.invoke(Unit)
        // Runs whatever the first sync returned, and its own result does not affect the worker's
        // outcome.
        syncFailedAuditUseCase.invoke(Unit)
        return if (dataResult.isSuccess()) {
            val eventList = dataResult.data
            // The byte size comes from serializing each event with a new Gson instance and
            // counting its UTF-8 bytes. A null list reports 0 events and 0 bytes.
            Audit.aldatiaLog.debug("audit sync worker finished successfully and send ${eventList?.size ?: 0} events to the server with the size of ${
                eventList?.sumOf {
                    Gson().toJson(it).toByteArray().size
                } ?: 0
            } Bytes")
            Result.success()
        } else {
            // runAttemptCount starts at 0, so failures on attempts 0, 1 and 2 retry, and a failure
            // on the fourth run (count 3) returns failure.
            if (runAttemptCount < 3) {
                Audit.aldatiaLog.debug("audit sync worker failed. It will retry.")
                Result.retry()
            } else {
                var message = "audit sync worker failed."
                if (dataResult.throwable?.message != null) {
                    message += dataResult.throwable?.message
                } else if (dataResult.errorResponse != null) {
                    message += dataResult.errorResponse
                }
                Audit.aldatiaLog.info(message)
                Result.failure()
            }
        }
    }
}
