/*
 * Uploads a study app's cached data to the server in one run: the activity responses stored in the
 * local provider first, then media files, then `.dat` data files. Entry goes through
 * `startUploadAsync` (on the IO scope) or `startUploadIfIdle` (on the caller's thread), and both
 * reach `uploadData`. `uploadData` checks connectivity and the Wi-Fi and charging preferences,
 * then calls `prepareFiles`, `uploadActivityResponses` and `uploadFiles` in that order. The shared
 * `profiler` status acts as the run guard, since a new run starts only from `UNKNOWN` or
 * `UPLOAD_FINISHED`. `mediaFiles` and `dataFiles` carry the file lists from `prepareFiles` to
 * `uploadFiles`. Uploaded responses and files are removed locally, and failed ones stay in place
 * for the next run.
 */
package com.aldatia.base_app.data

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.StudyActivity.StudyActivityTypes
import com.aldatia.base_app.activities.session.StudyActivitySession
import com.aldatia.base_app.task.TaskManager
import com.aldatia.base_app.tools.FileUtils
import com.aldatia.base_app.tools.NetworkUtils
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.setting.SettingsActivity
import com.aldatia.shared.cache.DbQuery
import im.vector.app.VectorApplication
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.aldatia.shared.cache.provider.ActivityRecordContract
import unnamed.AuditComponentProvider
import unnamed.AnalyticsEvent
import unnamed.CollectionUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.CoroutineUtils
import unnamed.Layouts
import unnamed.DeviceUtils

/**
 * Data upload work.
 */
object DataUploader {
    /**
     * The screens that follow the upload progress, held weakly (see LifeCycleAwareDataSyncListener).
     * Each status change is passed to them on the UI thread.
     */
    @JvmField
    val listeners: ArrayList<WeakReference<DataSyncListener>> = ArrayList()
    /**
     * Media files to upload, meaning every file in the upload-ready directory that lacks a `.dat`
     * extension, minus the snapshot names. `prepareFiles` rebuilds it on each run, and
     * `uploadFiles` reads it afterwards.
     */
    private val mediaFiles: ArrayList<File> = ArrayList()
    /**
     * Files in the upload-ready directory with a `.dat` extension (case-insensitive).
     * `prepareFiles` refills it on each run, and it is uploaded after `mediaFiles`.
     */
    private val dataFiles: ArrayList<File> = ArrayList()
    /**
     * Reports the upload status.
     */
    val profiler: UploadProfiler = UploadProfiler()

    /**
     * IO-dispatcher scope used by `startUploadAsync`, so the network calls in `uploadData` run off
     * the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Scans the cache directory and finds the files to upload and activity responses.
     */
    private fun prepareFiles() {
        // clear out the old lists
        mediaFiles.clear()
        // Both lists are shared object state, so entries from a previous run must go before the
        // directory is rescanned.
        dataFiles.clear()

        val builder = DbQuery.Builder()
        // Only the row count is needed here, so just the `uuid` column is read and the cursor is
        // closed right after counting.
        builder.params.projection = arrayOf("uuid")
        builder.params.uri = ActivityRecordContract.CONTENT_URI
        val res = builder.query()

        // A null cursor counts as zero surveys. Each stored activity record adds one step, whether
        // or not it later converts to JSON.
        val totalSurveys = res?.run { val count = count; close(); count } ?: 0
        // Update the total step count.
        // The expected steps are uploading survey media files and data files.
        // And uploading the successfully processed user responses.
        profiler.totalSteps += totalSurveys
        val appContext = VectorApplication.appContext

        val baseDir = FileUtils.getUploadReadyDirectory(appContext)
        // The survey steps have already been added by this point, so an early return here still
        // leaves them in `totalSteps` with no files queued.
        if (TextUtils.isEmpty(baseDir)) {
            getLogger().warning("Could not get the directory for cached files")
            profiler.updateStatus(UploadStatus.INTERNAL_ERROR)
            return
        }
        val toUploadDir = File(baseDir)

        // Audio recordings (`.m4a`, any case) are moved from the app's files directory into the
        // upload-ready directory by copying and then deleting each one. If a copy throws
        // `IOException`, that file is left in place, the status becomes `INTERNAL_ERROR`, and the
        // loop continues with the next file.
        appContext.filesDir.listFiles { file -> file.isFile && file.name.endsWith(".m4a", true) }?.let { files ->
            if (files.isNotEmpty()) {
                getLogger().info("Sending ${files.size} audio files to the server")
                files.forEach { file ->
                    try {
                        FileUtils.copyFile(file, toUploadDir)
                        file.delete()
                    } catch (ex: IOException) {
                        getLogger().error("Failed to move the file ${file.name}")
                        profiler.updateStatus(UploadStatus.INTERNAL_ERROR)
                    }
                }
            }
        }

        // A null listing (unreadable directory) or an empty one skips classification, so no file
        // steps are added to `totalSteps`.
        toUploadDir.listFiles()?.let { files ->
            if (files.isNotEmpty()) {
                for (f in files) {
                    val name = f.name
                    // on Windows a ':' after the last separator marks an NTFS alternate data stream
                    if (File.separatorChar == '\\') {
                        // `require` throws `IllegalArgumentException` out of `prepareFiles` when
                        // the check fails. On Android the separator is '/', so the block does not
                        // run.
                        val nameStart = maxOf(name.lastIndexOf('\\'), name.lastIndexOf('/')) + 1
                        require(name.indexOf(':', nameStart) == -1) {
                            "NTFS ADS separator (':') in file name is forbidden."
                        }
                    }
                    // The extension is the text after the last dot, but only when that dot follows
                    // the last path separator. For example, `rec.DAT` gives `DAT` and goes to
                    // `dataFiles`, while `noext` gives "" and goes to `mediaFiles`.
                    val dotIndex = name.lastIndexOf('.')
                    val extension =
                        if (dotIndex == -1 || maxOf(name.lastIndexOf('/'), name.lastIndexOf('\\')) > dotIndex) ""
                        else name.substring(dotIndex + 1)
                    when (extension.equals("dat", true)) {
                        true -> dataFiles.add(f)
                        false -> mediaFiles.add(f)
                    }
                }
                // leave out the media files listed in the snapshot preferences
                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(VectorApplication.appContext)
                // Each preference key starting with `SNAPSHOT_IUMF_` holds a comma-separated list
                // of file names. All the names are collected first and then matched against
                // `mediaFiles`.
                val oldSnapshots: MutableList<String> = ArrayList()
                for (key in defaultSharedPreferences.all.keys) {
                    if (key.startsWith("SNAPSHOT_IUMF_")) {
                        val snapshots = defaultSharedPreferences.getString(key, "")
                        if (snapshots != null && !TextUtils.isEmpty(snapshots)) {
                            oldSnapshots.addAll(snapshots.split(","))
                        }
                    }
                }
                // Each snapshot name removes at most one media file, matched case-insensitively,
                // and the `break` keeps the index loop valid after `removeAt`. Excluded files stay
                // on disk and are not counted in the steps.
                for (s in oldSnapshots) {
                    for (i in mediaFiles.indices) {
                        if (mediaFiles[i].name.equals(s, true)) {
                            mediaFiles.removeAt(i)
                            break
                        }
                    }
                }
                // Update the total step count for the full file upload.
                profiler.totalSteps += mediaFiles.size + dataFiles.size
            }
        }
    }

    /**
     * Upload charging requirement.
     */
    fun isChargingRequirementMet(context: Context): Boolean {
        // The check applies only when `pref_upload_when_plugged` is true. Otherwise the method
        // returns true at once.
        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        var requirementMet = true
        when (defaultSharedPreferences.getBoolean("pref_upload_when_plugged", false)) {
            true -> {
                // check if connected to charger
                val batteryStatus = Layouts.appContext.registerReceiver(
                    null,
                    IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                )
                // `registerReceiver` with a null receiver returns the last sticky battery
                // broadcast. If it is missing, or has no plugged extra, `chargePlug` is -1.
                val chargePlug = batteryStatus?.run {
                    getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
                } ?: -1

                if (chargePlug == BatteryManager.BATTERY_PLUGGED_AC) {
                    requirementMet = true
                }

                if (chargePlug == BatteryManager.BATTERY_PLUGGED_USB) {
                    requirementMet = true
                }

                if (chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                    requirementMet = true
                }

                // Only a value of 0 (on battery) turns the result false. AC, USB, wireless and the
                // -1 fallback all leave `requirementMet` true.
                if (chargePlug == 0) {
                    requirementMet = false
                }
            }
            false -> {}
        }
        return requirementMet
    }

    /**
     * Reads the records from the cursor and creates data packets for
     * uploading.
     */
    private fun cursorToJson(
        type: StudyActivityTypes, cursor: Cursor
    ): JSONArray {
        // `uuid` keeps the last id read so the error log can name the row that failed. `uuids`
        // collects every id read, including rows that later fail conversion.
        var uuid = ""
        var uuids = ""
        var error = false
        val responses = JSONArray()

        // The do/while reads the current row before advancing, so the caller must already have
        // moved the cursor to its first row. `uploadActivityResponses` does this with
        // `moveToFirst`.
        do {
            var activityID = -1
            try {
                val response = JSONObject()
                // Exceptions other than `JSONException`, such as a missing column from
                // `getColumnIndexOrThrow`, are not caught here. They propagate to
                // `uploadActivityResponses`, whose `finally` closes the cursor.
                uuid =
                    cursor.getString(cursor.getColumnIndexOrThrow("uuid"))
                if (TextUtils.isEmpty(uuids)) {
                    uuids += uuid
                } else {
                    uuids += ",$uuid"
                }
                // clear the stored progress of the session
                PreferenceManager.getDefaultSharedPreferences(VectorApplication.appContext).edit()
                    .remove(StudyActivitySession.Companion.sessionProgressKey(uuid))
                    .remove(StudyActivitySession.Companion.eventCountKey(uuid)).apply()

                response.put("uuid", uuid)

                response.put(
                    "version", cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            "version"
                        )
                    )
                )

                response.put(
                    "study_id", cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            "study_id"
                        )
                    )
                )

                activityID = cursor.getInt(
                    cursor.getColumnIndexOrThrow(
                        "activity_id"
                    )
                )
                response.put(
                    "activity_id", activityID
                )

                response.put(
                    "tl_id", cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            "tl_id"
                        )
                    )
                )

                response.put(
                    "tl_type_id", cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            "tl_type_id"
                        )
                    )
                )

                response.put(
                    "r_time_ms", cursor.getLong(
                        cursor.getColumnIndexOrThrow(
                            "r_time_ms"
                        )
                    )
                )

                response.put(
                    "s_time_ms", cursor.getLong(
                        cursor.getColumnIndexOrThrow(
                            "s_time_ms"
                        )
                    )
                )

                response.put(
                    "p_time_ms", cursor.getLong(
                        cursor.getColumnIndexOrThrow(
                            "p_time_ms"
                        )
                    )
                )

                response.put(
                    "status_id", cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            "status_id"
                        )
                    )
                )

                val hierarchyStr = cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        "initial_survey_hierarchy"
                    )
                )
                // The stored hierarchy text must parse as a JSON array. Otherwise `JSONException`
                // skips this row, and the rows that follow are still processed.
                response.put("initial_survey_hierarchy", JSONArray(hierarchyStr))

                val responsesNotEmpty =
                    cursor.getString(cursor.getColumnIndexOrThrow("responses"))
                // An empty or null `responses` column is sent as an empty array ("[]") rather than
                // failing the parse.
                val responsesStr =
                    if (TextUtils.isEmpty(responsesNotEmpty)) "[]" else responsesNotEmpty

                response.put("responses", JSONArray(responsesStr))

                responses.put(response)
            } catch (ex: JSONException) {
                // A failed row is left out of the result, but the loop goes on, so the returned
                // array can be shorter than the cursor's row count.
                error = true
                getLogger().error("Failed converting activity# $activityID session $uuid responses. Error: ${ex.message}")
            }
        } while (cursor.moveToNext())

        if (error) {
            // One failure in any row marks the whole conversion with `INTERNAL_ERROR`. The failure
            // audit event is sent only for surveys.
            profiler.updateStatus(UploadStatus.INTERNAL_ERROR)
            getLogger().warning(
                "Failed uploading ${type.getName()} responses. Error: Cannot convert responses to json."
            )
            if (type == StudyActivityTypes.SURVEY) {
                Audit.AldatiaLog.sendToAudit(
                    AnalyticsEvent.UploadSurveyRespFailedEvent(profiler.startTime, profiler.status.id)
                )
            }
        }

        getLogger().info("Attempting to upload $uuids ${type.getName()} sessions.")
        return responses
    }

    /**
     * Starts the responses upload job.
     * @param isAutomatic whether the upload was started automatically
     * @param isForced upload regardless of the Wi-Fi and charging preferences
     */
    fun startUploadAsync(isAutomatic: Boolean, isForced: Boolean) {
        (Layouts.appContext as AuditComponentProvider).also {
            // Audit events are synced on every call, even when an upload is already running and
            // the method then returns.
            it.provideAuditComponent().auditServiceProvider.get().syncEvents()
        }

        // This early check avoids launching a coroutine while a run is active. The binding check
        // is repeated under a lock in `uploadData`.
        if (profiler.status !in arrayOf(
                UploadStatus.UNKNOWN,
                UploadStatus.UPLOAD_FINISHED
            )
        ) {
            return
        }

        scope.launch {
            // The run is treated as neither automatic nor forced depending on the caller's flags,
            // and it runs on the IO scope.
            uploadData(isAutomatic, isForced)
        }
    }

    /**
     * Runs the upload on the calling thread when no upload is in progress.
     */
    fun startUploadIfIdle() {
        (Layouts.appContext as AuditComponentProvider).also {
            // As in `startUploadAsync`, audit events are synced before the idle check.
            it.provideAuditComponent().auditServiceProvider.get().syncEvents()
        }

        if (profiler.status !in arrayOf(
                UploadStatus.UNKNOWN,
                UploadStatus.UPLOAD_FINISHED
            )
        ) {
            return
        }

        // Blocks the calling thread for the whole run, as an automatic, non-forced upload, so it
        // must not be called from the main thread.
        uploadData(true, false)
    }

    /**
     * Updates the upload status.
     */
    private fun updateStatus(status: UploadStatus) {
        // Beyond setting the profiler status, this schedules `CollectionUtils.monitorUpdate` on
        // the UI thread. Calls that use `profiler.updateStatus` directly skip that step.
        profiler.updateStatus(status)
        VectorApplication.runOnUIThread {
            CollectionUtils.monitorUpdate()
        }
    }

    /**
     * Uploads stored activity records of one type in pages of five. It deletes locally only the
     * sessions the server lists in `sessions_completed`, so the rest remain for a later run.
     */
    private fun uploadActivityResponses(type: StudyActivityTypes) {
        val query = DbQuery.Builder()
        query.params.projection = ActivityRecordContract.ALL_COLUMNS
        query.params.uri = ActivityRecordContract.CONTENT_URI
        // Records are selected by the enum's ordinal, so the stored `activity_type_id` values
        // depend on the declaration order of `StudyActivityTypes`.
        query.params.selection = "activity_type_id=${type.ordinal}"
        // Ascending `r_time_ms` sends the oldest sessions in the first pages.
        query.sortBy("r_time_ms", DbQuery.Sort.ASCENDING)

        val cursor = query.query()

        if (cursor == null) {
            getLogger().info("Not uploading activity responses. Null cursor.")
            return
        }

        // `moveToFirst` also puts the cursor on the first row, which `cursorToJson` requires.
        if (!cursor.moveToFirst() || cursor.count == 0) {
            // no records
            cursor.close()
            return
        }

        // The `finally` closes the cursor even if the conversion throws.
        val allResponses: JSONArray = try {
            cursorToJson(type, cursor)
        } finally {
            cursor.close()
        }

        if (allResponses.length() == 0) {
            getLogger().info(
                "Skip uploading ${type.getName()} responses. No response is available"
            )
            return
        }

        // Pages hold at most five sessions each. For example, 12 responses become three requests
        // of 5, 5 and 2 sessions.
        val paginatedResponses = paginate(allResponses, 5)
        for (responses in paginatedResponses) {
            if (responses.length() == 0) {
                getLogger().info(
                    "Skip uploading ${type.getName()} responses. " +
                            "No response is available"
                )
                continue
            }

            val json = JSONObject()
            try {
                json.put("sessions_responses", responses)
            } catch (ex: JSONException) {
                profiler.updateStatus(UploadStatus.INTERNAL_ERROR)
                getLogger().error(
                    "Failed uploading ${type.getName()} responses. " +
                            "Error: Cannot convert responses to json."
                )

                if (type == StudyActivityTypes.SURVEY) {
                    Audit.AldatiaLog.sendToAudit(
                        AnalyticsEvent.UploadSurveyRespFailedEvent(profiler.startTime, profiler.status.id)
                    )
                }
                continue
            }

            val sessionResponses = json.toString()
            if (sessionResponses.isNotEmpty()) {
                // proceed when we have valid data
                Audit.AldatiaLog.sendToAudit(
                    AnalyticsEvent.UploadSurveyRespStartedEvent()
                )

                val responseCount: Int = responses.length()

                // Surveys and web activities post to different endpoints under the same base URL.
                val requestSender = Request.Builder()
                    .url(
                        if (type == StudyActivityTypes.SURVEY)
                            CoroutineUtils.baseUrl(false) + "api/study/survey/session/responses/"
                        else CoroutineUtils.baseUrl(false) + "api/study/web/session/responses/"
                    )
                val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("device_id", DeviceUtils.deviceId)
                    .addFormDataPart("app_version_code", Utils.versionCode.toString())
                    .addFormDataPart(
                        "os_version", Build.VERSION.RELEASE
                    )
                    .addFormDataPart(
                        "payload", sessionResponses
                    )
                    .build()

                val request = requestSender
                    .method("POST", requestBody)
                    .build()

                try {
                    // Lazily creates the shared `NetworkUtils` instance, locking on its companion
                    // so that concurrent first calls build only one.
                    val networkUtils = synchronized(NetworkUtils.Companion) {
                        if (NetworkUtils.instance == null) {
                            NetworkUtils.instance = NetworkUtils()
                        }
                        NetworkUtils.instance!!
                    }
                    val response = networkUtils.okHttpClient.newCall(request).execute()
                    response.use { response ->
                        if (response.isSuccessful) {
                            try {
                                // A success body without `sessions_completed`, or one that is not
                                // JSON, throws `JSONException` and goes to `handleParseFailure`.
                                // In that case no local records are deleted and no progress is
                                // added.
                                val str: String = response.body?.string() ?: ""
                                val completed =
                                    JSONObject(str).getJSONArray("sessions_completed")
                                val completedSessions = Array(completed.length()) { "" }

                                for (cnt in 0 until completed.length()) {
                                    completedSessions[cnt] = completed.getString(cnt)
                                }

                                if (completed.length() != 0) {
                                    // remove completed records
                                    var formattedSessions = ""
                                    for (session in completedSessions) {
                                        if (!TextUtils.isEmpty(formattedSessions)) {
                                            formattedSessions += ","
                                        }
                                        // quotes are doubled so the server's ids stay SQL literals
                                        formattedSessions += "'${session.replace("'", "''")}'"
                                    }
                                    // For example, completed ids a1 and b2 give the selection
                                    // `uuid IN ('a1','b2')`.
                                    val selection = "uuid IN ($formattedSessions)"

                                    val deleteQuery = DbQuery.BuilderFactory.create()
                                    deleteQuery.setUri(ActivityRecordContract.CONTENT_URI)
                                    deleteQuery.params.selection = selection
                                    val deleted = deleteQuery.delete()

                                    getLogger().info("Removing $formattedSessions sessions from the database. Removed $deleted items.")
                                }

                                if (type == StudyActivityTypes.SURVEY) {
                                    Audit.AldatiaLog.sendToAudit(
                                        AnalyticsEvent.UploadSurveyRespFinishedEvent(profiler.startTime, completedSessions)
                                    )
                                }

                                // Counts the payload size in whole kilobytes, rounded down, so a
                                // 1500-byte payload adds 1 and a 900-byte one adds 0.
                                profiler.bytesUploaded += json.toString().toByteArray(Charsets.UTF_8).size / 1024
                                // Progress advances by every response in the page, even when the
                                // server completes only some of them.
                                profiler.addProgress(responseCount)
                                updateStatus(UploadStatus.FILE_UPLOAD_SUCCESSFUL)

                                getLogger().info("Successfully uploaded a batch of ${type.getName()} responses.")
                            } catch (ex: JSONException) {
                                handleParseFailure(type, ex)
                            } catch (ex: UnsupportedEncodingException) {
                                handleParseFailure(type, ex)
                            } catch (ex: SQLiteException) {
                                handleParseFailure(type, ex)
                            }
                        } else {
                            // The whole page counts as failed. A status of 500 is recorded as
                            // `INTERNAL_SERVER_ERROR`, and any other non-2xx code, such as 404, as
                            // `NETWORK_REQUEST_ERROR`.
                            profiler.addFailure(responseCount)
                            profiler.updateStatus(
                                if (response.code == 500) UploadStatus.INTERNAL_SERVER_ERROR else UploadStatus.NETWORK_REQUEST_ERROR
                            )

                            if (type == StudyActivityTypes.SURVEY) {
                                Audit.AldatiaLog.sendToAudit(
                                    AnalyticsEvent.UploadSurveyRespFailedEvent(profiler.startTime, profiler.status.id)
                                )
                            }

                            // The specific cause is set on the profiler first without the UI
                            // update. Then `FILE_UPLOAD_FAILED` is set together with the UI
                            // update.
                            updateStatus(UploadStatus.FILE_UPLOAD_FAILED)
                            getLogger().error("Failed uploading ${type.getName()} responses. Status code: ${response.code} Report: ${response.message}")
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from sending or reading the call, such as an `IOException`
                    // from `execute`, fails the whole page with `NETWORK_REQUEST_ERROR`. The loop
                    // then moves on to the next page.
                    profiler.addFailure(responseCount)
                    profiler.updateStatus(UploadStatus.NETWORK_REQUEST_ERROR)

                    if (type == StudyActivityTypes.SURVEY) {
                        Audit.AldatiaLog.sendToAudit(
                            AnalyticsEvent.UploadSurveyRespFailedEvent(profiler.startTime, profiler.status.id)
                        )
                    }

                    updateStatus(UploadStatus.FILE_UPLOAD_FAILED)
                    getLogger().error("Failed uploading ${type.getName()} responses. Status code: 0 Report: ${e.message}")
                }
            }
        }
    }

    /**
     * Shared handling for a successful HTTP response whose body could not be parsed or whose local
     * delete failed. It sets `INTERNAL_ERROR`, sends the survey failure audit, and adds no failure
     * count.
     */
    private fun handleParseFailure(type: StudyActivityTypes, ex: Exception) {
        profiler.updateStatus(UploadStatus.INTERNAL_ERROR)

        if (type == StudyActivityTypes.SURVEY) {
            Audit.AldatiaLog.sendToAudit(
                AnalyticsEvent.UploadSurveyRespFailedEvent(profiler.startTime, profiler.status.id)
            )
        }
        getLogger().error("Failed parsing the result of the ${type.getName()} session responses submission json. Error: ${ex.message}")
    }

    /**
     * Uploads the given files to the server.
     */
    private fun uploadFiles(files: ArrayList<File>) {
        // `TaskManager.lock` is held for the whole batch and released in `finally`, so work that
        // takes the same lock waits until every file has been tried.
        TaskManager.lock.lock()
        try {
            for ((idx, f) in files.withIndex()) {

                val request = try {
                    // empty files are deleted and counted as uploaded
                    if (f.length() == 0L) {
                        f.delete()
                        profiler.addProgress(1)
                        updateStatus(UploadStatus.FILE_UPLOAD_SUCCESSFUL)
                        continue
                    }

                    val readyToPostRequest = MultipartBody.Builder()
                    readyToPostRequest
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("device_id", DeviceUtils.deviceId)
                        .addFormDataPart("app_version_code", Utils.versionCode.toString())
                        .addFormDataPart(
                            "os_version", Build.VERSION.RELEASE
                        )
                    readyToPostRequest.addPart(
                        MultipartBody.Part.createFormData(
                            "data", f.name, f.asRequestBody(
                                "application/octet-stream".toMediaType()
                            )
                        )
                    )

                    Request.Builder()
                        .url(
                            CoroutineUtils.baseUrl(true) + "api/study/user/upload/"
                        )
                        .method("POST", readyToPostRequest.build())
                        .build()
                } catch (ex: Exception) {
                    // If building the request fails (for example, the file cannot be read), the
                    // file counts as one failure and stays on disk.
                    profiler.addFailure(1)
                    profiler.updateStatus(UploadStatus.INTERNAL_ERROR)

                    updateStatus(UploadStatus.FILE_UPLOAD_FAILED)
                    getLogger().error("File upload failed. Error: ${ex.message}")
                    continue
                }

                try {
                    val networkUtils = synchronized(NetworkUtils.Companion) {
                        if (NetworkUtils.instance == null) {
                            NetworkUtils.instance = NetworkUtils()
                        }
                        NetworkUtils.instance!!
                    }
                    val response = networkUtils.okHttpClient.newCall(
                        request
                    ).execute()
                    response.use { response ->

                        if (response.isSuccessful) {
                            getLogger().debug(
                                "File upload was successful. Deleting the file at: %s", files[idx].absolutePath
                            )
                            // The size is read before `f.delete()`, because a deleted file reports
                            // a length of 0. Sizes are in whole kilobytes, rounded down.
                            profiler.bytesUploaded += f.length() / 1024
                            profiler.addProgress(1)
                            f.delete()
                            updateStatus(UploadStatus.FILE_UPLOAD_SUCCESSFUL)

                        } else {
                            // The file is kept on a failed response, so a later run retries it.
                            profiler.addFailure(1)
                            profiler.updateStatus(
                                if (response.code == 500) UploadStatus.INTERNAL_SERVER_ERROR else UploadStatus.NETWORK_REQUEST_ERROR
                            )

                            updateStatus(UploadStatus.FILE_UPLOAD_FAILED)
                            getLogger().error("File upload failed. Status code: " + response.code + " Report: " + response.message + " File: " + f.absolutePath)
                        }
                    }
                } catch (ex: Exception) {
                    // Network exceptions leave the file in place and count as one failure, and the
                    // loop continues with the next file.
                    profiler.addFailure(1)
                    profiler.updateStatus(UploadStatus.NETWORK_REQUEST_ERROR)

                    updateStatus(UploadStatus.FILE_UPLOAD_FAILED)
                    getLogger().error("File upload failed. Status code: 0 Report: ${ex.message} File: ${f.absolutePath}")
                }
            }
        } finally {
            TaskManager.lock.unlock()
        }
    }

    /**
     * Wifi connectivity requirement.
     */
    fun isWifiConnected(context: Context): Boolean {
        // Returns true when the Wi-Fi-only preference is off. When it is on, returns true only if
        // the device is connected and the Wi-Fi network info reports connected.
        val defaultSharedPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
        var hasWifi = false
        if (SettingsActivity.isUploadViaWifiOnly(defaultSharedPreferences)) {
            if (DeviceUtils.isConnected()) {
                val connectivityManager = Layouts.appContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val ni = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (ni != null && ni.isConnected) {
                    hasWifi = true
                }
            }
        }
        return hasWifi || !SettingsActivity.isUploadViaWifiOnly(defaultSharedPreferences)
    }

    /**
     * Starts the data upload routines.
     */
    private fun uploadData(isAutomatic: Boolean, isForced: Boolean) {
        // The status check and the switch to `UPLOAD_STARTED` happen under one lock. When two
        // callers race, only the first passes, and the other returns while the status is no longer
        // idle.
        synchronized(this) {
            if (profiler.status !in arrayOf(
                    UploadStatus.UNKNOWN,
                    UploadStatus.UPLOAD_FINISHED
                )
            ) {
                return
            }
            // The profiler's audit flag follows whether this run was started automatically.
            profiler.auditEnabled = isAutomatic
            updateStatus(UploadStatus.UPLOAD_STARTED)
        }
        if (!DeviceUtils.isConnected()) {
            getLogger().debug("Not connected to the Internet. Skipping the data upload")
            // Without a connection the run ends at once. Setting `UPLOAD_FINISHED` returns the
            // guard to idle so a later call can start again.
            profiler.updateStatus(UploadStatus.UPLOAD_FILES_FAILED_NO_CONNECTION)
            updateStatus(UploadStatus.UPLOAD_FINISHED)
            return
        }

        // A forced run skips the Wi-Fi and charging checks entirely.
        if (!isForced) {
            val context: Context = VectorApplication.appContext
            if (!(isWifiConnected(context) && isChargingRequirementMet(context))) {
                // automatic uploads still post the activity responses
                if (isAutomatic) {
                    prepareFiles()
                    uploadActivityResponses(StudyActivityTypes.SURVEY)
                    uploadActivityResponses(StudyActivityTypes.WEB)
                    updateStatus(UploadStatus.SURVEY_RESPONSES_UPLOADED)
                }
                profiler.updateStatus(UploadStatus.UPLOAD_FILES_FAILED_USER_PREFS)
                updateStatus(UploadStatus.UPLOAD_FINISHED)
                return
            }
        }

        // prepare the files for uploading
        prepareFiles()
        // upload responses first
        uploadActivityResponses(StudyActivityTypes.SURVEY)
        // Survey responses go first, then web responses, and only after both are the media files
        // and then the data files sent.
        uploadActivityResponses(StudyActivityTypes.WEB)
        updateStatus(UploadStatus.SURVEY_RESPONSES_UPLOADED)
        // upload media files
        uploadFiles(mediaFiles)

        updateStatus(UploadStatus.SURVEY_MEDIA_FILES_UPLOADED)
        // upload data files
        uploadFiles(dataFiles)
        updateStatus(UploadStatus.DATA_FILES_UPLOADED)

        getLogger().debug("Done uploading the files.")
        // The last-upload time is stored only on this full path, not when the run ends early for
        // lack of connection or preferences.
        PreferenceManager.getDefaultSharedPreferences(VectorApplication.appContext).edit()
            .putLong(
                "dss_last_upload_time",
                System.currentTimeMillis()
            ).apply()
        // Returning to `UPLOAD_FINISHED` makes the uploader idle, so `startUploadAsync` and
        // `startUploadIfIdle` will accept the next run.
        updateStatus(UploadStatus.UPLOAD_FINISHED)
    }

    /**
     * Splits [array] into consecutive pages of at most [pageSize] items, keeping their order.
     */
    private fun paginate(array: JSONArray, pageSize: Int): List<JSONArray> {
        val pages = ArrayList<JSONArray>()
        var page = JSONArray()
        for (i in 0 until array.length()) {
            // A full page is stored only when the next item arrives, and the partial last page is
            // added after the loop. An empty input gives an empty list.
            if (page.length() == pageSize) {
                pages.add(page)
                page = JSONArray()
            }
            page.put(array.get(i))
        }
        if (page.length() > 0) {
            pages.add(page)
        }
        return pages
    }

    fun getLogger(): Audit.AldatiaLog {
        // The tag is set on the shared `Audit.aldatiaLog` instance on every call before it is
        // returned, so each log call here carries this object's tag.
        Audit.aldatiaLog.setTag(DataUploader::class.java.simpleName)
        return Audit.aldatiaLog
    }
}
