package im.vector.app.features.crypto.keysbackup.setup

import android.os.Bundle
import android.text.InputType
import android.view.View
import com.aldatia.base_app.R

/** Step 2: the passphrase that protects the backup; at least 8 characters. */
class KeysBackupSetupStep2Fragment : KeysBackupSetupStepFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.setText(R.string.keys_backup_setup_step2_title)
        description.setText(R.string.keys_backup_setup_step2_description)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        input.setText(sharedViewModel.passphrase.value.orEmpty())
        progress.visibility = View.GONE
        secondaryButton.visibility = View.GONE
        primaryButton.setText(R.string.keys_backup_setup_set_passphrase)
        primaryButton.setOnClickListener {
            val passphrase = input.text.toString()
            if (passphrase.length < MIN_PASSPHRASE_LENGTH) {
                input.error = getString(R.string.keys_backup_setup_passphrase_too_short)
                return@setOnClickListener
            }
            sharedViewModel.passphrase.value = passphrase
            sharedViewModel.navigateEvent.value = KeysBackupSetupSharedViewModel.NAVIGATE_TO_STEP_3
        }
    }

    companion object {
        private const val MIN_PASSPHRASE_LENGTH = 8
    }
}
