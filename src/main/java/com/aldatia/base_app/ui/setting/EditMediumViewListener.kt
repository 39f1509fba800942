/*
 * Fills the edit dialog for the email or phone medium once its view exists. It preloads the
 * current value, input type, hint, image and button text, and picks the title and description from
 * the fragment's state for that medium. A text watcher then enables the action button only while
 * the typed value differs from the fragment's matching field. Every view lookup is null-checked,
 * so a view missing from the layout just skips that step.
 */
package com.aldatia.base_app.ui.setting

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.aldatia.base_app.R
import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.setting.AccountInformationFragment.MediumCurrentState
import com.google.android.material.button.MaterialButton

internal class EditMediumViewListener(val medium: Mediums, val fragment: AccountInformationFragment) : AldatiaDialogFragment.SimpleViewListener() {
    override fun onViewCreated(fragmentView: View) {
        val dialogContent = fragmentView.findViewById<TextView>(R.id.dialogContent)
        val dialogTitle = fragmentView.findViewById<TextView>(R.id.dialogTitle)
        val dialogImage = fragmentView.findViewById<ImageView>(R.id.dialogImage)
        val dialogButton = fragmentView.findViewById<MaterialButton>(R.id.dialogButton)
        val dialogInput = fragmentView.findViewById<AppCompatEditText>(R.id.dialogInput)
        when(medium){
            Mediums.EMAIL -> {
                // The email comes from the fragment's currentEmail, while the phone below comes
                // from the fragment's phone input.
                dialogInput?.setText(fragment.currentEmail)
                dialogInput?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                // Passing zero for each side removes any compound drawables the layout puts on the
                // input; the phone branch leaves them as they are.
                dialogInput?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                dialogInput?.setHint(R.string.account_information_email_hint)
                dialogImage?.setImageResource(R.drawable.envelope)
                dialogButton?.setText(R.string.action_verify)
                when(fragment.mediumStates.email){
                    MediumCurrentState.NOT_ADDED -> {
                        dialogContent?.setText(R.string.email_validation_description)
                        dialogTitle?.setText(R.string.email_validation_edit_email_address)
                    }
                    // A verified email opens with the button disabled and a not-verified one with
                    // it enabled; NOT_ADDED leaves the button as the layout sets it.
                    MediumCurrentState.VERIFIED,
                    MediumCurrentState.NOT_VERIFIED -> {
                        dialogContent?.setText(R.string.email_validation_edit_description)
                        dialogTitle?.setText(R.string.email_validation_edit_email_address)
                        dialogButton?.isEnabled = fragment.mediumStates.email != MediumCurrentState.VERIFIED
                    }
                    else -> { }
                }

            }
            Mediums.SMS -> {
                dialogInput?.setText(fragment.binding.phoneInput.text)
                dialogInput?.inputType = InputType.TYPE_CLASS_PHONE
                dialogInput?.setHint(R.string.phone_validation_number_hint)
                dialogImage?.setImageResource(R.drawable.phone_alt)
                dialogButton?.setText(R.string.validation_save_and_send_code)
                when(fragment.mediumStates.phone){
                    MediumCurrentState.NOT_ADDED -> {
                        dialogContent?.setText(R.string.phone_validation_description)
                        dialogTitle?.setText(R.string.phone_validation_add_number)
                    }
                    // Same rule as for email: a verified number disables the button, a
                    // not-verified one enables it.
                    MediumCurrentState.VERIFIED,
                    MediumCurrentState.NOT_VERIFIED -> {
                        dialogContent?.setText(R.string.phone_validation_description_short)
                        dialogTitle?.setText(R.string.phone_validation_edit_number)
                        dialogButton?.isEnabled = fragment.mediumStates.phone != MediumCurrentState.VERIFIED
                    }
                    else -> { }
                }

            }
            else -> {
                // do nothing
            }
        }
        // The watcher is added after the setText calls above, so the preloaded value does not fire
        // it and the button state set above stays until the user types.
        dialogInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Branches on the fragment's medium field and compares against the fragment's
                // email or phone input field, not against currentEmail.
                when(fragment.medium){
                    Mediums.EMAIL -> {
                        dialogButton?.isEnabled = s.toString() != fragment.binding.emailInput.text.toString()
                    }
                    Mediums.SMS -> {
                        dialogButton?.isEnabled = s.toString() != fragment.binding.phoneInput.text.toString()

                    }
                    else -> {
                        // do nothing
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

}
