/*
 * Saves a study through the repository, then downloads all its survey response histories, and
 * reports Success only when both steps succeed.
 */
package com.aldatia.base_app.features.study.domain.usecase

import com.aldatia.base_app.features.study.domain.StudyRepository
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.Resource

class ProcessAndSaveStudyUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: StudyRepository
) : SimpleCoroutineUseCase<AldatiaStudy, Unit>(dispatcher) {

    override suspend fun execute(parameters: AldatiaStudy): Resource<Unit> {
        val studyRes = repository.saveStudy(parameters)
        // Runs even if the save failed, because both results are checked only afterwards.
        val srhRes = repository.downloadAllSurveyResponseHistories(parameters)
        if (studyRes is Resource.Success && srhRes is Resource.Success) {
            return Resource.Success(null)
        }
        // No throwable is passed, so the caller cannot tell which step failed.
        return Resource.Error()
    }
}
