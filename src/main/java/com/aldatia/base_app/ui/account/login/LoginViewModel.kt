/*
 * Turns login screen actions into view states. handleAction treats every action as a LoginAction
 * and handles three variants, each by launching a coroutine in viewModelScope that publishes
 * states through setState. Sign-in shows Loading, checks connectivity, then required fields, then
 * email format, calls signInUseCase and maps its result to Success or Error. A config code writes
 * host and study id preferences, and MessageShown returns the screen to Idle.
 */
package com.aldatia.base_app.ui.account.login

import androidx.lifecycle.viewModelScope
import com.aldatia.audit.Audit
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.usacase.SignInUseCase
import com.aldatia.base_app.tools.EmailValidator
import com.aldatia.base_app.ui.base.BaseViewModel
import com.aldatia.base_app.ui.base.ViewAction
import im.vector.app.core.utils.UrlUtilsKt
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AuditUtils as AppPreferences
import unnamed.DeviceUtils

/**
 * The screen starts in Idle.instance before any action arrives.
 */
class LoginViewModel : BaseViewModel<LoginViewState, ViewAction>(LoginViewState.Idle.instance) {

    @Inject
    lateinit var signInUseCase: SignInUseCase

    init {
        // signInUseCase is lateinit and filled only by this injection, so reading it before this
        // call throws.
        vectorComponent.inject(this)
    }

    override fun handleAction(action: ViewAction) {
        // The cast is unchecked, so any action that is not a LoginAction throws ClassCastException
        // here.
        when (val loginAction = action as LoginAction) {
            is LoginAction.SignIn -> {
                val username = loginAction.username
                val password = loginAction.password

                Audit.aldatiaLog.info("Login for $username")

                // Only this branch passes exceptionHandler, so failures thrown by the use case go
                // to it.
                viewModelScope.launch(exceptionHandler) {
                    // Loading is set before the connectivity check, so an offline attempt shows
                    // Loading briefly and then Error(-1, 0).
                    setState(LoginViewState.Loading.instance)

                    if (DeviceUtils.isOnline()) {
                        // Checks run in a fixed order: offline gives -1, an empty field gives -2,
                        // a bad email gives -3. Emptiness is tested first, so a null username
                        // never reaches Pattern.matches.
                        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
                            setState(LoginViewState.Error(-2, 0))
                            return@launch
                        } else if (!Pattern.matches(EmailValidator.instance.pattern, username)) {
                            setState(LoginViewState.Error(-3, 0))
                            return@launch
                        }

                        val authenticationModel = AuthenticationModel(username, password)
                        val response = signInUseCase.invoke(authenticationModel)

                        // Определяем новое состояние
                        if (response.isSuccess()) {
                            val userInfoResponse = response.data
                            // A successful response whose role is "researcher" becomes Error(1005,
                            // 0). Any other role, including null data, becomes Success.
                            if (userInfoResponse?.role == "researcher") {
                                setState(LoginViewState.Error(1005, 0))
                            } else {
                                setState(LoginViewState.Success(userInfoResponse))
                            }
                        } else {
                            Audit.aldatiaLog.error(
                                "Login failed. Status code: "
                                    + response.statusCode
                                    + " Report: " + response.throwable?.message
                                    + " Payload: " + response.data
                            )
                            // Unlike the fixed local codes above, this error carries the server
                            // message and its real status code.
                            val errorViewState =
                                LoginViewState.Error(
                                    response.errorResponse?.errorMessage,
                                    response.statusCode
                                )
                            setState(errorViewState)
                        }
                    } else {
                        setState(LoginViewState.Error(-1, 0))
                    }
                }
            }

            is LoginAction.ChangeAppConfig -> {
                val changeCode = loginAction.config
                viewModelScope.launch {
                    // A null or empty code removes both preference keys.
                    if (changeCode.isNullOrEmpty()) {
                        Audit.aldatiaLog.debug("Switched to prod and default study ID")
                        AppPreferences.preferences.edit().remove("pref_host")
                            .apply()
                        AppPreferences.preferences.edit()
                            .remove("pref_custom_study_id").apply()
                        setState(LoginViewState.ConfigChange("Reset all dynamic values"))
                    } else {
                        try {
                            var feedback = ""
                            // Example: "h example.org-s 12" splits into "h example.org" and "s
                            // 12", and each part then splits at its first space into a key and a
                            // value. A host value that contains "-" is therefore cut apart.
                            val splitInput =
                                changeCode.split("-").toTypedArray()
                            for (splitRequest in splitInput) {
                                val options =
                                    splitRequest.split(" ", limit = 2).toTypedArray()
                                // Parts with no space are skipped and add nothing to the feedback.
                                if (options.size == 2) {
                                    // Keys match without regard to case, so "H" and "h" both set
                                    // the host.
                                    if (options[0].equals("h", true)) { // host
                                        val adjustedHost =
                                            UrlUtilsKt.ensureTrailingSlash(options[1])
                                        AppPreferences.preferences.edit()
                                            ?.putString("pref_host", adjustedHost)
                                            ?.apply()
                                    } else if (options[0].equals("s", true)) { // study id
                                        // A non-numeric value throws here. Segments already
                                        // applied stay saved, and the catch below logs it and
                                        // reports it through a ConfigChange state.
                                        val studyId = options[1].toInt()
                                        AppPreferences.preferences.edit()
                                            ?.putInt("pref_custom_study_id", studyId)
                                            ?.apply()
                                    }
                                    // The raw value is added even for unknown keys, and the host
                                    // is added without its added slash. The example above gives
                                    // feedback " example.org 12".
                                    feedback += " " + options[1]
                                }
                            }
                            setState(LoginViewState.ConfigChange("New params: $feedback"))
                        } catch (e: Exception) {
                            Audit.aldatiaLog.error("Dynamic param setting failed: ${e.message}")
                            setState(LoginViewState.ConfigChange("Dynamic param setting failed: ${e.message}"))
                        }
                    }
                }
            }

            is LoginAction.MessageShown -> {
                viewModelScope.launch {
                    // Clearing to Idle lets the UI show a later Error or ConfigChange message
                    // after dismissing the current one.
                    setState(LoginViewState.Idle.instance)
                }
            }
        }
    }
}
