/*
 * Error callback for a phone number claim: it passes the error to the fragment's logClaimFailure
 * with the SMS medium and its dialog key, and it closes no dialog.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import unnamed.Resource

internal class PhoneClaimFailureListener(val fragment: AccountInformationFragment) : (Resource.Error<UserInfoUpdateResponse>) -> Unit {
    override fun invoke(it: Resource.Error<UserInfoUpdateResponse>) {
        fragment.logClaimFailure(it, "claim_phone_error_dialog", Mediums.SMS)
    }
}
