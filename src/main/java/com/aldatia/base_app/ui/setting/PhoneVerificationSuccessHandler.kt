/*
 * Applies a successful phone verification. It closes the verification dialog and, on a positive
 * result, records the number as verified in the shared UserManager and refreshes the fragment. A
 * missing or false result reports a login error instead.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import im.vector.app.VectorApplication
import im.vector.app.core.di.DefaultSharedPreferences
import kotlin.jvm.functions.Function1
import unnamed.Resource

class PhoneVerificationSuccessHandler(private val fragment: AccountInformationFragment, private val activity: AldatiaBaseActivity) : Function1<Resource.Success<UserInfoUpdateResponse>, Unit> {
    override fun invoke(it: Resource.Success<UserInfoUpdateResponse>) {

        fragment.verificationDialog?.dismiss()
        if (it.data?.result == true) {
            val sharedPreferences = DefaultSharedPreferences.getInstance(VectorApplication.appContext)
            // Clears the stored SMS resend time that getRemainingTime reads for the resend
            // countdown.
            sharedPreferences.edit().remove("REMAINING_TIME_SMS").apply()
            val userInfo = UserManager.getInstance()
            // The number comes from the input field, not from the response.
            userInfo.userInfo.phoneNumber = fragment.binding.phoneNumberInput.text.toString()
            userInfo.userInfo.isPhoneVerified = true
            userInfo.updateUserInfoUseCase.invoke(true)
            // Runs after the model update so the views show the verified number.
            fragment.updateMediumViews()
        } else {
            AldatiaBaseActivity.reportLoginError(activity, -1)
        }
    }
}
