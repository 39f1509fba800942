package im.vector.app.features.crypto.recover

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.core.platform.VectorBaseBottomSheetDialogFragment

/**
 * The secure backup setup sheet: shows the child fragment of the current step of
 * [BootstrapSharedViewModel], which all the steps share.
 */
class BootstrapBottomSheet : VectorBaseBottomSheetDialogFragment<BootstrapBottomSheet.Views>() {

    data class Args(val setUpMode: SetupMode = SetupMode.NORMAL) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(setUpMode.name)
        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Args> {
                override fun createFromParcel(source: Parcel) = Args(SetupMode.valueOf(source.readString()!!))
                override fun newArray(size: Int) = arrayOfNulls<Args>(size)
            }
        }
    }

    /** Set by the members injector. */
    lateinit var bootstrapViewModelFactory: BootstrapSharedViewModel.Factory

    private val viewModel: BootstrapSharedViewModel by fragmentViewModel()

    private var pendingRecoveryKey: String? = null

    private val saveKeyLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri: Uri? ->
        val key = pendingRecoveryKey
        pendingRecoveryKey = null
        if (uri != null && key != null) saveRecoveryKey(uri, key)
    }

    class Views(private val root: View) : ViewBinding {
        val title: TextView = root.findViewById(R.id.bootstrapTitleText)
        val container: FrameLayout = root.findViewById(R.id.bootstrapFragmentContainer)
        override fun getRoot(): View = root
    }

    fun requireArgs(): Args = requireArguments().getParcelable(Mavericks.KEY_ARG) ?: Args()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): Views {
        return Views(inflater.inflate(R.layout.bottom_sheet_bootstrap, container, false))
    }

    override fun onAttach(context: Context) {
        (context as AldatiaChatBaseActivity).mScreenComponent.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeViewEvents { event ->
            when (event) {
                is BootstrapViewEvents.Dismiss         -> dismiss()
                is BootstrapViewEvents.ModalError      ->
                    AlertDialog.Builder(requireActivity())
                            .setTitle(R.string.bootstrap_title)
                            .setMessage(event.error)
                            .setPositiveButton(R.string.ok, null)
                            .show()
                is BootstrapViewEvents.SaveRecoveryKey -> {
                    pendingRecoveryKey = event.recoveryKey
                    saveKeyLauncher.launch("recovery-key.txt")
                }
            }
        }
    }

    private fun saveRecoveryKey(uri: Uri, key: String) {
        val saved = runCatching {
            requireContext().contentResolver.openOutputStream(uri)?.use { it.write(key.toByteArray()) } ?: error("Cannot open $uri")
        }
        if (saved.isSuccess) {
            viewModel.handle(BootstrapActions.RecoveryKeySaved)
        } else {
            Toast.makeText(requireContext(), saved.exceptionOrNull()?.localizedMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val (titleRes, fragmentClass) = when (state.step) {
            BootstrapStep.CheckingMigration,
            BootstrapStep.Initializing                   -> R.string.bootstrap_title to BootstrapWaitingFragment::class.java
            is BootstrapStep.FirstForm                   -> R.string.bootstrap_title to BootstrapSetupRecoveryKeyFragment::class.java
            BootstrapStep.SetupPassphrase                -> R.string.bootstrap_passphrase_title to BootstrapEnterPassphraseFragment::class.java
            BootstrapStep.ConfirmPassphrase              -> R.string.bootstrap_passphrase_title to BootstrapConfirmPassphraseFragment::class.java
            is BootstrapStep.AccountReAuth               -> R.string.bootstrap_reauth_title to BootstrapReAuthFragment::class.java
            is BootstrapStep.SaveRecoveryKey             -> R.string.bootstrap_save_key_title to BootstrapSaveRecoveryKeyFragment::class.java
            BootstrapStep.DoneSuccess,
            is BootstrapStep.DoneFailure                 -> R.string.bootstrap_title to BootstrapConclusionFragment::class.java
            is BootstrapStep.GetBackupSecretForMigration -> R.string.bootstrap_migration_title to BootstrapMigrateBackupFragment::class.java
        }
        views.title.setText(titleRes)
        showStep(fragmentClass)
    }

    private fun showStep(stepClass: Class<out Fragment>) {
        val current = childFragmentManager.findFragmentById(R.id.bootstrapFragmentContainer)
        if (current?.javaClass == stepClass) return
        childFragmentManager.beginTransaction()
                .replace(R.id.bootstrapFragmentContainer, stepClass, null)
                .commitAllowingStateLoss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, mode: SetupMode) {
            BootstrapBottomSheet().apply {
                isCancelable = false
                arguments = Bundle().apply { putParcelable(Mavericks.KEY_ARG, Args(mode)) }
            }.show(fragmentManager, "BootstrapBottomSheet")
        }
    }
}
