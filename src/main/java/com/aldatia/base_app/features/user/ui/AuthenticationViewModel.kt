/*
 * Runs sign-in, sign-out and sign-up for the UI through the injected use cases and publishes their
 * progress. Each action launches a coroutine in viewModelScope that posts Loading and then the use
 * case's Resource result to that action's own event. Observers see only the read-only LiveData
 * views. The use cases are injected in init, so they are set before any action runs.
 */
package com.aldatia.base_app.features.user.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.aldatia.base_app.features.BaseViewModel
import com.aldatia.base_app.features.SingleLiveEvent
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.usacase.SignInUseCase
import com.aldatia.base_app.features.user.domain.usacase.SignOutUseCase
import com.aldatia.base_app.features.user.domain.usacase.SignUpUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Resource

class AuthenticationViewModel : BaseViewModel() {

    private val _signInState = SingleLiveEvent<Resource<UserInfoResponse>>()
    val signInState: LiveData<Resource<UserInfoResponse>>
        get() = _signInState

    private val _signOutState = SingleLiveEvent<Resource<Unit>>()
    val signOutState: LiveData<Resource<Unit>>
        get() = _signOutState

    private val _signUpState = SingleLiveEvent<Resource<UserInfoResponse>>()
    val signUpState: LiveData<Resource<UserInfoResponse>>
        get() = _signUpState

    @Inject
    lateinit var signInUseCase: SignInUseCase

    @Inject
    lateinit var signOutUseCase: SignOutUseCase

    @Inject
    lateinit var signUpUseCase: SignUpUseCase

    init {
        // Must run in init, because the lateinit use cases throw if an action reads them before
        // injection.
        vectorComponent.inject(this)
    }

    /**
     * The lock covers only launching the coroutine, not the use case call, so overlapping sign-ins
     * both proceed.
     */
    @Synchronized
    fun signIn(authenticationModel: AuthenticationModel) {
        viewModelScope.launch(coroutineExceptionHandler) {
            // If Loading and the result are both posted before the main thread runs, LiveData
            // keeps only the result, so observers can miss Loading.
            _signInState.postValue(Resource.Loading(true))
            val result = signInUseCase.invoke(authenticationModel)
            _signInState.postValue(result)
        }
    }

    @Synchronized
    fun signOut() {
        viewModelScope.launch(coroutineExceptionHandler) {
            _signOutState.postValue(Resource.Loading(true))
            val result = signOutUseCase.invoke(Unit)
            _signOutState.postValue(result)
        }
    }

    @Synchronized
    fun signUp(authenticationModel: AuthenticationModel) {
        viewModelScope.launch(coroutineExceptionHandler) {
            _signUpState.postValue(Resource.Loading(true))
            val result = signUpUseCase.invoke(authenticationModel)
            _signUpState.postValue(result)
        }
    }
}
