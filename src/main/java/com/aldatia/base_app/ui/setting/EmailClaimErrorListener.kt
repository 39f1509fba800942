/*
 * Error callback for an email claim: it closes the fragment's confirmation dialog and passes the
 * error to logClaimFailure with the email medium and its dialog key.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import unnamed.Resource

internal class EmailClaimErrorListener(val fragment: AccountInformationFragment) : (Resource.Error<UserInfoUpdateResponse>) -> Unit {
    override fun invoke(it: Resource.Error<UserInfoUpdateResponse>) {
        fragment.confirmDialog?.dismiss()
        fragment.logClaimFailure(it, "claim_email_error_dialog", Mediums.EMAIL)
    }
}
