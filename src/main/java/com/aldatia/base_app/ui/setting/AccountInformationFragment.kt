/*
 * Shows the signed-in user's email address and phone number with add, change and verify actions,
 * and runs the dialogs and view-model requests behind them. updateMediumViews reads the user info
 * from UserManager, sets which controls are visible, re-pins the change buttons and records each
 * medium's state in mediumStates. The click listeners read that state and write the chosen medium
 * and flow into the fields medium and verificationFlow before they open a dialog. Adding a medium
 * opens the edit dialog at once, while changing an existing one first asks for the password, and
 * the sign-in result goes to SignInSuccessHandler. LiveData observers set up in onCreateView pass
 * verify, claim and sign-in results to listener classes that receive this fragment, so those
 * fields must be set before a request is sent.
 */
package com.aldatia.base_app.ui.setting

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.data.LifeCycleAwareDataSyncListener
import com.aldatia.base_app.databinding.AccountInformationFragmentBinding
import com.aldatia.base_app.features.user.domain.models.Mediums
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import com.aldatia.base_app.ui.base_fragments.TaskManagingFragment
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.onboardingalerts.PhoneValidationAlertFragment
import com.google.android.material.textfield.TextInputLayout
import im.vector.app.VectorApplication
import im.vector.app.core.di.DefaultSharedPreferences
import im.vector.app.core.utils.CountDownTimer
import unnamed.Resource

class AccountInformationFragment : TaskManagingFragment() {

    /**
     * The password dialog now shown, if any. The sign-in success observer dismisses it before
     * handing the result on.
     */
    internal var confirmDialog: AldatiaDialogFragment? = null
    /**
     * Assigned twice for each dialog: once from the builder's view listener when the view is
     * built, and again after build. The listeners that receive this fragment reach the dialog
     * through it.
     */
    internal var verificationDialog: AldatiaDialogFragment? = null
    internal var isPending = false
    /**
     * Starts empty. The verify lambda in showVerificationDialog overwrites it with each non-empty
     * code that is submitted.
     */
    internal var pendingPhone = ""
    /**
     * The add/change dialog. Like verificationDialog, it is set both from the view listener's
     * state and after build.
     */
    internal var editDialog: AldatiaDialogFragment? = null
    /**
     * The address sent with an email verification code. updateMediumViews sets it only when an
     * address exists and never clears it. showEditMediumDialog reloads it from UserManager and
     * uses "" when the address is null.
     */
    internal var currentEmail: String = ""
    /**
     * Set only when the attached context is an AldatiaBaseActivity. Otherwise it stays null, and
     * every activity?.let or activity?.apply block in this class does nothing.
     */
    private var activity: AldatiaBaseActivity? = null

    /**
     * Both states start as NOT_ADDED until updateMediumViews runs. The change buttons use them to
     * pick between the edit dialog and the password confirmation.
     */
    internal var mediumStates = MediumStateHolder()
    /**
     * The medium of the last button clicked. It defaults to EMAIL.
     */
    internal var medium: Mediums = Mediums.EMAIL

    /**
     * Assigned in onCreateView. If updateMediumViews or constrainBelow runs before that, reading
     * this throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountInformationFragmentBinding

    /**
     * Read when a claim result arrives rather than when the request is sent, so the value of the
     * last click decides the branch.
     */
    var verificationFlow: MediumVerificationFlow = MediumVerificationFlow.VERIFY

    /** The hosting activity as onAttach saw it; the listeners of this screen reach it here. */
    internal val baseActivity: AldatiaBaseActivity?
        get() = activity

    /**
     * Keeps the context only when it is the app's base activity, so later code can reach the view
     * models and dialog helpers through it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AldatiaBaseActivity) {
            activity = context
        }
    }

    /**
     * Inflates the layout, renders the current user info, wires the four buttons and registers
     * five observers. The observers are bound to viewLifecycleOwner, so they stop when the view is
     * destroyed and are added again on the next onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountInformationFragmentBinding.inflate(inflater)
        val imgr = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        updateMediumViews()
        // The verify buttons set the medium and the VERIFY flow before the dialog opens. With
        // VERIFY, a later claim success only shows a success dialog.
        binding.verifyEmail.setOnClickListener {
            medium = Mediums.EMAIL
            verificationFlow = MediumVerificationFlow.VERIFY
            showVerificationDialog(medium, this@AccountInformationFragment)
        }
        binding.verifyPhone.setOnClickListener {
            medium = Mediums.SMS
            verificationFlow = MediumVerificationFlow.VERIFY
            showVerificationDialog(medium, this@AccountInformationFragment)
        }
        // With no address yet (NOT_ADDED), the edit dialog opens directly. An address that is
        // NOT_VERIFIED or VERIFIED needs the password first.
        binding.changeEmail.setOnClickListener {
            medium = Mediums.EMAIL
            verificationFlow = MediumVerificationFlow.CHANGE
            if (mediumStates.emailAddressState == MediumCurrentState.NOT_ADDED) {
                showEditMediumDialog(medium, this@AccountInformationFragment)
            } else {
                showConfirmPasswordDialog()
            }
        }
        // Same choice as for email, keyed on phoneNumberState.
        binding.changePhone.setOnClickListener {
            medium = Mediums.SMS

            verificationFlow = MediumVerificationFlow.CHANGE
            if (mediumStates.phoneNumberState == MediumCurrentState.NOT_ADDED) {
                showEditMediumDialog(medium, this@AccountInformationFragment)
            } else {
                showConfirmPasswordDialog()
            }
        }


        // Re-renders the medium views whenever this listener calls back. It is given the
        // fragment's lifecycle, not viewLifecycleOwner's.
        LifeCycleAwareDataSyncListener(lifecycle) {
            updateMediumViews()
        }

        // While the email verification request runs, loading true shows a loading dialog and false
        // stops it. A success value is wrapped in Resource.Success for
        // EmailVerificationResultListener, and a failure goes to EmailVerificationFailureListener;
        // both receive this fragment.
        activity?.let { baseActivity ->
            baseActivity.userAccountViewModel.verifyEmailState.observe(
                viewLifecycleOwner,
                baseActivity.createRequest(
                    onLoading = {
                        if (it) {
                            activity!!.showLoadingDialog(getString(R.string.action_verify))
                        } else {
                            activity!!.stopLoadingDialog()
                        }
                    },
                    onSuccess = { EmailVerificationResultListener(this@AccountInformationFragment, baseActivity)(Resource.Success(it)) },
                    onFailure = { failure ->
                        EmailVerificationFailureListener(this@AccountInformationFragment)(failure)
                    }))
        }

        // The same pattern for phone verification, sent to the phone success and error handlers.
        activity?.let { baseActivity ->
            baseActivity.userAccountViewModel.verifyPhoneNumberState.observe(
                viewLifecycleOwner,
                baseActivity.createRequest(
                    onLoading = {
                        if (it) {
                            activity!!.showLoadingDialog(getString(R.string.action_verify))
                        } else {
                            activity!!.stopLoadingDialog()
                        }
                    },
                    onSuccess = { PhoneVerificationSuccessHandler(this@AccountInformationFragment, baseActivity)(Resource.Success(it)) },
                    onFailure = { failure ->
                        PhoneVerificationErrorHandler(this@AccountInformationFragment)(failure)
                    }))
        }

        // No onLoading here, so no loading dialog appears for a claim. The failure path does not
        // depend on verificationFlow.
        activity?.let { baseActivity ->
            baseActivity.userAccountViewModel.claimEmailState.observe(
                viewLifecycleOwner,
                baseActivity.createRequest(
                    onSuccess = {
                        when (verificationFlow) {
                            // A change claim goes to EmailClaimResultListener, which gets both
                            // this fragment and the activity.
                            MediumVerificationFlow.CHANGE -> {
                                EmailClaimResultListener(this@AccountInformationFragment, baseActivity)(Resource.Success(it))
                            }
                            // A verify-flow claim only shows a success dialog. No listener runs
                            // and no view is refreshed here.
                            MediumVerificationFlow.VERIFY -> {
                                baseActivity.showSuccessDialog(
                                    getString(R.string.claim_email_success_title),
                                    getString(R.string.claim_email_success_msg)
                                )
                            }
                        }
                    },
                    onFailure = { failure ->
                        EmailClaimErrorListener(this@AccountInformationFragment)(failure)
                    }))
        }

        // Mirrors the email claim observer for the phone number, with the phone strings and
        // handlers.
        activity?.let { baseActivity ->
            baseActivity.userAccountViewModel.claimPhoneNumberState.observe(
                viewLifecycleOwner,
                baseActivity.createRequest(
                    onSuccess = {
                        when (verificationFlow) {
                            MediumVerificationFlow.CHANGE -> {
                                PhoneClaimingResultHandler(this@AccountInformationFragment, baseActivity)(Resource.Success(it))
                            }
                            MediumVerificationFlow.VERIFY -> {
                                baseActivity.showSuccessDialog(
                                    getString(R.string.claim_phone_success_title),
                                    getString(R.string.claim_phone_success_msg)
                                )
                            }
                        }
                    },
                    onFailure = { failure ->
                        PhoneClaimFailureListener(this@AccountInformationFragment)(failure)
                    }))
        }

        // Receives the result of the password confirmation. On success the loading dialog is
        // stopped and the confirm dialog dismissed before SignInSuccessHandler runs, so whatever
        // that handler opens is not shown under the old dialog.
        activity?.let { baseActivity ->
            baseActivity.authenticationViewModel.signInState.observe(
                viewLifecycleOwner,
                baseActivity.createRequest(
                    onSuccess = {
                        baseActivity.stopLoadingDialog()
                        confirmDialog?.dismiss()
                        SignInSuccessHandler(baseActivity, this@AccountInformationFragment)(Resource.Success(it))
                    }, onFailure = {
                        SignInErrorHandler(baseActivity)(it)
                    }, onLoading = {
                        if (it) {
                            // Uses the activity's getString because this lambda runs on the
                            // activity instance.
                            baseActivity.showLoadingDialog(baseActivity.getString(R.string.action_authenticating))
                        } else {
                            baseActivity.stopLoadingDialog()
                        }
                    }))
        }

        return binding.root
    }

    // Pins the button vertically to the given view and to the end of the root layout.
    private fun constrainBelow(targetButtonId: Int, topViewId: Int) {
        // Clones the root's current constraints so the other views keep theirs, and rewrites only
        // the given button's TOP, BOTTOM and END connections.
        val constraintLayout = binding.root
        val set = ConstraintSet()
        set.clone(constraintLayout)
        // Tying both TOP and BOTTOM to the same view centres the button vertically on that row.
        // For example, a missing email puts the change button on the userName row.
        set.connect(targetButtonId, ConstraintSet.TOP, topViewId, ConstraintSet.TOP, 0)
        set.connect(targetButtonId, ConstraintSet.BOTTOM, topViewId, ConstraintSet.BOTTOM, 0)
        set.connect(targetButtonId, ConstraintSet.END, constraintLayout.id, ConstraintSet.END, 0)
        set.applyTo(constraintLayout)
    }

    /**
     * A dialog already shown under the same tag is dismissed first, so at most one confirmation
     * dialog exists. setDismissOnButtonClick(false) keeps it open after positive is pressed; the
     * sign-in success observer closes it.
     */
    private fun showConfirmPasswordDialog() {
        activity?.apply {
            val tag = "account_info_confirm_password"
            // The cast throws ClassCastException if a fragment of another type holds this tag.
            supportFragmentManager.findFragmentByTag(tag)?.let {
                (it as AldatiaDialogFragment).dismiss()
            }
            val dialog = AldatiaDialogFragment.Builder(this)
                .setCustomLayout(R.layout.dialog_account_confirmation)
                .setActionButtons(R.id.positive)
                .setCancelDialogTouchOutside(true)
                .setDismissOnButtonClick(false)
                .setActionListener(ConfirmationActionListener(this@AccountInformationFragment))
                .build()
            // Stored so the sign-in observer can dismiss exactly this instance.
            confirmDialog = dialog
            dialog.retainInstance = false
            dialog.show(supportFragmentManager, tag)
        }
    }


    internal fun updateMediumViews() {
        val userInfo = UserManager.getInstance().userInfo
        binding.emailInput.text = userInfo.email
        binding.phoneInput.text = userInfo.phoneNumber
        val email = userInfo.email
        if (email.isNullOrEmpty()) {
            binding.changeEmail.setText(R.string.action_add)
            binding.emailInputAlert.isVisible = false
            binding.verifyEmail.isVisible = false
            binding.emailInput.isVisible = false
            mediumStates.emailAddressState = MediumCurrentState.NOT_ADDED
            constrainBelow(binding.changeEmail.id, binding.userName.id)
        } else {
            // Updated only in this branch, so a previous address stays after the email is removed.
            currentEmail = email
            binding.changeEmail.setText(R.string.change)

            binding.emailInput.isVisible = true
            constrainBelow(binding.changeEmail.id, binding.emailInput.id)

            if (!userInfo.isEmailVerified) {
                binding.emailInputAlert.isVisible = true
                binding.verifyEmail.isVisible = true
                mediumStates.emailAddressState = MediumCurrentState.NOT_VERIFIED
            } else {
                binding.emailInputAlert.isVisible = false
                binding.verifyEmail.isVisible = false
                mediumStates.emailAddressState = MediumCurrentState.VERIFIED
            }
        }
        // The phone number follows the same three cases as the email.
        val phone = userInfo.phoneNumber
        if (phone.isNullOrEmpty()) {
            binding.changePhone.setText(R.string.action_add)
            binding.phoneInputAlert.isVisible = false
            binding.verifyPhone.isVisible = false
            binding.phoneInput.isVisible = false
            mediumStates.phoneNumberState = MediumCurrentState.NOT_ADDED
            // With no number, the change button moves to the binding.phone row instead of the
            // hidden input.
            constrainBelow(binding.changePhone.id, binding.phone.id)
        } else {
            binding.phoneInput.isVisible = true
            binding.changePhone.setText(R.string.change)
            constrainBelow(binding.changePhone.id, binding.phoneInput.id)
            if (!userInfo.isPhoneVerified) {
                binding.phoneInputAlert.isVisible = true
                binding.verifyPhone.isVisible = true
                mediumStates.phoneNumberState = MediumCurrentState.NOT_VERIFIED
            } else {
                binding.phoneInputAlert.isVisible = false
                binding.verifyPhone.isVisible = false
                mediumStates.phoneNumberState = MediumCurrentState.VERIFIED
            }
        }
    }

    /**
     * Task status changes have no effect on this screen.
     */
    override fun onTaskStatusChanged(status: DataCollectionStatus) {
    }

    /**
     * VERIFY confirms the value already stored; CHANGE replaces it. The claim observers branch on
     * this.
     */
    enum class MediumVerificationFlow {
        VERIFY,
        CHANGE
    }

    /**
     * Mutable, so updateMediumViews writes the states in place. As a data class it compares equal
     * by the two states.
     */
    internal data class MediumStateHolder(
        var phoneNumberState: MediumCurrentState = MediumCurrentState.NOT_ADDED,
        var emailAddressState: MediumCurrentState = MediumCurrentState.NOT_ADDED
    ) {
        /** The short names the dialog listeners read the states by. */
        val email: MediumCurrentState get() = emailAddressState
        val phone: MediumCurrentState get() = phoneNumberState
    }

    /**
     * NOT_ADDED covers both a null and an empty value from UserManager.
     */
    internal enum class MediumCurrentState {
        NOT_ADDED,
        VERIFIED,
        NOT_VERIFIED
    }

    /**
     * Passes only a non-empty value whose formatted form is longer than 8 characters. A formatted
     * result of 9 characters passes; one of 8 fails, and a toast is shown instead.
     */
    internal fun validatePhone(phone: String?): Boolean {
        if (!phone.isNullOrEmpty() && PhoneValidationAlertFragment.formatPhoneNumber(phone).length > 8) {
            return true
        } else {
            val toast = Toast.makeText(activity, R.string.invalid_phone_number, Toast.LENGTH_LONG)
            toast.show()
        }
        return false
    }

    internal fun validateEmail(email: String?): Boolean {
        if (email.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            val toast = Toast.makeText(activity, R.string.invalid_email_address, Toast.LENGTH_LONG)
            toast.show()
            return false
        }
        return true
    }

    /**
     * Error codes 261 and 270 get their own strings. Any other code, or no errorResponse at all,
     * falls back to the generic message. The dialog appears only while an activity is attached,
     * but the log line is always written.
     */
    internal fun logClaimFailure(
        failure: Resource.Error<*>,
        title: String,
        mediums: Mediums
    ) {
        val errorMessage = failure.errorResponse?.let { status ->
            when (status.errorCode) {
                261 -> getString(R.string.error_email_already_exist)
                270 -> getString(R.string.verification_code_resend_error)
                else -> getString(R.string.generic_error_msg)
            }
        } ?: getString(R.string.generic_error_msg)

        activity?.showErrorDialog(title, errorMessage)

        // Any medium other than EMAIL is logged as a phone number. -1 and "" fill in when no
        // response or throwable is present.
        Audit.aldatiaLog.error("Claim ${if (mediums == Mediums.EMAIL) "Email address" else "Phone number"} failed. Status code: ${failure.errorResponse?.error ?: -1}Report: ${failure.throwable?.message ?: ""}Payload: ${failure.errorResponse ?: ""}")
    }

    /**
     * Same pattern as logClaimFailure. Only error code 257 has its own text, and it carries the
     * code the user typed.
     */
    internal fun logValidationFailure(
        failure: Resource.Error<*>,
        title: String,
        code: String,
        mediums: Mediums
    ) {
        val errorMessage = failure.errorResponse?.let { status ->
            when (status.errorCode) {
                // For example, code "123456" is inserted into the incorrect-code message through
                // its format placeholder.
                257 -> String.format(
                    getString(R.string.error_incorrect_validation_code),
                    code
                )
                else -> getString(R.string.generic_error_msg)
            }
        } ?: getString(R.string.generic_error_msg)

        activity?.showErrorDialog(title, errorMessage)
        Audit.aldatiaLog.error("Validation failed for ${if (mediums == Mediums.EMAIL) "Email address" else "Phone number"}. Status code: ${failure.errorResponse?.error ?: -1}Report: ${failure.throwable?.message ?: ""}Payload: ${failure.errorResponse ?: ""}")
    }

    /**
     * Reloads currentEmail before building the dialog, and dismisses any dialog already under this
     * tag. The title and hints depend on the medium; the action listener handles the submit.
     */
    fun showEditMediumDialog(mediums: Mediums, component: AccountInformationFragment) {
        currentEmail = UserManager.getInstance().userInfo.email ?: ""

        activity?.apply {
            val tag = "account_info_edit_phone_number_password"
            supportFragmentManager.findFragmentByTag(tag)?.let {
                (it as AldatiaDialogFragment).dismiss()
            }
            val dialog = AldatiaDialogFragment.Builder(this)
                .setCustomLayout(R.layout.dialog_account_update_notification_medium)
                .setActionButtons(R.id.dialogButton)
                .setCancelDialogTouchOutside(true)
                .themed(R.style.DialogRightLeftSlideAnim)
                .setDismissOnButtonClick(false)
                .setViewListener { view, state ->
                    this@AccountInformationFragment.editDialog = state
                    val dialogTitle = view.findViewById<TextView>(R.id.dialogTitle)
                    dialogTitle.text =
                        if (mediums == Mediums.EMAIL) getString(R.string.title_add_edit_email_address)
                        else getString(R.string.title_add_edit_phone_number)
                    val mediumInput = view.findViewById<TextInputLayout>(R.id.mediumInput)
                    val mediumHint = view.findViewById<TextView>(R.id.mediumHint)

                    mediumInput.hint =
                        if (mediums == Mediums.EMAIL) getString(R.string.prompt_email_address)
                        else getString(R.string.pending_phone_number_title)

                    // The current value is shown only when the medium already has a value (its
                    // state is not NOT_ADDED). This relies on updateMediumViews having run.
                    mediumHint.isVisible =
                        mediumStates.let {
                            if (mediums == Mediums.EMAIL) it.emailAddressState != MediumCurrentState.NOT_ADDED
                            else it.phoneNumberState != MediumCurrentState.NOT_ADDED
                        }

                    mediumHint.text =
                        if (mediums == Mediums.EMAIL)
                            getString(R.string.current_email_address_title, UserManager.getInstance().userInfo.email)
                        else getString(R.string.current_phone_number_title, UserManager.getInstance().userInfo.phoneNumber ?: "")

                    mediumInput.editText?.hint =
                        if (mediums == Mediums.EMAIL) getString(R.string.email_address_1)
                        else getString(
                            R.string.phone_number_example,
                            getString(R.string.prompt_phone_number)
                        )
                    // The value prefilled, its input type, image, texts and the button enabled only for a new value.
                    EditMediumViewListener(mediums, this@AccountInformationFragment).onViewCreated(view)
                }
                .setActionListener(EditMediumActionListener(mediums, this@AccountInformationFragment))
                .build()
            // Overwrites the reference set in the view listener with the built dialog.
            editDialog = dialog
            dialog.retainInstance = false
            dialog.show(supportFragmentManager, tag)
        }
    }

    /**
     * Starts the resend countdown before the dialog is built, from the per-medium cooldown kept in
     * shared preferences. IN_APP has no cooldown.
     */
    internal fun showVerificationDialog(mediums: Mediums, component: AccountInformationFragment = this) {
        activity?.apply {
            // For example, the first call for EMAIL returns about 60000 ms. A reopen 20 s later
            // continues the same window at about 40000 ms instead of restarting it.
            val remainingTime = when (mediums) {
                Mediums.EMAIL -> getRemainingTime("REMAINING_TIME_EMAIL")
                Mediums.SMS -> getRemainingTime("REMAINING_TIME_SMS")
                Mediums.IN_APP -> 0L
            }
            // Given the remaining milliseconds and a 1000 ms interval. The dialog's listeners
            // receive this same instance so they can use it.
            val countDown = CountDownTimer(remainingTime, 1000)
            countDown.start()

            val tag = "account_info_verification"
            supportFragmentManager.findFragmentByTag(tag)?.let {
                (it as AldatiaDialogFragment).dismiss()
            }
            // Cancels the countdown before reading the code, even when nothing has been typed.
            val verify = { dialog: View ->
                countDown.cancel()
                val codeInput = dialog.findViewById<TextInputLayout>(R.id.codeInput)
                // The typed code is sent for the medium being verified, the email with the
                // address it belongs to. With no code typed the submit sends nothing; the
                // result comes back through the verify state observers.
                codeInput.editText?.text?.toString()?.takeIf { it.isNotEmpty() }?.let { code ->
                    // Where the failure listeners read the code the message names.
                    pendingPhone = code
                    // IN_APP sends no request.
                    when (mediums) {
                        Mediums.EMAIL -> {
                            activity?.userAccountViewModel?.verifyEmailAddress(
                                code,
                                currentEmail
                            )
                        }
                        Mediums.SMS -> {
                            activity?.userAccountViewModel?.verifyPhoneNumber(
                                code
                            )
                        }
                        Mediums.IN_APP -> {}
                    }
                }
            }
            // Send new code is the only action button. The code itself is submitted from the
            // keyboard or by the view listener.
            val dialog = AldatiaDialogFragment.Builder(this)
                .setCustomLayout(R.layout.dialog_account_verification)
                .setActionButtons(R.id.sendNewCode)
                .themed(R.style.DialogRightLeftSlideAnim)
                .setDismissOnButtonClick(false)
                .setCancelDialogTouchOutside(true)
                .setViewListener { dialogView, dialog ->
                    this@AccountInformationFragment.verificationDialog = dialog
                    // The number under verification, which PhoneVerificationSuccessHandler stores once it is verified.
                    this@AccountInformationFragment.binding.phoneNumberInput.setText(UserManager.getInstance().userInfo.phoneNumber)
                    val description = dialogView.findViewById<TextView>(R.id.description)
                    description.text =
                        if (mediums == Mediums.EMAIL)
                            getString(R.string.email_address_verification_message)
                        else getString(
                            R.string.phone_number_verification_message,
                            UserManager.getInstance().userInfo.phoneNumber
                        )
                    // The keyboard's done submits the typed code; Send new code goes to the resend listener.
                    dialogView.findViewById<TextInputLayout>(R.id.codeInput).editText?.setOnEditorActionListener { _, _, _ -> verify(dialogView); true }
                    // Title, image and text; a code of six characters is submitted as it is typed; the resend
                    // countdown's text, at whose end the resend button is enabled again.
                    VerificationDialogViewListener(mediums, this@AccountInformationFragment, countDown).onViewCreated(dialogView)
                }
                .setActionListener(VerificationDialogActionListener(mediums, this@AccountInformationFragment, countDown))
                .build()
            // Stored for the verification handlers, which receive this fragment.
            verificationDialog = dialog
            dialog.retainInstance = false
            dialog.show(supportFragmentManager, tag)
        }
    }

    /**
     * Static-style wrappers that only forward to the instance members of the fragment passed in.
     */
    companion object {
        // The forms the sign-in result handler calls these members by.
        fun showEditMediumDialog(mediums: Mediums, component: AccountInformationFragment) =
            component.showEditMediumDialog(mediums, component)

        fun validateEmail(fragment: AccountInformationFragment, email: String?): Boolean = fragment.validateEmail(email)

        fun validatePhone(fragment: AccountInformationFragment, phone: String?): Boolean = fragment.validatePhone(phone)

        // Returns the remaining cooldown in milliseconds, starting a new one-minute window when none is running.
        fun getRemainingTime(key: String): Long {
            // A missing key defaults to now + 60000 and is saved, which opens a one-minute window.
            // For example, with a stored time T and now T + 5000, remaining is -5000, so a new
            // window of now + 60000 is saved and exactly 60000 is returned.
            return DefaultSharedPreferences.getInstance(VectorApplication.appContext).let { preferences ->
                val now = System.currentTimeMillis()
                val pendingTime = preferences.getLong(key, now + 60000)
                if (!DefaultSharedPreferences.getInstance(VectorApplication.appContext).contains(key)) {
                    DefaultSharedPreferences.getInstance(VectorApplication.appContext).edit().apply {
                        putLong(key, pendingTime).apply()
                    }
                }
                // Uses a fresh clock reading, so on a first call the result is a few milliseconds
                // under 60000.
                val remaining = pendingTime - System.currentTimeMillis()
                if (remaining <= 0) {
                    DefaultSharedPreferences.getInstance(VectorApplication.appContext).edit().apply {
                        putLong(key, System.currentTimeMillis() + 60000).apply()
                    }
                    60000L
                } else {
                    remaining
                }
            }
        }
    }
}
