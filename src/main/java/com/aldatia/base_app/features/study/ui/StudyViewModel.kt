/*
 * Runs the study actions (fetch, join, register, drop out) for the UI and reports each one's
 * progress as a Resource stream. Each action launches a coroutine in viewModelScope with the
 * shared exception handler. It posts Loading(true), awaits the matching injected use case, and
 * then posts that use case's result to the action's own SingleLiveEvent. Observers read these
 * streams only through the LiveData getters.
 */
package com.aldatia.base_app.features.study.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.aldatia.base_app.features.BaseViewModel
import com.aldatia.base_app.features.SingleLiveEvent
import com.aldatia.base_app.features.study.domain.usecase.GetStudyParams
import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase
import com.aldatia.base_app.features.study.domain.usecase.JoinStudyUseCase
import com.aldatia.base_app.features.study.domain.usecase.RegisterInStudyUseCase
import com.aldatia.base_app.features.study.domain.usecase.StudyDropOutUseCase
import com.aldatia.base_app.server_comm.AldatiaStudy
import com.aldatia.base_app.tools.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Resource

class StudyViewModel : BaseViewModel() {

    @Inject
    lateinit var registerInStudyUseCase: RegisterInStudyUseCase

    @Inject
    lateinit var getStudyUseCase: GetStudyUseCase

    @Inject
    lateinit var joinStudyUseCase: JoinStudyUseCase

    @Inject
    lateinit var dropOutUseCase: StudyDropOutUseCase

    /**
     * Each action has its own mutable stream, so results from different actions never mix. The
     * getters return them typed as LiveData, so observers cannot post to them.
     */
    private val _getStudyState: SingleLiveEvent<Resource<AldatiaStudy>> = SingleLiveEvent()
    private val _registerInStudyState: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()
    private val _joinStudyState: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()
    private val _dropOutState: SingleLiveEvent<Resource<Any>> = SingleLiveEvent()

    init {
        // Fills the lateinit use cases at construction, before any action can read them.
        getVectorComponent().inject(this)
    }

    fun getRegisterInStudyState(): LiveData<Resource<Any>> {
        return _registerInStudyState
    }

    fun getJoinStudyState(): LiveData<Resource<Any>> {
        return _joinStudyState
    }

    fun getDropOutState(): LiveData<Resource<Any>> {
        return _dropOutState
    }

    fun getStudyState(): LiveData<Resource<AldatiaStudy>> {
        return _getStudyState
    }

    /**
     * Both arguments are wrapped together in GetStudyParams for the use case.
     */
    fun getStudy(studyId: Int, lightVersion: Boolean) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // Loading is posted before the use case is awaited. If the use case throws, the
            // handler takes the exception and no result follows this Loading.
            _getStudyState.postValue(Resource.Loading(true))
            val result = getStudyUseCase(GetStudyParams(studyId, lightVersion))
            _getStudyState.postValue(result)
        }
    }

    /**
     * Unlike registration, joining sends no reload broadcast.
     */
    fun joinStudy(studyId: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            _joinStudyState.postValue(Resource.Loading(true))
            val result = joinStudyUseCase(studyId)
            _joinStudyState.postValue(result)
        }
    }

    fun registerInStudy(studyId: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            _registerInStudyState.postValue(Resource.Loading(true))
            val result = registerInStudyUseCase(studyId)
            // The reload broadcast is sent only when registration does not fail, and before the
            // result is posted; a failed registration triggers no reload here.
            if (result !is Resource.Error) {
                // ask for the subscribed studies to be reloaded
                Utils.broadcastAction("TaskManagingService.reload_studies")
            }
            _registerInStudyState.postValue(result)
        }
    }

    /**
     * Dropping out follows the same Loading-then-result order and sends no reload broadcast.
     */
    fun studyDropOut(studyId: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            _dropOutState.postValue(Resource.Loading(true))
            val result = dropOutUseCase(studyId)
            _dropOutState.postValue(result)
        }
    }
}
