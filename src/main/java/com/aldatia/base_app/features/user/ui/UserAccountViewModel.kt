/*
 * A view model that runs the user account actions: claiming and verifying an email or phone
 * number, deleting the account and refreshing user info. Each action starts a coroutine in
 * viewModelScope that posts Resource.Loading(true) to a private SingleLiveEvent, calls its use
 * case, then posts whatever the use case returns. Screens observe only the read-only LiveData
 * getters. The use cases are injected in the init block, so every action depends on that injection
 * having succeeded. updateUserInfo posts nothing and is the only action serialised by the mutex.
 */
package com.aldatia.base_app.features.user.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.aldatia.base_app.features.BaseViewModel
import com.aldatia.base_app.features.SingleLiveEvent
import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import com.aldatia.base_app.features.user.domain.usacase.ClaimUserEmailUseCase
import com.aldatia.base_app.features.user.domain.usacase.ClaimUserPhoneNumberUseCase
import com.aldatia.base_app.features.user.domain.usacase.DeleteAccountUseCase
import com.aldatia.base_app.features.user.domain.usacase.UpdateUserInfoUseCase
import com.aldatia.base_app.features.user.domain.usacase.VerifyAndUpdateEmail
import com.aldatia.base_app.features.user.domain.usacase.VerifyUserEmailUseCase
import com.aldatia.base_app.features.user.domain.usacase.VerifyUserPhoneNumberUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.Resource

class UserAccountViewModel(
) : BaseViewModel() {

    /**
     * Set by the inject call in init; reading any of these use cases before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var claimEmailUseCase: ClaimUserEmailUseCase

    @Inject
    lateinit var claimUserPhoneNumberUseCase: ClaimUserPhoneNumberUseCase

    @Inject
    lateinit var deleteAccountUseCase: DeleteAccountUseCase

    @Inject
    lateinit var updateUserInfoUseCase: UpdateUserInfoUseCase

    @Inject
    lateinit var verifyUserEmailUseCase: VerifyUserEmailUseCase

    @Inject
    lateinit var verifyUserPhoneNumberUseCase: VerifyUserPhoneNumberUseCase
    /**
     * Kotlin runs initializers and init blocks in declaration order, so injection happens before
     * the mutex and the event sources below are created.
     */
    init {
        getVectorComponent().inject(this)
    }

    // Serialises user info updates so that only one runs at a time.
    private val mutex = Mutex()

    /**
     * A getter rather than a stored value, so it can name a source declared further down, and
     * callers get the read-only type.
     */
    val claimEmailState: LiveData<Resource<UserInfoUpdateResponse>> get() = claimEmailSource

    private val claimEmailSource= SingleLiveEvent<Resource<UserInfoUpdateResponse>>()

    @Synchronized
    fun claimEmail(emailAddress:String?=null) {
        // An exception from the use case goes to the inherited handler, so no result is posted
        // after Loading.
        viewModelScope.launch(coroutineExceptionHandler) {
            claimEmailSource.postValue(Resource.Loading(true))
            // A null address is passed to the use case unchanged.
            val result = claimEmailUseCase.invoke(emailAddress)
            claimEmailSource.postValue(result)
        }
    }




    val claimPhoneNumberState:LiveData<Resource<UserInfoUpdateResponse>> get() = claimPhoneNumberSource

    private val claimPhoneNumberSource=SingleLiveEvent<Resource<UserInfoUpdateResponse>>()

    @Synchronized
   fun claimPhoneNumber(number:String) {
       viewModelScope.launch(coroutineExceptionHandler) {
           claimPhoneNumberSource.postValue(Resource.Loading(true))
           val result= claimUserPhoneNumberUseCase.invoke(number)
           claimPhoneNumberSource.postValue(result)
       }
   }



   val accountDeletionState:LiveData<Resource<AccountDeletionResponse>> get() = accountDeletionSource
    private val accountDeletionSource=SingleLiveEvent<Resource<AccountDeletionResponse>>()

    @Synchronized
   fun deleteAccount() {
       viewModelScope.launch(coroutineExceptionHandler) {
           accountDeletionSource.postValue(Resource.Loading(true))
           // Unit is passed because this use case takes no input.
           val result=deleteAccountUseCase.invoke(Unit)
           accountDeletionSource.postValue(result)
       }
   }

    @Synchronized
    fun updateUserInfo(localOnly: Boolean) {
        // No exception handler and no posted state here, so observers never see this action's
        // outcome through this view model.
        viewModelScope.launch {
            // A second call suspends here until the earlier invoke returns, so updates never
            // overlap.
            mutex.withLock {
                updateUserInfoUseCase.invoke(localOnly)
            }
        }
    }




    val  verifyEmailState:LiveData<Resource<UserInfoUpdateResponse>> get() = verifyEmailSource
    private val verifyEmailSource=SingleLiveEvent<Resource<UserInfoUpdateResponse>>()


    @Synchronized
    fun verifyEmailAddress(token:String,emailAddress:String?=null) {
        viewModelScope.launch(coroutineExceptionHandler) {
            verifyEmailSource.postValue(Resource.Loading(true))
            // The token and the optional address are combined into one VerifyAndUpdateEmail
            // argument.
            val result=verifyUserEmailUseCase(VerifyAndUpdateEmail(emailAddress = emailAddress, token = token))
            verifyEmailSource.postValue(result)
        }
    }





    val verifyPhoneNumberState:LiveData<Resource<UserInfoUpdateResponse>> get() = verifyPhoneNumberSource
    private val verifyPhoneNumberSource=SingleLiveEvent<Resource<UserInfoUpdateResponse>>()

    @Synchronized
    fun verifyPhoneNumber(token: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            verifyPhoneNumberSource.postValue(Resource.Loading(true))
            val result= verifyUserPhoneNumberUseCase.invoke(token)
            verifyPhoneNumberSource.postValue(result)
        }
    }


}
