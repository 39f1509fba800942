package im.vector.app.features.crypto.keysbackup.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aldatia.base_app.R

/**
 * Common view of the setup steps: a title, a text, an optional passphrase field, a progress bar
 * and two buttons, from fragment_keys_backup_setup_step.
 */
abstract class KeysBackupSetupStepFragment : Fragment() {

    protected lateinit var title: TextView
    protected lateinit var description: TextView
    protected lateinit var input: EditText
    protected lateinit var progress: ProgressBar
    protected lateinit var primaryButton: Button
    protected lateinit var secondaryButton: Button

    protected val sharedViewModel: KeysBackupSetupSharedViewModel
        get() = ViewModelProvider(requireActivity() as KeysBackupSetupActivity, (requireActivity() as KeysBackupSetupActivity).mViewModelFactory)
                .get(KeysBackupSetupSharedViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_keys_backup_setup_step, container, false)
        title = root.findViewById(R.id.keysBackupSetupTitle)
        description = root.findViewById(R.id.keysBackupSetupDescription)
        input = root.findViewById(R.id.keysBackupSetupInput)
        progress = root.findViewById(R.id.keysBackupSetupProgress)
        primaryButton = root.findViewById(R.id.keysBackupSetupPrimary)
        secondaryButton = root.findViewById(R.id.keysBackupSetupSecondary)
        return root
    }
}
