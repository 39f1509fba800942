package im.vector.app.features.crypto.keysbackup.setup

import android.os.Bundle
import android.view.View
import com.aldatia.base_app.R

/**
 * Step 3: creates the backup and shows its recovery key; the secondary button exports the room
 * keys to a file instead.
 */
class KeysBackupSetupStep3Fragment : KeysBackupSetupStepFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.setText(R.string.keys_backup_setup_step3_title)
        input.visibility = View.GONE
        val viewModel = sharedViewModel
        viewModel.isCreatingBackupVersion.observe(viewLifecycleOwner) { running ->
            progress.visibility = if (running == true) View.VISIBLE else View.GONE
            primaryButton.isEnabled = running != true
        }
        viewModel.creationError.observe(viewLifecycleOwner) { error ->
            if (error != null) description.text = error
        }
        viewModel.backupVersion.observe(viewLifecycleOwner) { version ->
            if (version != null) {
                description.text = getString(R.string.keys_backup_setup_done, version, viewModel.recoveryKey.value)
                primaryButton.setText(R.string.ok)
                primaryButton.setOnClickListener { viewModel.navigateEvent.value = KeysBackupSetupSharedViewModel.NAVIGATE_FINISH }
            }
        }
        description.setText(R.string.keys_backup_setup_step3_description)
        primaryButton.setText(R.string.keys_backup_setup_start)
        primaryButton.setOnClickListener { viewModel.prepareBackup() }
        secondaryButton.setText(R.string.sign_out_export_keys)
        secondaryButton.setOnClickListener { (requireActivity() as KeysBackupSetupActivity).exportKeysManually() }
    }
}
