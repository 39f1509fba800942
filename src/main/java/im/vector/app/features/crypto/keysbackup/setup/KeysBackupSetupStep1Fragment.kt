package im.vector.app.features.crypto.keysbackup.setup

import android.os.Bundle
import android.view.View
import com.aldatia.base_app.R

/** Step 1: what a keys backup is for; the button goes on to the passphrase. */
class KeysBackupSetupStep1Fragment : KeysBackupSetupStepFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title.setText(R.string.keys_backup_setup_step1_title)
        description.setText(R.string.keys_backup_setup_step1_description)
        input.visibility = View.GONE
        progress.visibility = View.GONE
        secondaryButton.visibility = View.GONE
        primaryButton.setText(R.string.keys_backup_setup_start)
        primaryButton.setOnClickListener { sharedViewModel.navigateEvent.value = KeysBackupSetupSharedViewModel.NAVIGATE_TO_STEP_2 }
    }
}
