/*
 * Keeps a list of per-study communication feature flags in a StateFlow, fed by collecting the
 * studies-features use case inside viewModelScope. The running collection is held in job.
 * initObservingChangesOnStudies starts a new collection only when none is active, and
 * cancelObservingChangesOnStudies stops it. The class also fetches user info, saves successful
 * data, then emits the full resource. Init injects the lateinit use cases before starting the
 * first collection.
 */
package com.aldatia.base_app.features.chat.chat_features.ui

import androidx.lifecycle.viewModelScope

import com.aldatia.base_app.features.BaseViewModel
import com.aldatia.base_app.features.chat.StudyFeaturesModel
import com.aldatia.base_app.features.study.domain.usecase.GetStudiesFeaturesUseCase
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.usacase.GetUserInfoUseCase
import com.aldatia.base_app.features.user.domain.usacase.SaveUserInfoUseCase

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import unnamed.Resource

class StudyChatFeaturesViewModel : BaseViewModel() {

    @Inject
    lateinit var getStudiesFeaturesUseCase: GetStudiesFeaturesUseCase

    private var job: Job? = null

    private val _studiesChatFeaturesStateFlow =
        MutableStateFlow<List<StudyFeaturesModel>>(emptyList())

    /**
     * [StateFlow] Study Features state flow
     */
    val studiesChatFeaturesStateFlow: StateFlow<List<StudyFeaturesModel>>
        get() = _studiesChatFeaturesStateFlow.asStateFlow()

    /**
     * Loading results are ignored, so the list keeps its last value. Any failure, or a success
     * with null data, emits an empty list.
     */
    private suspend fun processResults(resource: Resource<List<StudyFeaturesModel>>) {
        if (resource is Resource.Loading) {
            return
        }

        val emittedValue = emptyList<StudyFeaturesModel>().let {
            if (resource.isSuccess()) {
                resource.data ?: it
            } else {
                it
            }
        }
        _studiesChatFeaturesStateFlow.emit(emittedValue)
    }

    /**
     * Use this method to initiate refetching & observing changes on studies.
     *
     * If observing changes on studies is already active, call to this method will not trigger
     * refetching or observing again
     */
    fun initObservingChangesOnStudies() {
        // True when collection never started or its job finished or was cancelled, for example
        // after cancelObservingChangesOnStudies.
        if (job == null || job?.isActive != true) {
            getStudiesFeatures()
        }
    }

    /**
     * Use this method to cancel observing changes that are happening on [studiesChatFeaturesStateFlow]
     */
    fun cancelObservingChangesOnStudies() {
        job?.cancel()
    }

    private fun getStudiesFeatures() {
        // The Job is stored so initObservingChangesOnStudies can check isActive before starting
        // again.
        job = viewModelScope.launch(coroutineExceptionHandler) {
            // collectLatest cancels an unfinished processResults call when a newer resource
            // arrives.
            getStudiesFeaturesUseCase.invoke(Unit).cancellable().collectLatest {
                processResults(it)
            }
        }
    }

    /**
     * Use this method to get the latest emitted states of [studiesChatFeaturesStateFlow]
     */
    val latestEmittedChatFeatureStates: List<StudyFeaturesModel> get() {
        return studiesChatFeaturesStateFlow.value
    }

    @Inject
    lateinit var saveUserInfoUseCase: SaveUserInfoUseCase

    @Inject
    lateinit var getUserInfoUseCase: GetUserInfoUseCase

    /**
     * Starts with a default Resource, so collectors get a value before the first fetch finishes.
     */
    private val _userInfoStateFlow = MutableStateFlow(Resource<UserInfoResponse>())
    val userInfoStateFlow: StateFlow<Resource<UserInfoResponse>> get() = _userInfoStateFlow.asStateFlow()

    fun getUserInfo(fromServer: Boolean = true) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val response = getUserInfoUseCase.invoke(fromServer)
            val responseData = if (response.isSuccess()) {
                response.data
            } else {
                null
            }
            // Saving runs only for a success with non-null data. It finishes before the response,
            // success or failure, is emitted.
            responseData?.let { saveUserInfoUseCase.invoke(it) }
            _userInfoStateFlow.emit(response)
        }
    }

    init {
        // Must come before getStudiesFeatures, because the use case is lateinit and reading it
        // uninitialized throws.
        getVectorComponent().inject(this)
        getStudiesFeatures()
    }
}
