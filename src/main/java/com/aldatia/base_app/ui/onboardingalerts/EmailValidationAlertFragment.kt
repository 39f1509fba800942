/*
 * Email variant of the phone/email verification alert. Input is checked against Android's email
 * pattern. The code is requested from the send endpoint and checked at check_and_update, with the
 * address added as the email parameter on top of the base parameters. onCodeValidated stores the
 * address as both username and email, marks it verified and runs updateUserInfoUseCase.
 * isAlreadyCompleted then reads that verified flag.
 */
package com.aldatia.base_app.ui.onboardingalerts

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.TextUtils
import android.util.Patterns
import androidx.core.content.ContextCompat
import com.aldatia.base_app.R
import com.aldatia.base_app.server_comm.UserManager
import com.loopj.android.http.RequestParams
import unnamed.StringFormat

class EmailValidationAlertFragment : PhoneEmailValidationAlertBaseFragment() {
    override fun getIconRes() = R.drawable.envelope

    override fun getTitleRes() = R.string.notice_email_address_validation_title

    override fun getDescriptionRes() = R.string.notice_email_address_validation_text

    override fun getClaimDescription() = getString(R.string.email_validation_description)

    override fun isValidClaim(toValidate: String) : Boolean {
        return (!TextUtils.isEmpty(toValidate) && Patterns.EMAIL_ADDRESS.matcher(toValidate).matches())
    }

    override fun getInvalidInputMessage() = getString(R.string.invalid_email_address)

    override fun getValidateUrl() = StringFormat.buildUrl(false, StringBuilder(), "api/study/user/email/verification_code/check_and_update/")
    /**
     * Keeps whatever the base parameters hold and adds only the address.
     */
    override fun buildValidateParams(toValidate: String): RequestParams {
        val params = super.buildValidateParams(toValidate)
        params.add("email", toValidate)
        return params
    }

    override fun getClaimUrl() = StringFormat.buildUrl(false, StringBuilder(), "api/study/user/email/verification_code/send/")
    /**
     * The send request carries the same email parameter as the check request, so both refer to one
     * address.
     */
    override fun buildClaimParams(toValidate: String): RequestParams {
        val params = super.buildClaimParams(toValidate)
        params.add("email", toValidate)
        return params
    }

    override fun getClaimHint() = ""

    override fun getInputType() = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

    override fun isAlreadyCompleted(activity: Activity?): Boolean {
        // Depends only on the stored user info, not on the activity, which may be null.
        return UserManager.getInstance().userInfo.isEmailVerified
    }

    override fun getClaimIcon(): Drawable? {
        // Returns null when the fragment has no activity.
        return activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_envelope_light) }
    }

    /**
     * Throws if username is null. After validation, username holds the email address.
     */
    override fun getSavedClaim() = UserManager.getInstance().userInfo.username!!

    override fun onCodeValidated(item: String) {
        val userManager = UserManager.getInstance()

        // Writing the address into username as well makes getSavedClaim return it next time.
        userManager.userInfo.username = item
        userManager.userInfo.email = item
        userManager.userInfo.isEmailVerified = true

        userManager.updateUserInfoUseCase.invoke(true)
    }

    override fun initKeyPrefix() {
        // do nothing
    }

    override fun getChangeNumberText() = getString(R.string.email_validation_change_my_email)

}
