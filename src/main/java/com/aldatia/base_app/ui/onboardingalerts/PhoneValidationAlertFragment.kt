/*
 * Phone-number variant of the claim-validation alert. It overrides the base fragment's hooks with
 * phone-specific text, icons, input type, request parameters and the send and check URLs. When a
 * code is validated, it writes the number and the verified flag to the shared `UserManager` user
 * info and then calls `updateUserInfoUseCase(true)`. `formatPhoneNumber` normalises input for the
 * length check, and the US flavor adds an extra preference condition to the completion test.
 */
package com.aldatia.base_app.ui.onboardingalerts

import android.app.Activity
import android.graphics.drawable.Drawable
import android.telephony.PhoneNumberUtils
import android.text.InputType

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import com.aldatia.base_app.Flavors
import com.aldatia.base_app.R
import com.aldatia.base_app.server_comm.UserManager
import com.loopj.android.http.RequestParams

import im.vector.app.VectorApplication

import unnamed.StringFormat

class PhoneValidationAlertFragment : PhoneEmailValidationAlertBaseFragment() {
    override fun onCodeValidated(item: String) {
        // Both fields are set on the shared user info before the update call, so the update sees
        // the new number already marked verified.
        UserManager.getInstance().userInfo.phoneNumber = item
        UserManager.getInstance().userInfo.isPhoneVerified = true

        UserManager.getInstance().updateUserInfoUseCase(true)
    }

    override fun getClaimIcon(): Drawable? =
        activity?.let { ContextCompat.getDrawable(it, R.drawable.ic_mobile_light)!! }

    override fun getClaimDescription(): String =
        getString(R.string.phone_validation_description)

    override fun isValidClaim(toValidate: String): Boolean =
        formatPhoneNumber(toValidate).length > 8

    override fun buildClaimParams(toValidate: String): RequestParams =
        super.buildClaimParams(toValidate).apply {
            // The raw entered text is sent, not the formatted string used by `isValidClaim`.
            add("phone", toValidate)
        }

    override fun getClaimHint(): String =
        getString(R.string.phone_validation_number_hint)

    override fun getClaimUrl(): String =
        StringFormat.buildUrl(false, StringBuilder(), "api/study/user/phone/verification_code/send/")

    override fun getInputType(): Int =
        InputType.TYPE_CLASS_PHONE

    override fun initKeyPrefix() {

    }

    override fun getValidateUrl(): String =
        StringFormat.buildUrl(false, StringBuilder(), "api/study/user/phone/verification_code/check/")

    override fun getTitleRes(): Int =
        R.string.notice_phone_number_validation_title

    override fun getDescriptionRes(): Int =
        R.string.notice_phone_number_validation_text

    override fun getChangeNumberText(): String =
        getString(R.string.phone_validation_change_my_number)

    override fun getInvalidInputMessage(): String =
        getString(R.string.invalid_phone_number)

    override fun getIconRes(): Int =
        R.drawable.phone_alt

    override fun getSavedClaim(): String =
        UserManager.getInstance().userInfo.phoneNumber!!

    override fun isAlreadyCompleted(activity: Activity?): Boolean =
        if (Flavors.isUsFlavor()) {
            // In the US flavor the alert counts as done only when the phone is verified and
            // "email_notif_selected" is false, with a missing preference read as false.
            !PreferenceManager.getDefaultSharedPreferences(VectorApplication.appContext)
                .getBoolean("email_notif_selected", false) &&
                    UserManager.getInstance().userInfo.isPhoneVerified
        } else {
            UserManager.getInstance().userInfo.isPhoneVerified
        }

    companion object {
        // Strips spaces and dashes from the formatted number; the US flavor prefixes "+1"
        fun formatPhoneNumber(enteredPhoneNumber: String): String =
            if (Flavors.isUsFlavor()) {
                "+1" + PhoneNumberUtils.formatNumber(enteredPhoneNumber)
                    .replace(" ", "")
                    .replace("-", "")
            } else {
                PhoneNumberUtils.formatNumber(enteredPhoneNumber)
                    .replace(" ", "")
                    .replace("-", "")
            }
    }
}
