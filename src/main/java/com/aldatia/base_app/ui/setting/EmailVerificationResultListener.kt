/*
 * Success callback for email verification. It closes the verification dialog and, on a positive
 * result, removes the stored remaining-time entry for email. It then writes the fragment's
 * currentEmail into the shared user info as both username and verified email, invokes the update
 * use case and refreshes the fragment's medium views. A null or false result reports an error
 * instead.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import im.vector.app.VectorApplication
import im.vector.app.core.di.DefaultSharedPreferences
import unnamed.Resource

internal class EmailVerificationResultListener(val fragment: AccountInformationFragment, val activity: AldatiaBaseActivity) : (Resource.Success<UserInfoUpdateResponse>) -> Unit {
    override fun invoke(result: Resource.Success<UserInfoUpdateResponse>) {
        fragment.verificationDialog?.dismiss()
        if(result.data !=null && result.data!!.result){
            DefaultSharedPreferences.getInstance(VectorApplication.getAppContext()).edit()
                .remove("REMAINING_TIME_EMAIL").apply()
            UserManager.getInstance().apply {
                this.userInfo.apply {
                    // currentEmail holds the value that EditMediumActionListener set when the
                    // claim was sent.
                    this.username = fragment.currentEmail
                    this.email = fragment.currentEmail
                    this.isEmailVerified = true
                }
                this.updateUserInfoUseCase.invoke(true)
            }
            fragment.updateMediumViews()
        }else{
            activity.reportLoginError(-1)
        }
    }
}
