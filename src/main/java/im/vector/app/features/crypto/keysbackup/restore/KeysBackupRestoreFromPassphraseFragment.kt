package im.vector.app.features.crypto.keysbackup.restore

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aldatia.base_app.R

/**
 * The passphrase of the backup; restore runs on the button or the keyboard's done action, and the
 * other button moves to the recovery key.
 */
class KeysBackupRestoreFromPassphraseFragment : Fragment() {

    private lateinit var viewModel: KeysBackupRestoreFromPassphraseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_keys_backup_restore, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as KeysBackupRestoreActivity
        viewModel = ViewModelProvider(this, host.mViewModelFactory).get(KeysBackupRestoreFromPassphraseViewModel::class.java)
        view.findViewById<TextView>(R.id.keysBackupRestoreDescription).setText(R.string.keys_backup_restore_with_passphrase)
        val input = view.findViewById<EditText>(R.id.keysBackupRestoreInput)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        val restore = {
            viewModel.updatePassphrase(input.text.toString())
            viewModel.recoverKeys(host.viewModel)
        }
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) restore()
            false
        }
        view.findViewById<Button>(R.id.keysBackupRestoreButton).setOnClickListener { restore() }
        view.findViewById<Button>(R.id.keysBackupRestoreOther).apply {
            setText(R.string.keys_backup_restore_use_recovery_key)
            setOnClickListener { host.showStep(KeysBackupRestoreFromKeyFragment::class.java, true) }
        }
        viewModel.passphraseErrorText.observe(viewLifecycleOwner) { input.error = it }
        var skipStaleError = host.viewModel.restoreError.value != null
        host.viewModel.restoreError.observe(viewLifecycleOwner) {
            if (skipStaleError) skipStaleError = false else if (it != null) input.error = it
        }
    }
}
