/*
 * Handles the send-new-code button of the verification dialog. It disables the button, loads the
 * remaining resend time for the medium into the timer, repeats the claim for the current email or
 * phone, and then starts the timer. The button is re-enabled by the after-callback that
 * VerificationDialogViewListener registers, when that listener is given the same timer.
 */
package com.aldatia.base_app.ui.setting

import android.view.View
import com.aldatia.base_app.R
import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.utility.ViewUtils
import com.google.android.material.button.MaterialButton
import im.vector.app.core.utils.CountDownTimer

class VerificationDialogActionListener(private val mediums: Mediums, private val fragment:AccountInformationFragment, private val timer: CountDownTimer) : AldatiaDialogFragment.SimpleActionListener() {
    override fun onCustomAction(id: Int, view: View) {
        // Runs for every custom action, even ones this method ignores.
        ViewUtils.hideKeyboard(view)
        if (id == R.id.sendNewCode) {
            val sendNewCode = view.findViewById<MaterialButton>(R.id.sendNewCode)
            sendNewCode?.isEnabled = false
            when(mediums)
            {
                Mediums.EMAIL -> {
                    timer.setDuration(AccountInformationFragment.getRemainingTime("REMAINING_TIME_EMAIL"))
                    fragment.baseActivity?.getUserAccountViewModel()?.claimEmail(fragment.currentEmail)
                }
                Mediums.SMS -> {
                    timer.setDuration(AccountInformationFragment.getRemainingTime("REMAINING_TIME_SMS"))
                    fragment.baseActivity?.getUserAccountViewModel()?.claimPhoneNumber(fragment.binding.phoneNumberInput.text.toString())
                }
                else -> Unit
            }

            // Starts for every medium, including ones that sent no request, so the button stays
            // disabled until the countdown ends.
            timer.start()

        }
    }
}
