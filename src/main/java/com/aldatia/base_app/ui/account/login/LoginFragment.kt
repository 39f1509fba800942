/*
 * Runs the login form. User input and key events become LoginAction values sent to LoginViewModel,
 * and each LoginViewState it emits becomes a progress state, an error toast or dialog, a
 * config-change prompt or navigation. Arguments placed by LoginActivity can fill in the
 * credentials and sign in at once, or report that account deletion has started. tapCount is shared
 * by the logo listener, the username watcher and onResume. Every listener uses the lateinit
 * viewModel, which observeViewModel sets.
 */
package com.aldatia.base_app.ui.account.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.LoginFragmentBinding
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.introduction.IntroductionActivity
import com.aldatia.base_app.introduction.IntroductionUtils
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.tools.Utils
import com.aldatia.base_app.ui.HomeActivity
import com.aldatia.base_app.ui.base.BaseFragment
import com.aldatia.base_app.ui.custom.AldatiaDialogFragment
import com.aldatia.base_app.ui.utility.DefaultTextWatcher
import com.aldatia.base_app.ui.utility.ViewUtils
import im.vector.app.VectorApplication
import unnamed.AnalyticsEvent
import unnamed.ClickDispatcher3
import unnamed.FragmentClickAdapter

public class LoginFragment : BaseFragment<LoginFragmentBinding>(LoginFragmentBinding::inflate) {
    lateinit var viewModel: LoginViewModel
    /**
     * Counts logo taps. It resets to zero on resume, on an empty password, after the seventh tap,
     * and when the username changes to anything other than prod or test.
     */
    private var tapCount = 0
    private val binding get() = views

    private fun showToast(@StringRes id: Int) = BaseFragment.showToast(this, id)

    private fun showLoginDialog(message: String) = BaseFragment.showLoginDialog(this, message)

    private fun showLoginDialog(@StringRes resId: Int) = BaseFragment.showDialogFromResource(this, resId)

    // The Done or Enter key comes from the password field, so the keyboard is hidden through it.
    private fun hideKeyboard() = ViewUtils.hideKeyboard(binding.passwordInput)

    override fun setupViews() {
        binding.logo.setOnClickListener(onLogoImageClicked)

        binding.forgotPassword.setOnClickListener(FragmentClickAdapter(this, 5))

        binding.signup.setOnClickListener(ClickDispatcher3(this, 6))

        binding.usernameInput.addTextChangedListener(onUsernameTextChanged)
        binding.passwordInput.setOnEditorActionListener(editorActionListener)
        binding.login.setOnClickListener(onLoginButtonClicked)
    }

    override fun onViewReady() {
        val args = arguments
        // API 33 added the typed getParcelable. Older versions use the deprecated form and a cast,
        // which gives null if the value is not a Bundle.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getParcelable(ARGS, Bundle::class.java)
        } else {
            @Suppress("DEPRECATION") (args?.getParcelable<Parcelable>(ARGS) as? Bundle)
        }

        data?.let {
            val providedUsername = it.getString(ARG_USERNAME, "")
            val providedPassword = it.getString(ARG_PASSWORD, "")

            // Both credentials must be non-blank. The fields are then filled and the login button
            // is clicked, which runs onLoginButtonClicked and submits SignIn without any typing.
            if (providedUsername.isNotBlank() && providedPassword.isNotBlank()) {
                views.usernameInput.setText(providedUsername)
                views.passwordInput.setText(providedPassword)

                views.login.performClick()
            } else if (it.getBoolean("extra_account_deletion_initiated", false)) {
                AldatiaDialogFragment.Builder(requireContext())
                    .setCustomLayoutId(R.layout.dialog_account_deletion_initiated)
                    .setCustomActionIds(R.id.positive)
                    .setTouchOutsideCancellable(true)
                    .build().also { dialog ->
                        showDialogFragment(dialog)
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        Audit.aldatiaLog.info("Login activity resumed.")

        // An existing session skips the form and leaves this screen at once.
        if (UserManager.getInstance().isLoggedIn()) {
            navigateToNextScreen()
        }

        tapCount = 0
    }

    override fun observeViewModel() {
        viewModel = viewModelProvider.get(LoginViewModel::class.java)
        observeState(viewModel) { onStateChange(it) }
    }

    /**
     * Idle hides the progress state and Loading shows it. Error, Success and ConfigChange go to
     * their own handlers.
     */
    private fun onStateChange(state: LoginViewState) {
        when (state) {
            is LoginViewState.Idle -> hideProgressDialog()
            is LoginViewState.Loading -> showProgressDialog()
            is LoginViewState.Error -> onError(state)
            is LoginViewState.Success -> navigateToContent(state.userInfo)
            is LoginViewState.ConfigChange -> promptConfigChange(state)
        }
    }

    override fun onKeyboardOpened() {
        binding.logoContainer.visibility = View.VISIBLE
    }

    override fun onKeyboardClosed() {
        binding.logoContainer.visibility = View.GONE
    }

    // Seven taps on the logo with a non-empty password request a change of the app configuration
    private val onLogoImageClicked: (View) -> Unit = onLogoImageClicked@{ _ ->
        val possibleConfig = binding.passwordInput.text?.toString()?.lowercase().orEmpty()

        // Only emptiness of the password is tested, so clearing the field cancels the count.
        if (possibleConfig.isEmpty()) {
            tapCount = 0
            return@onLogoImageClicked
        }

        // Pre-increment means the seventh tap makes tapCount 7. That resets it and submits
        // ChangeAppConfig with the current username text.
        if (++tapCount >= 7) {
            tapCount = 0
            viewModel.submitAction(LoginAction.ChangeAppConfig(binding.usernameInput.text?.toString()))
        }
    }

    /**
     * The trim predicate removes every character up to and including space at both ends, so "
     * ada\t" becomes "ada".
     */
    private val onLoginButtonClicked: (View) -> Unit = { _ ->
        val username = binding.usernameInput.text.toString().trim { it <= ' ' }
        val password = binding.passwordInput.text.toString().trim { it <= ' ' }

        viewModel.submitAction(LoginAction.SignIn(username, password))
    }

    private val onUsernameTextChanged = object : DefaultTextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val username = binding.usernameInput.text.toString().lowercase()

            // Typing any username other than prod or test, in any letter case, resets the tap
            // count. Those two keep it.
            if (username != "prod" && username != "test") {
                tapCount = 0
            }
        }
    }

    private val editorActionListener = TextView.OnEditorActionListener { _, actionCode, _ ->
        when (actionCode) {
            // IME_NULL covers the Enter key and IME_ACTION_DONE the keyboard's Done key. Both sign
            // in the same way as the button, and returning true consumes the event.
            EditorInfo.IME_NULL, EditorInfo.IME_ACTION_DONE -> {
                hideKeyboard()
                binding.login.performClick()

                true
            }
            else -> false
        }
    }

    private fun onError(viewState: LoginViewState.Error) {
        viewState.let {
            // Without a code, the message is shown as it is. If the message is also null, nothing
            // is shown.
            if (it.code == null) {
                it.message?.let { showLoginDialog(it) }
            } else {
                when {
                    it.code == -1 -> showToast(R.string.error_no_internet)
                    it.code == -2 -> showToast(R.string.login_username_password_missing_error)
                    it.code == -3 -> showToast(R.string.signup_validation_err_invalid_email)
                    // For example, code 403 falls in 401..499 and shows the invalid username or
                    // password dialog. Code 1000 and any unlisted code get the generic message.
                    it.code in 401..499 || it.code == 1004 || it.code == 1003  -> { showLoginDialog(R.string.login_failed_invalid_username_password) }
                    it.code == 1005 -> { showLoginDialog(R.string.login_failed_researcher) }
                    it.code == 1000 -> { showLoginDialog(R.string.login_failed_msg_generic) }
                    else -> { showLoginDialog(R.string.login_failed_msg_generic) }
                }
            }

            // Acknowledges the error to the view model whether or not anything was displayed.
            viewModel.submitAction(LoginAction.MessageShown.instance)
        }
    }

    private fun navigateToContent(userInfo: UserInfoResponse?) {
        // A null userInfo does nothing. Otherwise the user is saved before any navigation.
        userInfo?.let { user ->
            UserManager.getInstance().saveUserInfo(user)

            if (user.isAccountDeletionRevoked) {
                val listener = object : AldatiaDialogFragment.SimpleActionListener() {
                    // Navigates however the dialog was dismissed, so the revocation notice only
                    // delays moving on.
                    override fun onDialogDismissed(dismissedByDefaultAction: Boolean) {
                        navigateToNextScreen()
                    }
                }

                AldatiaDialogFragment.Builder(requireContext())
                    .setCustomLayoutId(R.layout.dialog_account_revoked)
                    .setCustomActionIds(R.id.positive)
                    .setTouchOutsideCancellable(true)
                    .setActionListener(listener)
                    .build().also {
                        showDialogFragment(it)
                    }
            } else {
                navigateToNextScreen()
            }
        }
    }

    private fun navigateToNextScreen() {
        // Before leaving, a load broadcast is sent and a logged-in event goes to the audit log.
        Utils.broadcastAction("TaskManagingService.load")

        Audit.AldatiaLog.sendToAudit(AnalyticsEvent.UserLoggedInEvent())

        // The introduction opens until IntroductionUtils reports it as shown. After that,
        // HomeActivity opens.
        val intent = if (IntroductionUtils.isIntroductionShown(VectorApplication.appContext)) {
            Intent(requireActivity(), HomeActivity::class.java)
        } else {
            Intent(requireActivity(), IntroductionActivity::class.java)
        }

        requireActivity().startActivity(intent)
        // Finishing the host activity removes the login screen, so going back does not return to
        // it.
        requireActivity().finish()
    }

    private fun promptConfigChange(state: LoginViewState.ConfigChange) {
        // Both fields are cleared before the message, so the entered text does not stay on screen.
        binding.usernameInput.text?.clear()
        binding.passwordInput.text?.clear()

        showLoginDialog(state.message)

        viewModel.submitAction(LoginAction.MessageShown.instance)
    }

    /**
     * Re-enables each control that showProgressDialog disables. Keep both lists in step when
     * adding controls.
     */
    override fun hideProgressDialog() {
        binding.progressbar.visibility = View.INVISIBLE
        binding.login.isEnabled = true
        binding.signup.isEnabled = true
        binding.forgotPassword.isEnabled = true
        binding.usernameInput.isEnabled = true
        binding.passwordInput.isEnabled = true
    }

    /**
     * While loading, the buttons and both fields are disabled, so they cannot be tapped or edited
     * until Idle.
     */
    private fun showProgressDialog() {
        binding.progressbar.visibility = View.VISIBLE
        binding.login.isEnabled = false
        binding.signup.isEnabled = false
        binding.forgotPassword.isEnabled = false
        binding.usernameInput.isEnabled = false
        binding.passwordInput.isEnabled = false
    }

    companion object {
        /**
         * Key for the nested bundle that LoginActivity builds from its intent extras. The username
         * and password keys are read inside that bundle.
         */
        const val ARGS = "ET:args"
        private const val ARG_USERNAME = "username"
        private const val ARG_PASSWORD = "password"
    }
}
