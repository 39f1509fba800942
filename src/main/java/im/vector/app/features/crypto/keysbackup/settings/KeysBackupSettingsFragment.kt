package im.vector.app.features.crypto.keysbackup.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.databinding.FragmentGenericRecyclerBinding
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.crypto.keysbackup.restore.KeysBackupRestoreActivity
import im.vector.app.features.crypto.keysbackup.setup.KeysBackupSetupActivity

/**
 * The room keys backup screen; its view model belongs to [KeysBackupManageActivity].
 */
class KeysBackupSettingsFragment(
        private val keysBackupSettingsRecyclerViewController: KeysBackupSettingsRecyclerViewController
) : VectorBaseFragment<FragmentGenericRecyclerBinding>(),
        KeysBackupSettingsRecyclerViewController.Listener {

    private val viewModel: KeysBackupSettingsViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenericRecyclerBinding {
        return FragmentGenericRecyclerBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = keysBackupSettingsRecyclerViewController.adapter
        keysBackupSettingsRecyclerViewController.listener = this
    }

    override fun onDestroyView() {
        keysBackupSettingsRecyclerViewController.listener = null
        views.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidate() = withState(viewModel) { state ->
        keysBackupSettingsRecyclerViewController.setData(state)
    }

    override fun didSelectSetupMessageRecovery() {
        startActivity(KeysBackupSetupActivity.intent(requireContext()))
    }

    override fun didSelectRestoreMessageRecovery() {
        startActivity(KeysBackupRestoreActivity.intent(requireContext()))
    }

    override fun didSelectRefresh() {
        viewModel.handle(KeysBackupSettingsAction.Refresh)
    }

    override fun didSelectDeleteBackup() {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.keys_backup_settings_delete_confirm_title)
                .setMessage(R.string.keys_backup_settings_delete_confirm_message)
                .setPositiveButton(R.string.keys_backup_settings_delete_backup_button) { _, _ ->
                    viewModel.handle(KeysBackupSettingsAction.DeleteCurrentBackup)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }
}
