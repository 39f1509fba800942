/*
 * Stores and loads research studies through Android content providers. Each study is one row in
 * the study table, its data streams are rows in a streams table keyed by study_id, and its
 * activities come from the reminder provider. Two private builders turn a database row or server
 * JSON into an AldatiaStudy. Both builders also put that study's streams into the shared
 * StreamManager.studyStreams map, so any read refreshes the map. Most public methods return
 * Resource.Success or Resource.Error instead of throwing. Two methods expose Flows built with
 * QueryFlow.observe on the study table URI, with rows mapped on Dispatchers.IO.
 */
package com.aldatia.base_app.features.study.cache

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.aldatia.audit.Audit
import com.aldatia.base_app.activities.StudyActivity
import com.aldatia.base_app.data.Stream
import com.aldatia.base_app.data.StreamManager
import com.aldatia.base_app.data.StreamType
import com.aldatia.base_app.data.StudyStreams
import com.aldatia.base_app.features.chat.StudyFeaturesModel
import com.aldatia.base_app.features.study.data.store.StudyCache
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.tools.I18nString
import com.aldatia.base_app.tools.Period
import com.aldatia.shared.cache.QueryFlow
import com.aldatia.shared.cache.mapToList
import com.aldatia.shared.cache.mapToOneOrNull
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import com.aldatia.shared.cache.provider.ReminderContentUris
import unnamed.Resource
import unnamed.StudyActivityComparator
import unnamed.StudyContract
import unnamed.StudyStreamsContract

/**
 * Maps studies to and from the provider tables. The column each field is read from in
 * getStudyByCursor must stay paired with the column saveStudy and saveStudies write it to.
 * Otherwise a saved study reads back with its fields swapped.
 */
class StudyCacheImp(val context: Context) : StudyCache {
    companion object {
        /**
         * Each access sets the tag on the shared Audit.aldatiaLog, so calls through this property
         * log under StudyCacheImp.
         */
        private val logger: Audit.AldatiaLog
            get() = Audit.aldatiaLog.apply {
                setTag("StudyCacheImp")
            }
    }

    /**
     * Taken once from the context when the object is built, and used for every query, insert,
     * update and delete below.
     */
    private var contentResolver: ContentResolver = context.contentResolver

    /**
     * Builds a study from the row the cursor is on now, without moving that cursor. Any missing
     * column, unparsable JSON text or out-of-range status makes this throw to the caller.
     */
    private fun getStudyByCursor(cursor: Cursor, streamsOnly: Boolean): AldatiaStudy {
        val study = AldatiaStudy()
        study.studyId = cursor.getInt(cursor.getColumnIndexOrThrow("server_id"))
        study.name = I18nString.fromJson(JSONObject(cursor.getString(cursor.getColumnIndexOrThrow(
            "name"))))
        study.description = I18nString.fromJson(
            JSONObject(cursor.getString(
                cursor.getColumnIndexOrThrow("desc"))))
        study.startDate.timeInMillis = cursor.getLong(cursor.getColumnIndexOrThrow(
            "start_time_ms"))
        study.endDate.timeInMillis = cursor.getLong(cursor.getColumnIndexOrThrow(
            "end_time_ms"))
        study.instructions = I18nString.fromJson(JSONObject(cursor.getString(cursor.getColumnIndexOrThrow(
            "org_name"))))
        study.contactInfo = I18nString.fromJson(JSONObject(cursor.getString(cursor.getColumnIndexOrThrow(
            "app_bg"))))
        // status_id holds the enum ordinal written by saveStudy, so it indexes values() directly
        // with no offset. A value outside the enum's range throws ArrayIndexOutOfBoundsException.
        study.status = AldatiaStudy.StudyStatus.values()[cursor.getInt(cursor.getColumnIndexOrThrow(
            "status_id"))]
        study.enabled = cursor.getInt(cursor.getColumnIndexOrThrow(
            "show_streams")) != 0
        study.paused = cursor.getInt(cursor.getColumnIndexOrThrow(
            "upload_via_wifi_only")) != 0
        study.consentRequired = cursor.getInt(cursor.getColumnIndexOrThrow(
            "verify_phone")) != 0
        study.hasContactInfo = cursor.getInt(cursor.getColumnIndexOrThrow(
            "verify_email")) != 0
        study.privacyPolicy = I18nString.fromJson(JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("auto_triggerred_activities_title"))))
        study.researcherName = I18nString.fromJson(JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("no_activity_msg"))))
        study.irbNumber = I18nString.fromJson(JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("user_triggered_activities_title"))))
        study.settings = JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("beacon_mapping")))
        // The notification_templates column is kept as raw text in externalKey and parsed again
        // into notificationTemplates, so both fields come from the same string.
        study.externalKey = cursor.getString(cursor.getColumnIndexOrThrow("notification_templates"))
        study.notificationTemplates =
            AldatiaStudy.parseNotificationTemplates(study.externalKey)
        study.hasPrivacyPolicy =
            cursor.getInt(cursor.getColumnIndexOrThrow("has_participant_chat")) != 0
        study.hasIrbNumber =
            cursor.getInt(cursor.getColumnIndexOrThrow("has_voice_chat")) != 0
        study.hasResearcherName =
            cursor.getInt(cursor.getColumnIndexOrThrow("has_video_chat")) != 0


        val streamResolver = contentResolver
        // Streams are read through their own cursor, filtered by this study's server id, so the
        // caller's study cursor keeps its position.
        val streamCursor = streamResolver.query(
            StudyStreamsContract.CONTENT_URI, StudyStreamsContract.PROJECTION,
            "study_id = ?", arrayOf(study.studyId.toString()),
            null
        )
        val streams = ArrayList<Stream>()
        if (streamCursor != null) {
            if (streamCursor.moveToFirst()) {
                do {
                    val studyId = study.studyId
                    val candidate = Stream()
                    // Rows that cannot be read or have an unknown stream type are skipped
                    val stream: Stream? = try {
                        candidate.streamId = streamCursor.getInt(streamCursor.getColumnIndexOrThrow("stream_id"))
                        candidate.isCloudBased =
                            streamCursor.getInt(streamCursor.getColumnIndexOrThrow("is_cloud_based")) == 1
                        // Cloud-based streams use the stream type with id -1
                        val type = if (candidate.isCloudBased) {
                            StreamType.fromId(-1)
                        } else {
                            StreamType.fromId(candidate.streamId)
                        }
                        candidate.type = type
                        if (type != null) {
                            candidate.studyId = studyId
                            candidate.label = I18nString.fromJson(
                                JSONObject(streamCursor.getString(streamCursor.getColumnIndexOrThrow("label"))))
                            candidate.description = I18nString.fromJson(
                                JSONObject(streamCursor.getString(streamCursor.getColumnIndexOrThrow("desc"))))
                            candidate.isMandatory =
                                streamCursor.getInt(streamCursor.getColumnIndexOrThrow("mandatory")) == 1
                            candidate.icon = streamCursor.getString(streamCursor.getColumnIndexOrThrow("icon"))
                            candidate.isAccessGranted =
                                streamCursor.getInt(streamCursor.getColumnIndexOrThrow("is_access_granted")) == 1
                            candidate.categoryId = streamCursor.getInt(streamCursor.getColumnIndexOrThrow("category_id"))
                            candidate.categoryLabel =
                                streamCursor.getString(streamCursor.getColumnIndexOrThrow("category_label"))
                            candidate.categoryDescription =
                                streamCursor.getString(streamCursor.getColumnIndexOrThrow("category_desc"))
                            candidate.categoryIcon =
                                streamCursor.getString(streamCursor.getColumnIndexOrThrow("category_icon"))
                            candidate
                        } else {
                            null
                        }
                    } catch (e: Exception) {
                        null
                    }
                    if (stream != null) {
                        streams.add(stream)
                    }
                } while (streamCursor.moveToNext())
            }
            streamCursor.close()
        }
        // The map entry for this study id is replaced on every build, even when streamsOnly is
        // true. When no stream row qualifies, the entry becomes an empty StudyStreams rather than
        // being removed.
        StreamManager.studyStreams.put(study.studyId, StudyStreams(streams))

        // With streamsOnly, activities are neither queried nor sorted, so study.activities stays
        // as AldatiaStudy() created it.
        if (streamsOnly) {
            return study
        }

        val activityCursor = contentResolver.query(
            ReminderContentUris.CONTENT_URI, ReminderContentUris.PROJECTION,
            "study_id = ?", arrayOf(study.studyId.toString()),
            null
        )
        if (activityCursor != null) {
            try {
                if (activityCursor.moveToFirst()) {
                    do {
                        // An exception here still closes the cursor through the finally block. It
                        // then leaves this method, and getStudy and getStudies turn it into
                        // Resource.Error.
                        val activity = StudyActivity.loadFromCursor(activityCursor, study)
                        study.activities.add(activity)
                    } while (activityCursor.moveToNext())
                }
            } finally {
                activityCursor.close()
            }
        }
        // Sorts even when no activity rows were found, so the list order always follows
        // StudyActivityComparator.
        Collections.sort(study.activities, StudyActivityComparator())
        return study
    }

    /**
     * Builds a study from one server entry. The study data is nested under "study", while the
     * start and end times are read from the outer object. Every study built here is marked ACTIVE,
     * matching the filter in getStudies(JSONArray).
     */
    private fun getStudyFromRegJson(
        response: JSONObject,
        streamsOnly: Boolean
    ): AldatiaStudy {
        val study = AldatiaStudy()

        study.status = AldatiaStudy.StudyStatus.ACTIVE

        val studyJson = response.getJSONObject("study")
        val startTime = response.getLong("start_time_ms")
        val endTime = response.getLong("end_time_ms")

        study.studyId = studyJson.getInt("id")
        // Fields are stored in the same study properties getStudyByCursor fills from the equally
        // named columns, so a study built here and saved with saveStudy reads back the same way.
        study.name = I18nString.fromJsonWithKey("name", studyJson)
        study.description = I18nString.fromJsonWithKey("desc", studyJson)
        study.startDate.timeInMillis = startTime
        study.endDate.timeInMillis = endTime
        study.instructions = I18nString.fromJsonWithKey("org_name", studyJson)
        study.contactInfo =
            I18nString.fromJsonOrDefault("app_bg", studyJson)
        study.enabled = studyJson.getBoolean("show_streams")
        study.paused = studyJson.optBoolean("upload_via_wifi_only")
        study.consentRequired = studyJson.optBoolean("verify_phone")
        study.hasContactInfo = studyJson.optBoolean("verify_email")
        study.privacyPolicy = I18nString.fromJsonWithKey("auto_triggerred_activities_title", studyJson)
        study.researcherName = I18nString.fromJsonWithKey("no_activity_msg", studyJson)
        study.irbNumber = I18nString.fromJsonWithKey("user_triggered_activities_title", studyJson)
        // A missing or non-object beacon_mapping becomes an empty JSONObject. This keeps settings
        // non-null, so saveStudy writes "{}" and getStudyByCursor can parse it back.
        study.settings = studyJson.optJSONObject("beacon_mapping")
        if (study.settings == null) {
            study.settings = JSONObject()
        }
        // The templates array is turned into text so that it has the same shape as the
        // notification_templates column read by getStudyByCursor.
        study.externalKey = studyJson.getJSONArray("notification_templates").toString()
        study.notificationTemplates =
            AldatiaStudy.parseNotificationTemplates(study.externalKey)
        study.hasPrivacyPolicy = studyJson.optBoolean("has_participant_chat", false)
        study.hasResearcherName = studyJson.optBoolean("has_video_chat", false)
        study.hasIrbNumber = studyJson.optBoolean("has_voice_chat", false)



        val streamsJson = studyJson.getJSONArray("streams")
        val streams = ArrayList<Stream>()
        for (i in 0 until streamsJson.length()) {
            val streamJson = streamsJson.getJSONObject(i)
            val studyId = study.studyId
            val candidate = Stream()
            // Entries that cannot be parsed or have an unknown stream type are skipped
            val stream: Stream? = try {
                candidate.streamId = streamJson.getInt("data_source_id")
                candidate.isCloudBased = streamJson.optBoolean("is_cloud", false)
                // Cloud-based streams use the stream type with id -1
                val type = if (candidate.isCloudBased) {
                    StreamType.fromId(-1)
                } else {
                    StreamType.fromId(candidate.streamId)
                }
                candidate.type = type
                if (type != null) {
                    candidate.studyId = studyId
                    candidate.label = I18nString.fromJsonWithKey("label", streamJson)
                    candidate.description = I18nString.fromJsonWithKey("desc", streamJson)
                    candidate.isMandatory = streamJson.getBoolean("mandatory")
                    candidate.icon = streamJson.getString("icon")
                    candidate.isAccessGranted = streamJson.optBoolean("access_granted", false)
                    val categoryJson = streamJson.getJSONObject("category")
                    candidate.categoryId = categoryJson.getInt("id")
                    candidate.categoryLabel = categoryJson.getString("label")
                    candidate.categoryDescription = categoryJson.getString("desc")
                    candidate.categoryIcon = categoryJson.getString("icon")
                    candidate
                } else {
                    null
                }
            } catch (e: JSONException) {
                null
            }
            if (stream != null) {
                streams.add(stream)
            }
        }
        // As in getStudyByCursor, the shared stream map is updated before the streamsOnly check,
        // so even a streams-only call replaces the entry for this study id.
        StreamManager.studyStreams.put(study.studyId, StudyStreams(streams))

        if (streamsOnly) {
            return study
        }


        // When study.period is Period.Past, no activities are read from the JSON.
        if (study.period == Period.Past) {
            return study
        }

        if (studyJson.has("activities")) {
            val activitiesJson = studyJson.getJSONArray("activities")
            for (i in 0 until activitiesJson.length()) {
                val activityJson = activitiesJson.getJSONObject(i)
                // loadFromJson may return null, and such entries are skipped. This means the
                // number of activities can be lower than the array length, for example 4 entries
                // with one null give 3 activities.
                val activity = StudyActivity.loadFromJson(activityJson, study,
                    study.studyId)
                if (activity != null) {
                    study.activities.add(activity)
                }
            }

            // Sorting happens only when the "activities" key exists. Without it, the list is left
            // as AldatiaStudy() created it.
            Collections.sort(study.activities, StudyActivityComparator())
        }

        return study
    }

    /**
     * Emits one list for every value QueryFlow.observe produces for the study table URI. Each row
     * becomes a StudyFeaturesModel holding the server id and the three chat flags, and every
     * emission is wrapped in Resource.Success. An empty table gives Success with an empty list.
     */
    override fun getObservableStudiesFeatures(): Flow<Resource<List<StudyFeaturesModel>>> = QueryFlow.observe(
        contentResolver,
        StudyContract.CONTENT_URI
    )
        .mapToList(
            dispatcher = Dispatchers.IO,
            mapper = { cursor: Cursor ->
                StudyFeaturesModel(
                    cursor.getInt(cursor.getColumnIndexOrThrow("server_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("has_participant_chat")) != 0,
                    cursor.getInt(cursor.getColumnIndexOrThrow("has_voice_chat")) != 0,
                    cursor.getInt(cursor.getColumnIndexOrThrow("has_video_chat")) != 0
                )
            }
        )
        .map { Resource.Success(it) }

    /**
     * Reads the same full table as getObservableStudiesFeatures and then picks the first model
     * whose studyId matches. A value where no row matches becomes Resource.Error with a Throwable
     * that carries no message, and the Flow keeps collecting after it.
     */
    override fun getObservableStudyFeatures(studyId: Int): Flow<Resource<StudyFeaturesModel>> = QueryFlow.observe(
        contentResolver,
        StudyContract.CONTENT_URI
    )
        .mapToList(
            dispatcher = Dispatchers.IO,
            mapper = { cursor: Cursor ->
                StudyFeaturesModel(
                    cursor.getInt(cursor.getColumnIndexOrThrow("server_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("has_participant_chat")) != 0,
                    cursor.getInt(cursor.getColumnIndexOrThrow("has_voice_chat")) != 0,
                    cursor.getInt(cursor.getColumnIndexOrThrow("has_video_chat")) != 0
                )
            }
        )
        .map { models ->
            val model = models.firstOrNull { it.studyId == studyId }
            if (model != null) Resource.Success(model) else Resource.Error(Throwable())
        }

    /**
     * Returns only ACTIVE studies. An empty table gives Resource.Success(null), not an empty list.
     * An exception on any row discards all rows and returns Resource.Error with that
     * exception.
     */
    override fun getStudies(streamsOnly: Boolean): Resource<List<AldatiaStudy>> {
        // getStudyByCursor runs for every row before the ACTIVE filter. So inactive studies still
        // have their streams put into StreamManager.studyStreams and, unless streamsOnly is set,
        // their activities loaded. For example, rows with statuses ACTIVE, other, ACTIVE return
        // two studies but refresh three map entries.
        val studies = ArrayList<AldatiaStudy>()
        val result: Resource<List<AldatiaStudy>>
        val proj = StudyContract.PROJECTION
        val resolver = contentResolver
        val cur = resolver.query(StudyContract.CONTENT_URI, proj, null, null, null)
        if (cur != null && cur.moveToFirst()) {
            result = try {
                do {
                    val study = getStudyByCursor(cur, streamsOnly)
                    if (study.status == AldatiaStudy.StudyStatus.ACTIVE) {
                        studies.add(study)
                    }
                } while (cur.moveToNext())
                cur.close()
                // In this class, results are wrapped in Resource.Success and failures in
                // Resource.Error.
                Resource.Success(studies)
            } catch (e: Exception) {
                cur.close()
                Resource.Error(e)
            }
        } else {
            cur?.close()
            result = Resource.Success(null)
        }
        return result
    }

    /**
     * With no matching row, this returns Resource.Error carrying a message. If building the
     * study throws, it returns Resource.Error with no throwable.
     */
    override fun getStudy(serverId: Int, streamsOnly: Boolean): Resource<AldatiaStudy> {
        val proj = StudyContract.PROJECTION
        val resolver = contentResolver
        // The id is passed as a selection argument. Only the first matching row is read, because
        // the cursor is not advanced after moveToFirst.
        val cur = resolver.query(
            StudyContract.CONTENT_URI, proj, "server_id = ?",
            arrayOf(serverId.toString()), null
        )
        val result: Resource<AldatiaStudy>
        if (cur != null && cur.moveToFirst()) {
            result = try {
                val study = getStudyByCursor(cur, streamsOnly)
                cur.close()
                Resource.Success(study)
            } catch (e: Exception) {
                cur.close()
                Resource.Error()
            }

        } else {
            cur?.close()
            result =
                Resource.Error(Throwable("error retrieving studies from the db"))
        }
        return result
    }

    /**
     * Handles studies one at a time: it ends each activity, then deletes the study row and its
     * stream rows. An exception stops the loop and returns Resource.Error, and studies handled
     * before it stay deleted. No activity rows are deleted here.
     */
    override fun removeStudies(studies: List<AldatiaStudy>): Resource<Unit> {
        return try {
            for (study in studies) {
                logger.info("$this: Terminating study.")
                for (activity in study.activities) {
                    activity.terminate()
                }
                // The selection is built by joining text with the integer studyId. A study with no
                // matching row makes delete return 0 and still ends in Success.
                contentResolver.delete(
                    StudyContract.CONTENT_URI,
                    "server_id = " + study.studyId, null)
                contentResolver.delete(
                    StudyStreamsContract.CONTENT_URI,
                    "study_id = " + study.studyId, null)
            }
            Resource.Success(null)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Same steps as removeStudies for one study. Its activities are terminated before the rows are
     * deleted, so a delete failure leaves the study stored but its activities already ended.
     */
    override fun removeStudy(study: AldatiaStudy): Resource<Unit> {
        return try {
            logger.info("$this: Terminating study.")
            for (activity in study.activities) {
                activity.terminate()
            }
            contentResolver.delete(
                StudyContract.CONTENT_URI,
                "server_id = " + study.studyId, null)
            contentResolver.delete(
                StudyStreamsContract.CONTENT_URI,
                "study_id = " + study.studyId, null)
            Resource.Success(null)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Saves each study as a new row, then writes its streams and saves its activities. An
     * exception stops at that study and returns Resource.Error, and studies saved before it stay
     * in the tables. Whether a second save of the same server_id replaces or adds a row depends on
     * the provider's insert.
     */
    override fun saveStudies(studies: List<AldatiaStudy>): Resource<Unit> {
        return try {
            for (study in studies) {
                val values = ContentValues()
                values.put("server_id", study.studyId)
                values.put("name", study.name.toJson().toString())
                values.put(
                    "desc",
                    study.description.toJson().toString()
                )
                values.put("start_time_ms", study.startDate.timeInMillis)
                values.put("end_time_ms", study.endDate.timeInMillis)
                values.put("org_name", study.instructions.toJson().toString())
                // status_id is stored as the 0-based ordinal that getStudyByCursor reads. Server
                // status ids are 1-based and are shifted down before they reach a study.
                values.put("status_id", study.status.ordinal)
                values.put("app_bg", study.contactInfo.toJson().toString())
                // Booleans go into ContentValues as Boolean values. getStudyByCursor reads them
                // back with getInt and treats any nonzero value as true.
                values.put("show_streams", study.enabled)
                values.put("upload_via_wifi_only", study.paused)
                values.put("verify_phone", study.consentRequired)
                values.put("verify_email", study.hasContactInfo)
                values.put("beacon_mapping", study.settings.toString())
                values.put("auto_triggerred_activities_title", study.privacyPolicy.toJson().toString())
                values.put("no_activity_msg", study.researcherName.toJson().toString())
                values.put("user_triggered_activities_title", study.irbNumber.toJson().toString())
                values.put("notification_templates", study.externalKey)
                values.put("has_participant_chat", study.hasPrivacyPolicy)
                values.put("has_voice_chat", study.hasIrbNumber)
                values.put("has_video_chat", study.hasResearcherName)


                contentResolver.insert(StudyContract.CONTENT_URI, values)
                // Streams are written only after the study row is inserted. If the insert throws,
                // no streams or activities for that study are written.
                for (stream in study.streams) {
                    Stream.Companion.writeTo(stream, contentResolver)
                }
                for (activity in study.activities) {
                    activity.save()
                }
            }
            Resource.Success(null)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Single-study form of saveStudies, writing the same columns in the same order. It has the
     * same rule that streams and activities follow the study row insert.
     */
    override fun saveStudy(study: AldatiaStudy): Resource<Unit> {
        return try {
            val values = ContentValues()
            values.put("server_id", study.studyId)
            values.put("name", study.name.toJson().toString())
            values.put(
                "desc",
                study.description.toJson().toString()
            )
            values.put("start_time_ms", study.startDate.timeInMillis)
            values.put("end_time_ms", study.endDate.timeInMillis)
            values.put("org_name", study.instructions.toJson().toString())
            values.put("status_id", study.status.ordinal)
            values.put("app_bg", study.contactInfo.toJson().toString())
            values.put("show_streams", study.enabled)
            values.put("upload_via_wifi_only", study.paused)
            values.put("verify_phone", study.consentRequired)
            values.put("verify_email", study.hasContactInfo)
            values.put("beacon_mapping", study.settings.toString())
            values.put("auto_triggerred_activities_title", study.privacyPolicy.toJson().toString())
            values.put("no_activity_msg", study.researcherName.toJson().toString())
            values.put("user_triggered_activities_title", study.irbNumber.toJson().toString())
            values.put("notification_templates", study.externalKey)
            values.put("has_participant_chat", study.hasPrivacyPolicy)
            values.put("has_voice_chat", study.hasIrbNumber)
            values.put("has_video_chat", study.hasResearcherName)


            contentResolver.insert(StudyContract.CONTENT_URI, values)
            for (stream in study.streams) {
                Stream.Companion.writeTo(stream, contentResolver)
            }
            for (activity in study.activities) {
                activity.save()
            }
            Resource.Success(null)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    /**
     * Overwrites only the three chat columns of the row whose server_id equals
     * studyFeatureParams.studyId. chat maps to has_participant_chat, videoCall to has_video_chat
     * and voiceCall to has_voice_chat.
     */
    override fun updateStudyFeatures(studyFeatureParams: StudyFeaturesModel): Resource<Unit> {
        return try {

            val resolver = contentResolver
            val proj = StudyContract.PROJECTION
            val uri = StudyContract.CONTENT_URI
            // The whole table is queried only to check that it has at least one row, and the
            // cursor is closed right after. An empty table returns Resource.Error before any
            // update.
            val cur = resolver.query(uri, proj, null, null, null)

            if (cur != null && cur.moveToFirst()) {
                cur.close()
                val values = ContentValues()
                values.put("has_participant_chat", studyFeatureParams.chat)
                values.put("has_video_chat", studyFeatureParams.videoCall)
                values.put("has_voice_chat", studyFeatureParams.voiceCall)

                val updatedCount =
                    contentResolver.update(uri, values,
                    "server_id = ?",
                    arrayOf(studyFeatureParams.studyId.toString()))

                // Success needs exactly one updated row. For example, an id with no row gives 0
                // and two rows with that id give 2, and both return Resource.Error.
                if (updatedCount == 1) Resource.Success(null) else
                    Resource.Error(Throwable("error on updating study features"))
            } else {
                cur?.close()
                 Resource.Error(Throwable("error on querying studies"))
            }

        } catch (e: Exception) {
            // Any exception is replaced by a new Throwable with a fixed message, so the original
            // cause is not passed on.
            Resource.Error(Throwable("error on updating study features"))
        }
    }

    /**
     * Builds ACTIVE studies from a server array and skips any entry whose status is missing,
     * unparsable or not ACTIVE. getJSONObject(i) is outside every try, so an element that is not
     * an object throws out of this method.
     */
    override fun getStudies(
        studiesJsonArray: JSONArray,
        streamsOnly: Boolean
    ): Resource<List<AldatiaStudy>> {

        val studies = java.util.ArrayList<AldatiaStudy>()
        val jsonArrayLength = studiesJsonArray.length()
        for (i in 0 until jsonArrayLength) {
            val studyObject = studiesJsonArray.getJSONObject(i)
            var status: AldatiaStudy.StudyStatus? = null
            try {
                // Status ids sent by the server start at 1
                val result = studyObject.getInt("status_id") - 1
                // getOrNull turns out-of-range ids into null instead of throwing. For example,
                // status_id 0 gives index -1, so the status is null and the entry is skipped.
                status = AldatiaStudy.StudyStatus.values().getOrNull(result)
            } catch (e: JSONException) {
                // Logged on the shared logger without setting a tag, unlike calls made through the
                // logger property.
                Audit.aldatiaLog.error(
                    "Failed parsing study status. Error: ${e.message}"
                )
            }

            if (status == AldatiaStudy.StudyStatus.ACTIVE) {
                try {
                    val study = getStudyFromRegJson(studyObject, streamsOnly)
                    studies.add(study)
                } catch (e: Exception) {
                    // The first study that fails to build discards all studies built so far. The
                    // streams of earlier entries are still left in StreamManager.studyStreams.
                    return Resource.Error(e)
                }
            }
        }

        return Resource.Success(studies)
    }
}
