package com.aldatia.base_app.features.study.data.store

import com.aldatia.base_app.features.chat.StudyFeaturesModel
import com.aldatia.base_app.features.study.domain.models.NotificationContextRequestBody
import com.aldatia.base_app.features.study.domain.models.base_study_models.NotificationContextResponse
import com.aldatia.base_app.server_comm.AldatiaStudy
import kotlinx.coroutines.flow.Flow
import org.json.JSONArray
import unnamed.Resource

/**
 * One source of study data, the server (StudyRemoteDataStore) or the local cache (StudyCacheDataStore).
 */
interface StudyDataStore {
    fun getStudies(isJoined: Boolean): Resource<List<AldatiaStudy>>
    fun getStudies(studiesJsonArray: JSONArray, includeInactiveStudies: Boolean): Resource<List<AldatiaStudy>>
    suspend fun downloadAllSurveyResponseHistories(currentStudy: AldatiaStudy): Resource<Unit>
    suspend fun getNotificationContext(body: NotificationContextRequestBody): Resource<NotificationContextResponse>
    fun getObservableStudiesChatFeatures(): Flow<Resource<List<StudyFeaturesModel>>>
    fun getObservableStudyChatFeatures(studyId: Int): Flow<Resource<StudyFeaturesModel>>
    fun getStudy(studyId: Int, joinedStudy: Boolean): Resource<AldatiaStudy>
    suspend fun joinStudy(studyId: Int): Resource<Any>
    suspend fun registerInStudy(studyId: Int): Resource<Any>
    fun removeStudies(studies: List<AldatiaStudy>): Resource<Unit>
    fun removeStudy(study: AldatiaStudy): Resource<Unit>
    fun saveStudies(studies: List<AldatiaStudy>): Resource<Unit>
    fun saveStudy(study: AldatiaStudy): Resource<Unit>
    suspend fun studyDropOut(studyId: Int): Resource<Any>
    fun updateStudyFeatures(chatFeatureParams: StudyFeaturesModel): Resource<Unit>
}
