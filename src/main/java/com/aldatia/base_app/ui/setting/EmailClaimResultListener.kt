/*
 * Success callback for an email claim. It closes the confirmation and edit dialogs, then opens the
 * email verification dialog if the response reports success. Otherwise it reports an error through
 * the activity.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import unnamed.Resource

internal class EmailClaimResultListener(val fragment: AccountInformationFragment, val activity: AldatiaBaseActivity) : (Resource.Success<UserInfoUpdateResponse>) -> Unit {
    override fun invoke(it: Resource.Success<UserInfoUpdateResponse>) {
        fragment.confirmDialog?.dismiss()
        fragment.editDialog?.dismiss()

        if(it.data!=null && it.data!!.result){
            // This check keeps a second verification dialog from opening over one that is already
            // visible.
            if(fragment.verificationDialog == null || fragment.verificationDialog?.isVisible != true){
                fragment.showVerificationDialog(Mediums.EMAIL)
            }
        }else{
            activity.reportLoginError(-1)
        }
    }
}
