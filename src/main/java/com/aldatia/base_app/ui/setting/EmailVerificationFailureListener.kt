/*
 * Error callback for the email verification step: it only passes the error to the fragment's
 * logValidationFailure with the email medium, its dialog key and the fragment's pendingPhone
 * value.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import unnamed.Resource

internal class EmailVerificationFailureListener(val fragment: AccountInformationFragment) : (Resource.Error<UserInfoUpdateResponse>) -> Unit {
    override fun invoke(it: Resource.Error<UserInfoUpdateResponse>) {
        fragment.logValidationFailure(it, "verify_email_error_dialog", fragment.pendingPhone, Mediums.EMAIL)
    }

}
