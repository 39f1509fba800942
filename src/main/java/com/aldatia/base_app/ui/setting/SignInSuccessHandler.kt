/*
 * Handles a successful sign-in made from the account settings screen, then resumes the medium
 * action the fragment was in. A researcher role is refused. Anyone else has their info saved and
 * the confirm dialog closed. The fragment's verificationFlow and medium then pick the next step:
 * CHANGE opens the edit dialog for email or phone, and VERIFY validates the typed value and sends
 * a claim request.
 */
package com.aldatia.base_app.ui.setting

import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import com.aldatia.base_app.ui.onboardingalerts.PhoneValidationAlertFragment
import kotlin.jvm.functions.Function1
import unnamed.Resource

class SignInSuccessHandler(private val activity: AldatiaBaseActivity, private val fragment: AccountInformationFragment) : Function1<Resource.Success<UserInfoResponse>, Unit> {
    override fun invoke(it: Resource.Success<UserInfoResponse>) {
        if (it.data?.role == "researcher") {
            // researchers cannot sign in here
            AldatiaBaseActivity.reportLoginError(activity, 1005)
            // Only this path and the CHANGE path close the progress dialog; the VERIFY path leaves
            // it open.
            activity.closeProgressDialog()
        } else {
            // Skipped when data is null, in which case the previously saved user info stays.
            it.data?.let { UserManager.getInstance().saveUserInfo(it) }
            fragment.confirmDialog?.dismiss()
            // Any other flow value, and any other medium in either branch, does nothing beyond the
            // save and dismissal above.
            when (fragment.verificationFlow) {
                AccountInformationFragment.MediumVerificationFlow.CHANGE -> {
                    when (fragment.medium) {
                        Mediums.EMAIL -> {
                            activity.closeProgressDialog()
                            AccountInformationFragment.showEditMediumDialog(Mediums.EMAIL, fragment)
                        }
                        Mediums.SMS -> {
                            activity.closeProgressDialog()
                            AccountInformationFragment.showEditMediumDialog(Mediums.SMS, fragment)
                        }
                        else -> Unit
                    }
                }
                AccountInformationFragment.MediumVerificationFlow.VERIFY -> {
                    when (fragment.medium) {
                        Mediums.EMAIL -> {
                            val validationText = fragment.binding.emailInput.text.toString()
                            if (AccountInformationFragment.validateEmail(fragment,validationText)) {
                                // Stored before the claim, because the resend action, the email
                                // verification request and the dialog text later read
                                // currentEmail.
                                fragment.currentEmail = fragment.binding.emailInput.text.toString()
                                activity.getUserAccountViewModel().claimEmail(fragment.binding.emailInput.text.toString())
                            }
                        }
                        Mediums.SMS -> {
                            val validationText = fragment.binding.phoneNumberInput.text.toString()
                            if (AccountInformationFragment.validatePhone(fragment,validationText)) {
                                // Only the claim request gets the formatted number; the input
                                // field keeps the raw text, which later handlers read.
                                activity.getUserAccountViewModel().claimPhoneNumber(PhoneValidationAlertFragment.formatPhoneNumber(fragment.binding.phoneNumberInput.text.toString()))
                            }
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }

    }
}
