/*
 * Passes a failed phone verification to the fragment's logValidationFailure, with the error dialog
 * key, the SMS medium and the value held in pendingPhone.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import kotlin.jvm.functions.Function1
import unnamed.Resource

class PhoneVerificationErrorHandler(private val fragment: AccountInformationFragment) : Function1<Resource.Error<UserInfoUpdateResponse>, Unit> {
    override fun invoke(it: Resource.Error<UserInfoUpdateResponse>) {
        // pendingPhone holds the six-character code last typed in the verification dialog, not a
        // phone number.
        fragment.logValidationFailure(it, "verify_phone_error_dialog", fragment.pendingPhone, Mediums.SMS)
    }
}
