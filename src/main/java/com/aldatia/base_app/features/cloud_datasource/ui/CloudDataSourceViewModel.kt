/*
 * Exposes a one-shot LiveData that drives a refresh of cloud data-source access statuses.
 * cloudDataSourceStatusUpdate posts Loading, gathers the cloud-based stream ids from
 * StreamManager, passes them to the injected use case and posts the Resource it returns. A call
 * made while the state is still Loading is ignored.
 */
package com.aldatia.base_app.features.cloud_datasource.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.aldatia.base_app.data.StreamManager
import com.aldatia.base_app.features.BaseViewModel
import com.aldatia.base_app.features.SingleLiveEvent
import com.aldatia.base_app.features.cloud_datasource.domain.usecases.CloudDataSourceStatusUpdateUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Resource

class CloudDataSourceViewModel : BaseViewModel() {

    @Inject
    lateinit var cloudDataSourceStatusUpdateUseCase: CloudDataSourceStatusUpdateUseCase

    init {
        // Injection runs in init, so the use case field is set before any update can start.
        getVectorComponent().inject(this)
    }

    private val _cloudDataSourceUpdateState = SingleLiveEvent<Resource<Unit>>()
    val cloudDataSourceUpdateState: LiveData<Resource<Unit>>
        get() = _cloudDataSourceUpdateState

    fun cloudDataSourceStatusUpdate() {
        with (_cloudDataSourceUpdateState) {
            if (value is Resource.Loading)
                return

            viewModelScope.launch(coroutineExceptionHandler) {
                postValue(Resource.Loading(true))

                val cloudBasedStreams = StreamManager.getCloudBasedStreamIds()
                val result = cloudDataSourceStatusUpdateUseCase.invoke(cloudBasedStreams)
                postValue(result)
            }
        }
    }
}
