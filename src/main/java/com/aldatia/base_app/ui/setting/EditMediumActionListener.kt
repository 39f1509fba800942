/*
 * Handles the action button of the dialog that edits the user's phone number or email. After
 * checking the network, it refuses a value equal to one already verified and runs the fragment's
 * validation. It then asks the user account view model to claim the new value, and the outcome
 * arrives later through the claim listeners. Only the SMS and EMAIL mediums do anything.
 */
package com.aldatia.base_app.ui.setting

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.aldatia.base_app.R
import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.onboardingalerts.PhoneValidationAlertFragment
import com.aldatia.base_app.ui.setting.AccountInformationFragment.MediumCurrentState
import com.aldatia.base_app.ui.utility.ViewUtils
import unnamed.DeviceUtils
import java.util.Locale

internal class EditMediumActionListener(val medium: Mediums, val fragment: AccountInformationFragment) : AldatiaDialogFragment.SimpleActionListener() {
    override fun onCustomAction(buttonId: Int, fragmentView: View) {
        ViewUtils.hideKeyboard(fragmentView)
        // Presses of any other button return after the keyboard is hidden.
        if(buttonId != R.id.dialogButton) return
        if(!DeviceUtils.isNetworkAvailable()){
            Toast.makeText(fragment.baseActivity, R.string.error_no_internet, Toast.LENGTH_LONG).show()
            return
        }

        val dialogInput = fragmentView.findViewById<TextView>(R.id.dialogInput)
        val newValue = dialogInput?.text.toString()
        when(medium){
            Mediums.SMS -> {
                // Both sides pass through formatPhoneNumber before they are compared, so two
                // inputs that format to the same string count as the same verified number.
                if(fragment.mediumStates.phone == MediumCurrentState.VERIFIED &&
                    PhoneValidationAlertFragment.formatPhoneNumber(fragment.binding.phoneInput.text.toString()) == PhoneValidationAlertFragment.formatPhoneNumber(newValue)){
                    Toast.makeText(fragment.baseActivity, fragment.getString(R.string.phone_number_verification_already_verified_alert), Toast.LENGTH_LONG).show()
                    return
                }
                if(!fragment.validatePhone(newValue)) return
                fragment.baseActivity?.userAccountViewModel?.apply {
                    // The claim sends the formatted form, not the raw typed text.
                    claimPhoneNumber(PhoneValidationAlertFragment.formatPhoneNumber(newValue))
                }
            }
            Mediums.EMAIL -> {
                if(fragment.mediumStates.email == MediumCurrentState.VERIFIED &&
                    fragment.currentEmail.lowercase(Locale.ROOT).trim() == newValue.lowercase(
                        Locale.ROOT
                    ).trim()){
                    Toast.makeText(fragment.baseActivity, fragment.getString(R.string.email_address_verification_already_verified_alert), Toast.LENGTH_LONG).show()
                    return
                }
                if(!fragment.validateEmail(newValue)) return
                // currentEmail is set before the claim finishes, and
                // EmailVerificationResultListener later copies it into the stored user info.
                fragment.currentEmail = newValue
                fragment.baseActivity?.userAccountViewModel?.apply {
                    claimEmail(newValue)
                }
            }
            else -> {
                // do nothing
            }
        }

    }

}
