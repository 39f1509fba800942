package im.vector.app.features.workers.signout

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState

/**
 * Asks before signing out of the chat: tells whether the room keys are backed up and lets the
 * user export them to a file first. [onSignOut] runs when the user confirms.
 */
class SignOutBottomSheetDialogFragment : VectorBaseBottomSheetDialogFragment<SignOutBottomSheetDialogFragment.Views>() {

    /** Set by the members injector before the view model is created. */
    lateinit var viewModelFactory: SignoutCheckViewModel.Factory

    var onSignOut: Runnable? = null

    private val viewModel: SignoutCheckViewModel by fragmentViewModel()

    private var exportPassphrase: String? = null

    private val exportFileLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri: Uri? ->
        val passphrase = exportPassphrase
        exportPassphrase = null
        if (uri != null && passphrase != null) {
            viewModel.handle(SignoutCheckAction.ExportKeys(passphrase, uri))
        }
    }

    class Views(private val root: View) : ViewBinding {
        val status: TextView = root.findViewById(R.id.signOutStatus)
        val progress: ProgressBar = root.findViewById(R.id.signOutProgress)
        val exportKeys: Button = root.findViewById(R.id.signOutExportKeys)
        val signOut: Button = root.findViewById(R.id.signOutButton)
        override fun getRoot(): View = root
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): Views {
        return Views(inflater.inflate(R.layout.bottom_sheet_sign_out, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.exportKeys.setOnClickListener { askExportPassphrase() }
        views.signOut.setOnClickListener { confirmSignOut() }
        viewModel.observeViewEvents { event ->
            when (event) {
                is SignoutCheckViewEvents.ExportFailed ->
                    AlertDialog.Builder(requireActivity())
                            .setTitle(R.string.sign_out_export_keys)
                            .setMessage(event.throwable.localizedMessage ?: event.throwable.javaClass.simpleName)
                            .setPositiveButton(R.string.ok, null)
                            .show()
            }
        }
    }

    private fun askExportPassphrase() {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setHint(R.string.sign_out_export_passphrase_hint)
        }
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.sign_out_export_keys)
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val passphrase = input.text.toString()
                    if (passphrase.isNotEmpty()) {
                        exportPassphrase = passphrase
                        exportFileLauncher.launch("chat-keys.txt")
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun confirmSignOut() = withState(viewModel) { state ->
        if (!state.keysAtRisk) {
            signOut()
            return@withState
        }
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.action_sign_out)
                .setMessage(R.string.sign_out_keys_at_risk_confirmation)
                .setPositiveButton(R.string.action_sign_out) { _, _ -> signOut() }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun signOut() {
        dismiss()
        onSignOut?.run()
    }

    override fun invalidate() = withState(viewModel) { state ->
        views.progress.visibility = if (state.hasBeenExportedToFile is Loading<*> ||
                state.keysBackupState == KeysBackupState.CheckingBackUpOnHomeserver) View.VISIBLE else View.GONE
        views.status.setText(when {
            state.hasBeenExportedToFile is Success && state.hasBeenExportedToFile.invoke() == true -> R.string.sign_out_keys_exported
            state.keysBackupState == KeysBackupState.ReadyToBackUp                                 -> R.string.keys_backup_settings_status_ok
            state.keysBackupState == KeysBackupState.CheckingBackUpOnHomeserver ||
                    state.keysBackupState == KeysBackupState.Unknown                               -> R.string.keys_backup_settings_checking_backup_state
            else                                                                                   -> R.string.sign_out_keys_not_backed_up
        })
        views.exportKeys.isEnabled = state.hasBeenExportedToFile !is Loading<*>
    }

    companion object {
        @JvmStatic
        fun newInstance(): SignOutBottomSheetDialogFragment = SignOutBottomSheetDialogFragment()
    }
}
