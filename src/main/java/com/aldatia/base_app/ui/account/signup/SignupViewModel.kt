/*
 * Drives the signup screen. A Signup action is checked for network access and valid fields, the
 * full name is split into first and last names, and the signup use case is called. Its result
 * moves the view state to Error or Success. After a successful signup the user info is saved, and
 * when a custom study id is set, study registration runs and decides the final state. ErrorShown
 * returns the state to Idle.
 */
package com.aldatia.base_app.ui.account.signup

import androidx.lifecycle.viewModelScope
import com.aldatia.audit.Audit
import com.aldatia.base_app.features.study.domain.usecase.RegisterInStudyUseCase
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.usacase.SignUpUseCase
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.tools.EmailValidator
import com.aldatia.base_app.tools.PasswordValidator
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.base.BaseViewModel
import im.vector.app.VectorApplication
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import unnamed.DeviceUtils
import unnamed.Resource

class SignupViewModel : BaseViewModel<SignupViewState, SignupAction>(SignupViewState.Idle.INSTANCE) {

    init {
        vectorComponent.inject(this)
    }


    /**
     * Both lateinit use cases must be assigned before a Signup action is handled, or the first
     * access throws.
     */
    lateinit var registerInStudyUseCase: RegisterInStudyUseCase
    lateinit var signupUseCase: SignUpUseCase

    private suspend fun handleSignupResult(result: Resource<UserInfoResponse>) {
        // sign up failed
        if (!result.isSuccess) {
            // A null error code prints as "null", while a missing report or payload falls back to
            // an empty string.
            val logMessage = "Signup failed. Status code: ${result.errorResponse?.error} Report: ${result.throwable?.message ?: ""} Payload: ${result.errorResponse?.errorMessage ?: ""}"
            Audit.aldatiaLog.error(logMessage)
            setState(SignupViewState.Error(result.errorResponse?.errorMessage, result.errorResponse?.error))
            return
        }

        // A successful response with role "researcher" is turned into error 1005 before the user
        // info is saved.
        if (result.data?.role == "researcher") {
            setState(SignupViewState.Error(1005, 0))
            return
        }

        val userId = result.data
        if (userId == null) {
            setState(SignupViewState.Error(-1, 0))
            return
        }

        // sign up succeeded
        UserManager.getInstance().saveUserInfo(userId)

        // When a custom study id is set, registerStudy sets the final Success or Error state
        // instead of this method.
        if (Utils.hasCustomStudyId()) {
            // register in custom study if specified
            registerStudy(VectorApplication.customStudyId)
        } else {
            setState(SignupViewState.Success.INSTANCE)
        }
    }


    override fun handleAction(action: SignupAction) {
        when (action) {
            is SignupAction.Signup               -> viewModelScope.launch(exceptionHandler) {
                // Loading is set first, so the view is busy even when an offline or validation
                // error follows at once.
                setState(SignupViewState.Loading.INSTANCE)

                if (DeviceUtils.isNetworkAvailable().not()) {
                    setState(SignupViewState.Error(-1001, 0))
                    return@launch
                }

                // Checks run top to bottom, and only the first failure is reported. A blank name
                // together with a bad email gives -1002 alone.
                val errorState = when {
                    action.fullName.isBlank()                                -> SignupViewState.Error(-1002, 0)
                    action.email.isBlank()
                            || Pattern.matches(EmailValidator.instance.pattern, action.email)
                        .not()                                               -> SignupViewState.Error(-1003, 0)
                    // The range excludes maxLength. With a minimum of 8 and a maximum of 20,
                    // lengths 8 to 19 pass and 20 fails.
                    action.password.isBlank()
                            || action.password.length !in PasswordValidator.instance.minLength until PasswordValidator.instance.maxLength
                                                                             -> SignupViewState.Error(-1004, 0)
                    action.confirmPass != action.password                    -> SignupViewState.Error(-1005, 0)
                    else                                                     -> null
                }

                if (errorState != null) {
                    setState(errorState)
                    return@launch
                }

                // The first name is the text before the first space, and the last name is
                // everything after it. "Ana Maria Lopez" gives "Ana" and "Maria Lopez", and a name
                // without a space gives an empty last name.
                val split: List<String> = action.fullName.split(" ")
                val firstName: String = split[0]
                val lastname = action.fullName.indexOf(" ").takeIf { it != -1 }?.let {
                    action.fullName.substring(it + 1)
                } ?: ""

                val signupParams = AuthenticationModel(action.email, action.password, firstName, lastname)

                Audit.aldatiaLog.info("Creating account for ${signupParams.username}")

                val result: Resource<UserInfoResponse> = signupUseCase(signupParams)
                handleSignupResult(result)
            }

            // Unlike Signup, this launch passes no exceptionHandler.
            SignupAction.ErrorShown.INSTANCE -> viewModelScope.launch {
                setState(SignupViewState.Idle.INSTANCE)
            }
        }
    }


    companion object {
        const val defaultStudyId = 0
    }

    /**
     * Any result other than Resource.Success counts as failure. Only on success is the
     * reload_studies broadcast sent before Success is set; otherwise the state becomes Error with
     * its default arguments.
     */
    private suspend fun registerStudy(studyId: Int) {
        val result = registerInStudyUseCase(studyId)
        var successRegisteringInStudy = false

        when (result) {
            is Resource.Success -> {
                successRegisteringInStudy = true

            }
            else                -> {
                successRegisteringInStudy = false
            }
        }

        if (successRegisteringInStudy) {
            Utils.broadcastAction("TaskManagingService.reload_studies")
        }
        val errorState = if (successRegisteringInStudy)
            SignupViewState.Success.INSTANCE
        else SignupViewState.Error()

        setState(errorState)
    }

}
