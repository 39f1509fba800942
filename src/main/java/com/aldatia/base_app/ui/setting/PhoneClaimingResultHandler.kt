/*
 * Handles a successful phone-number claim. It closes the edit dialog. On a positive result it
 * refreshes the medium views and opens the SMS verification dialog; otherwise it reports a login
 * error through the activity.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import kotlin.jvm.functions.Function1
import unnamed.Resource

class PhoneClaimingResultHandler(private val fragment: AccountInformationFragment, private val activity: AldatiaBaseActivity) : Function1<Resource.Success<UserInfoUpdateResponse>, Unit> {
    override fun invoke(it: Resource.Success<UserInfoUpdateResponse>) {
        fragment.editDialog?.dismiss()
        // A null data or null result counts as failure, the same as false.
        if (it.data?.result == true) {
            fragment.updateMediumViews()
            // isVisible != true also covers a null dialog, so a new dialog opens unless one is
            // already showing.
            if (fragment.verificationDialog?.isVisible != true) {
                fragment.showVerificationDialog(Mediums.SMS, fragment)
            }
        } else {
            AldatiaBaseActivity.reportLoginError(activity, -1)
        }
    }
}
