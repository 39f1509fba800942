/*
 * Loads studies from the repository, logs each one's status, period, stream count and activity
 * count, and asks for its survey response histories before returning the list. The Boolean
 * parameter goes unchanged to repository.getStudies, and failures or missing data pass through to
 * the caller as a Resource.
 */
package com.aldatia.base_app.features.study.domain.usecase

import com.aldatia.audit.Audit
import com.aldatia.base_app.features.study.domain.StudyRepository
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.tools.DateTimeUtils
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.Resource

class LoadLocalStudiesUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: StudyRepository
) : SimpleCoroutineUseCase<Boolean, List<AldatiaStudy>>(dispatcher) {

    override suspend fun execute(parameters: Boolean): Resource<List<AldatiaStudy>> {
        val studiesRes = repository.getStudies(parameters)
        // A non-success result becomes an Error with the same throwable. A success with null data
        // becomes Success(null), with no logging and no downloads.
        if (studiesRes !is Resource.Success) {
            return Resource.Error(studiesRes.throwable)
        } else if (studiesRes.data == null) {
            return Resource.Success(null)
        }
        val studiesData = if (studiesRes.isSuccess() && studiesRes.data != null) {
            studiesRes.data!!
        } else {
            emptyList()
        }
        studiesData.forEach { study ->
            Audit.aldatiaLog.info(
                study.toString() + " Loaded successfully from db." +
                        " Status: " + study.status +
                        " Period: " + DateTimeUtils.formatTimestamp(study.startDate.timeInMillis, true) +
                        " to " + DateTimeUtils.formatTimestamp(study.endDate.timeInMillis, true) +
                        " (" + study.getPeriod() + ")" +
                        ". Streams: " + study.getStreams().size +
                        ". Activities: " + study.activities.size
            )
            // The returned Resource is not inspected, so the returned list does not depend on
            // whether a download succeeded.
            repository.downloadAllSurveyResponseHistories(study)
        }
        return Resource.Success(studiesData)
    }

}
