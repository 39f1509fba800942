/*
 * Moves audit events from the Room audit table into the audit cache provided by the app's audit
 * component, then processes cached events whose uuid is UNKNOWN. execute runs the import first and
 * the update second. Any exception is logged as a warning and turned into Resource.Error; success
 * returns Resource.Success with null data.
 */
package com.aldatia.base_app.features.audit

import com.aldatia.audit.Audit
import com.aldatia.audit.domain.model.EventType
import com.aldatia.base_app.data.room_db.AppDatabase
import com.aldatia.shared.cache.DbQuery
import com.aldatia.shared.domain.usecase.SimpleAsyncUseCase

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

import unnamed.AuditColumns
import unnamed.BaseApp
import unnamed.Resource
import unnamed.Layouts.appContext

class MigrateAuditUseCase(scope: CoroutineScope,
    var database: AppDatabase): SimpleAsyncUseCase<Unit, Unit>(scope) {

    /**
     * Resolved from the application context when the use case is constructed, so appContext must
     * already be a BaseApp by then.
     */
    private val cache = (appContext as BaseApp).provideAuditComponent().configProvider.get()

    private suspend fun doMigration() {
        importLegacyRecords()
        updateLegacyRecords()
    }

    private suspend fun importLegacyRecords() {
        val dao = database.auditDao()

        val legacyEvents = dao.getEvents()

        Audit.aldatiaLog.info("Importing ${legacyEvents.size} legacy audit events.")

        for (item in legacyEvents) {
            cache.saveEvent(AuditEntityKt.toEvent(item))
        }


        // Clears the legacy table only after every event has been saved; if saving throws, this
        // delete is skipped and the legacy rows remain.
        database.auditDao().deleteAll()
    }

    private suspend fun updateLegacyRecords() {

        val query = DbQuery.Builder().apply {
            dbQuery.projection = AuditColumns.ALL_COLUMNS
            dbQuery.uri = AuditColumns.CONTENT_URI
            // Selects cached rows whose uuid is the literal string UNKNOWN.
            dbQuery.selection = "uuid = ?"
            dbQuery.selectionArgs = arrayOf("UNKNOWN")

        }

        val result = cache.queryEvents(query)

        if (result is Resource.Success) {
            // A null or empty list ends the step here, and a result that is not Success ends it
            // silently as well.
            if (result.data.isNullOrEmpty()) {
                return
            }

            result.data?.let { list ->

                Audit.aldatiaLog.info("Updating ${list.size} legacy audit events.")

                list.forEach {
                    // Only events tagged ph with type AUDIT_LOG are retagged PHR and take their
                    // type from the event_type field of their JSON message, falling back to
                    // AUDIT_LOG when that field is absent. A message that is not valid JSON makes
                    // JSONObject throw, which fails the whole migration.
                    if (it.tag == "ph" && it.type == EventType.AUDIT_LOG) {
                        // check to see if possible message contains legacy type

                        it.tag = "PHR"

                        val json = JSONObject(it.message)
                        it.type = EventType.findById(json.optInt("event_type", EventType.AUDIT_LOG.id))
                    }

                }

                cache.deleteEvents(list)


            }

        }


    }

    override suspend fun execute(input: Unit): Resource<Unit> {
        Audit.aldatiaLog.info("Migrating legacy audit events...")

        return try {
            doMigration()

            Resource.Success(null)
        } catch (e: Exception) {
            Audit.aldatiaLog.warning("Migration failed. reason: ${e.message}")

            Resource.Error()
        }
    }
}
