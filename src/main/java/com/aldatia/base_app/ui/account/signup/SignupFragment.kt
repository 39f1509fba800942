/*
 * Runs the sign-up screen by turning view-model states into UI changes. setupViews fills
 * pageElements and attaches the listeners, and observeViewModel reacts to each SignupViewState.
 * Loading shows the progress bar and disables every element in pageElements, and Idle hides the
 * bar and enables them again. Error turns a numeric code into a message and sometimes a field to
 * focus, shows the message, then submits ErrorShown. Success broadcasts a load action, starts the
 * home or introduction screen and finishes the hosting activity.
 */
package com.aldatia.base_app.ui.account.signup

import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.StringRes
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.SignupFragmentBinding
import com.aldatia.base_app.introduction.IntroductionActivity
import com.aldatia.base_app.introduction.IntroductionUtils
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.base_app.ui.base.BaseFragment
import unnamed.AppContextHolder
import unnamed.ClickHandler
import unnamed.EditorActionListener
import unnamed.FragmentClickAdapter

class SignupFragment : BaseFragment<SignupFragmentBinding>
    (SignupFragmentBinding::inflate) {

    /**
     * These are the inputs and buttons that are disabled together while loading. The property is
     * lateinit, so reading it before setupViews has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageElements: List<View>
    lateinit var viewModel: SignupViewModel
    val binding: SignupFragmentBinding get() = views

    private fun showToast(@StringRes id: Int) = BaseFragment.showToast(this, id)

    private fun showDialogFromResource(@StringRes resId: Int) = BaseFragment.showDialogFromResource(this, resId)

    /**
     * The logo container is visible while the keyboard is open and GONE, taking no layout space,
     * once it closes.
     */
    override fun onKeyboardOpened() {
        binding!!.logoContainer.visibility = View.VISIBLE
    }

    override fun onKeyboardClosed() {
        binding!!.logoContainer.visibility = View.GONE
    }

    override fun onViewReady() {

    }

    /**
     * This undoes the Loading branch: it sets the bar to INVISIBLE and enables every element in
     * pageElements again.
     */
    override fun hideProgressDialog() {
        binding!!.progressbar.visibility = View.INVISIBLE
        pageElements.forEach {
            it.isEnabled = true
        }
    }

    override fun observeViewModel() {
        // viewModel is lateinit and is assigned only here, so submitAction in the Error branch
        // depends on this line having run first.
        viewModel = viewModelProvider[SignupViewModel::class.java]
        observeState(viewModel) {
            when (it) {
                SignupViewState.Idle.INSTANCE -> {
                    hideProgressDialog()
                }

                is SignupViewState.Error -> {
                    // A null code becomes -1, which falls into the generic-message branch. Codes
                    // of -1002 to -1005 point at one input field, and positive codes have no field
                    // to focus.
                    val errorCode = it.code ?: -1
                    val errorPair = when (errorCode) {
                        1102, 1104 -> {
                            Pair(R.string.signup_network_err_user_exits, null)
                        }
                        1105 -> {
                            Pair(R.string.study_registration_error_not_invited, null)
                        }
                        -1002 -> {
                            Pair(
                                R.string.signup_validation_err_no_name,
                                binding!!.fullName
                            )
                        }
                        -1003 -> {
                            Pair(
                                R.string.signup_validation_err_invalid_email,
                                binding!!.usernameInput
                            )
                        }
                        -1004 -> {
                            Pair(
                                R.string.signup_validation_err_invalid_password,
                                binding!!.passwordInput
                            )
                        }
                        -1005 -> {
                            Pair(R.string.signup_validation_err_invalid_confirm_password, binding!!.confirmPasswordInput)
                        }
                        -1, 1100, 1101 -> {
                            Pair(R.string.login_failed_msg_generic, null)
                        }
                        else -> {
                            Audit.aldatiaLog.error(
                                "Unknown network error received during signup: ${it.code}"
                            )
                            Pair(R.string.login_failed_msg_generic, null)
                        }
                    }
                    // For example, -1003 gives the invalid-email message and focuses
                    // usernameInput, then the check below sends it to a toast. Code 1105 gives the
                    // not-invited message with no focus and shows it in a dialog.
                    val (errorMsgId, elemToFocus) = errorPair
                    elemToFocus?.requestFocus()
                    // Validation errors (codes at or below -1000) are shown as a toast
                    if (errorCode > -1000) {
                        showDialogFromResource(errorMsgId)
                    } else {
                        showToast(errorMsgId)
                    }
                    // This is sent after the message on every error path, including unknown codes.
                    viewModel.submitAction(SignupAction.ErrorShown.INSTANCE)
                }
                SignupViewState.Loading.INSTANCE -> {
                    binding!!.progressbar.visibility = View.VISIBLE
                    pageElements.forEach {
                        it.isEnabled = false
                    }
                }
                is SignupViewState.Success -> {
                    Utils.broadcastAction("TaskManagingService.load")
                    // Goes to HomeActivity once the introduction has already been shown, and to
                    // IntroductionActivity otherwise.
                    val loginActivity =
                        if (IntroductionUtils.isIntroductionShown(AppContextHolder.appContext)) {
                            HomeActivity::class.java
                        } else {
                            IntroductionActivity::class.java
                        }
                    startActivity(Intent(requireActivity(), loginActivity))
                    // Finishing the hosting activity means Back does not return to the sign-up
                    // screen after success.
                    requireActivity().finish()
                }
            }
        }
    }

    override fun setupViews() {
        // The order of views here does not matter, because each one is only toggled as a whole
        // group.
        pageElements = arrayOf(
            binding!!.fullName,
            binding!!.usernameInput,
            binding!!.passwordInput,
            binding!!.confirmPasswordInput,
            binding!!.login,
            binding!!.signup,
            binding!!.tos
        ).toList()

        // LinkMovementMethod makes any links in the terms text respond to taps.
        binding!!.tos.movementMethod = LinkMovementMethod.getInstance()
        // INVISIBLE hides the terms text but keeps its layout space, so the surrounding views do
        // not shift when a custom study id is set.
        binding!!.tos.visibility =
            if (Utils.hasCustomStudyId()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

        binding!!.confirmPasswordInput.setOnEditorActionListener(editorActionListener)
        binding!!.signup.setOnClickListener(signupClickListener)

        binding!!.login.setOnClickListener(FragmentClickAdapter(this, 6))
    }

    val editorActionListener = EditorActionListener(this)

    val signupClickListener = ClickHandler(this, 4)

    companion object {
        const val DEFAULT_CODE = 0
    }
}
