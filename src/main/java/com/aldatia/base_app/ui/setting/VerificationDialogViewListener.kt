/*
 * Sets up the code-entry verification dialog for email or SMS. A text watcher submits the code
 * once exactly six characters are typed and calls the view model method for the medium. The title,
 * image and message are filled in per medium, with the address or number shown in bold. The
 * timer's step callback shows a resend counter, and its after-callback hides the counter and
 * re-enables the send-new-code button, which VerificationDialogActionListener disables.
 * onViewDestroyed stops the timer.
 */
package com.aldatia.base_app.ui.setting

import android.annotation.SuppressLint
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.aldatia.base_app.R
import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.google.android.material.button.MaterialButton
import im.vector.app.core.utils.CountDownTimer
import unnamed.HtmlUtils
import unnamed.DeviceUtils

class VerificationDialogViewListener(private val mediums: Mediums, private val fragment:AccountInformationFragment, private val timer: CountDownTimer) : AldatiaDialogFragment.SimpleViewListener() {
    @SuppressLint("CutPasteId")
    override fun onViewCreated(view: View) {
        val resendTimer = view.findViewById<TextView>(R.id.resendTimer)
        val title = view.findViewById<TextView>(R.id.dialogTitle)
        val image = view.findViewById<ImageView>(R.id.dialogImage)
        // Each lookup is nullable, and every later use checks for null first.
        val codeInput = view.findViewById<EditText>(R.id.verificationCode)
        val content = view.findViewById<TextView>(R.id.dialogContent)

        codeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires only at a length of exactly six. For example, pasting "123456" sends once.
                // With no network the text stays, and typing a seventh character gives length 7,
                // which sends nothing until a character is deleted and retyped.
                if (s != null && s.length == 6) {
                    if (!DeviceUtils.isNetworkAvailable()) {
                        Toast.makeText(fragment.baseActivity, R.string.error_no_internet, Toast.LENGTH_LONG).show()
                    }
                    else {
                        // The code is kept in pendingPhone for both media; the email request and
                        // PhoneVerificationErrorHandler read it from there.
                        fragment.pendingPhone = s.toString()
                        when (mediums)
                        {
                            Mediums.SMS -> {
                                fragment.baseActivity?.getUserAccountViewModel()?.verifyPhoneNumber(fragment.pendingPhone)
                            }
                            Mediums.EMAIL -> {
                                fragment.baseActivity?.getUserAccountViewModel()?.verifyEmailAddress(fragment.pendingPhone,fragment.currentEmail)
                            }
                            else -> Unit
                        }

                        // Clearing re-enters onTextChanged with length 0, which does nothing, so a
                        // rejected code must be typed again in full.
                        codeInput.setText("")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        when(mediums)
        {
            Mediums.EMAIL -> {
                if (content != null) {
                    val initialText = fragment.getString(R.string.enter_validation_code)
                    // enter_validation_code is used as a format string whose placeholder receives
                    // the bolded email. The result is parsed as HTML so the tags render.
                    val formattedString = String.format(initialText, "<b>${fragment.currentEmail}</b>")
                    // From API 24 HtmlUtils.fromHtmlText is used; older versions fall back to
                    // Html.fromHtml.
                    content.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) HtmlUtils.fromHtmlText(formattedString) else Html.fromHtml(formattedString)
                }
                title?.setText(R.string.email_validation_title)
                image?.setImageResource(R.drawable.envelope)
            }
            Mediums.SMS -> {
                if (content != null) {
                    val initialText = fragment.getString(R.string.enter_validation_code)
                    // Shows the phone input text as typed, not the formatted number sent in the
                    // claim.
                    val formattedString = String.format(initialText, "<b>${fragment.binding.phoneNumberInput.text}</b>")
                    content.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) HtmlUtils.fromHtmlText(formattedString) else Html.fromHtml(formattedString)
                }
                title?.setText(R.string.phone_validation_title)
                image?.setImageResource(R.drawable.phone_alt)
            }
            else -> Unit
        }

        timer.setDoOnEachStep {
            resendTimer?.visibility = View.VISIBLE
            resendTimer?.let {
                // The plural string is used only above 1, so 1 and 0 both use the single form. For
                // example, 5 gives the plural counter and 1 gives the single one.
                resendTimer.text = if (timer.getCountDownPassedTime() > 1)
                    String.format(fragment.getString(R.string.validation_send_new_code_counter_plural), timer.getCountDownPassedTime())
                else
                    String.format(fragment.getString(R.string.validation_send_new_code_counter_single), timer.getCountDownPassedTime())
            }
        }
        timer.setDoOnAfter {
            resendTimer?.visibility = View.GONE
            // Looked up again at callback time from the dialog's root view.
            val sendNewCode = view.findViewById<MaterialButton>(R.id.sendNewCode)
            sendNewCode?.let {
                sendNewCode.isEnabled = true
            }
        }
    }

    override fun onViewDestroyed() {
        // Stops the timer so its callbacks no longer touch this dialog's views after they are
        // destroyed.
        timer.stop()
    }
}
