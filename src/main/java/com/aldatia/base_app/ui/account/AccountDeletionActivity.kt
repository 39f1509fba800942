/*
 * Deletes the signed-in user's account after the user re-enters their credentials. A confirm click
 * signs in, and a successful sign-in requests the deletion. A successful deletion starts a data
 * upload, and when that upload ends in any final status the user is signed out. The shared
 * deletionRequested flag links the deletion observer to the upload listener, so only an upload
 * started by a deletion leads to sign-out. A chat-logout result, success or error, sends the user
 * to the login screen.
 */
package com.aldatia.base_app.ui.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.aldatia.audit.Audit
import com.aldatia.base_app.R
import com.aldatia.base_app.data.DataUploader
import com.aldatia.base_app.data.LifeCycleAwareDataSyncListener
import com.aldatia.base_app.data.UploadStatus
import com.aldatia.base_app.databinding.ActivityAccountDeletionBinding
import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.task.DataCollectionStatus
import com.aldatia.base_app.ui.base_activities.AldatiaBaseActivity
import com.aldatia.base_app.ui.base_activities.TaskManagingActivity
import unnamed.Resource

class AccountDeletionActivity : TaskManagingActivity() {

    /**
     * Set only when the server confirms the deletion, and cleared on the next final upload status,
     * so at most one sign-out follows each confirmed deletion.
     */
    private var deletionRequested: Boolean = false
    private lateinit var binding: ActivityAccountDeletionBinding

    override fun onDataCollectionStatusChanged(newStatus: DataCollectionStatus) { }
    /**
     * Both Success and Error close the dialog and go to login, so a failed chat logout is only
     * logged and never blocks leaving the deleted account.
     */
    override fun handleChatLogoutResult(result: Resource<Boolean>) {
        when (result) {
            is Resource.Loading -> hideProgressDialog()
            is Resource.Success -> {
                closeProgressDialog()
                navigateToLogin(true)
            }
            is Resource.Error -> {
                closeProgressDialog()
                Audit.aldatiaLog.error("Chat logout failed: ${result.throwable?.message ?: ""}")
                navigateToLogin(true)
            }
        }
    }

    /**
     * Hiding the image while the keyboard is up leaves room for the input fields; onKeyboardHidden
     * restores it.
     */
    override fun onKeyboardShown() {
        binding.accountDeletionImage.visibility = View.GONE
    }

    override fun onKeyboardHidden() {
        binding.accountDeletionImage.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, so the root view's layout params come from setContentView.
        binding = ActivityAccountDeletionBinding.bind(layoutInflater.inflate(R.layout.activity_account_deletion, null, false))
        setContentView(binding.root)

        binding.userName.text = UserManager.getInstance().userInfo.username
        updateUi()

        binding.cancel.setOnClickListener {
            finish()
        }

        binding.confirm.setOnClickListener {
            // Re-authentication first: the signInState observer below requests the deletion.
            hideProgressDialog()
            // Both fields are trimmed, so leading or trailing spaces in the password are dropped
            // before sign-in.
            authenticationViewModel.signIn(AuthenticationModel(binding.usernameInput.text.toString().trim(), binding.passwordInput.text.toString().trim()))
        }

        authenticationViewModel.signInState.observe(this, createRequest<UserInfoResponse>(this, false,
            { result ->
                handleLoginResult(result, true)
            }, {
                // A null result or null data gives a null role and takes the else branch, so
                // deletion is still requested, but no user info is saved.
                when (it.data?.role) {
                    "researcher" -> {
                        closeProgressDialog()
                        // Accounts with the "researcher" role are refused here with code 1005, and
                        // no deletion request is sent.
                        reportLoginError(this, 1005)
                    }
                    else -> {
                        it.data?.let { user -> UserManager.getInstance().saveUserInfo(user) }
                        userAccountViewModel.deleteAccount()
                    }
                }
            }
        ))

        userAccountViewModel.accountDeletionState.observe(this, createRequest<AccountDeletionResponse>(this, false,
            { result ->
                val error = result.errorResponse;
                if (error != null) {
                    // Picks the first available text: errorExtraInfo, then a non-empty
                    // errorMessage, then the generic string. For example, extra info null and
                    // message "Bad password" shows "Bad password".
                    val message = if (error.errorExtraInfo != null) error.errorExtraInfo else if (error.errorMessage.isNotEmpty()) error.errorMessage else getString(R.string.unknown_error)
                    showErrorDialog("account_deletion_failed_dialog", message)
                } else {
                    val throwable = result.throwable
                    if (throwable != null) {
                        Audit.aldatiaLog.error("Account deletion failed: ${throwable.message ?: ""}")
                        val message = throwable.message ?: getString(R.string.unknown_error)
                        showErrorDialog("account_deletion_failed_dialog", message)
                    } else {
                        // Neither a server error nor a throwable is available, so a generic code
                        // -1 is reported.
                        reportLoginError(this, -1)
                    }
                }
            }, {
                // Success needs both non-null data and a true result; a Success without them is
                // treated as a failure.
                if (it.data != null && it.data!!.result)  {
                    deletionRequested = true
                    // The flag is set before the upload starts, so the listener sees it even if
                    // the upload ends at once.
                    DataUploader.startUploadAsync(true, false)
                } else {
                    closeProgressDialog()
                    reportLoginError(this, -1)
                }
            }
        ))

        // Once the upload after a successful deletion has ended, sign out
        LifeCycleAwareDataSyncListener(
            lifecycle,
            { event ->
                when (event.status) {
                    // Successful and failed endings are handled alike, so a failed upload still
                    // signs out the deleted account.
                    UploadStatus.UPLOAD_FINISHED,
                    UploadStatus.FILE_UPLOAD_FAILED,
                    UploadStatus.UPLOAD_FILES_FAILED_NO_CONNECTION,
                    UploadStatus.UPLOAD_FILES_FAILED_USER_PREFS,
                    UploadStatus.INTERNAL_ERROR,
                    UploadStatus.INTERNAL_SERVER_ERROR,
                    UploadStatus.NETWORK_REQUEST_ERROR -> {
                        if (deletionRequested)
                            authenticationViewModel.signOut()
                        // Reset on every final status, so later uploads in this activity do not
                        // trigger another sign-out.
                        deletionRequested = false;
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * The account to delete is the signed-in one: its user name is filled in and the password is
     * asked for.
     */
    private fun updateUi() {
        // Prefilled with the signed-in user's name so the credentials are checked against the
        // account being deleted.
        binding.usernameInput.setText(UserManager.getInstance().userInfo.username)
        binding.passwordInput.requestFocus()
    }

    /**
     * Observer of one request: Loading shows the progress dialog, an Error goes to [onFailure]
     * (the dialog closed first when [closeOnFailure]) and a Success to [onSuccess], which close
     * the dialog themselves where the flow ends.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> createRequest(
        activity: AldatiaBaseActivity,
        closeOnFailure: Boolean,
        onFailure: (Resource<T>) -> Unit,
        onSuccess: (Resource<T>) -> Unit
    ): Observer<Resource<T>> = AldatiaBaseActivity.createRequest(
        activity, closeOnFailure,
        { result: Any? -> onSuccess(result as Resource<T>) },
        { result: Any? -> onFailure(result as Resource<T>) },
        1
    ) as Observer<Resource<T>>

    companion object {
        const val DEFAULT_CODE = 0
    }
}
