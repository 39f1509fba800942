package im.vector.app.features.crypto.keysbackup.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.aldatia.base_app.R

/**
 * The recovery key of the backup; a key that is not well formed is refused here, one that does
 * not open the backup by the restore.
 */
class KeysBackupRestoreFromKeyFragment : Fragment() {

    private lateinit var viewModel: KeysBackupRestoreFromKeyViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_keys_backup_restore, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as KeysBackupRestoreActivity
        viewModel = ViewModelProvider(this, host.mViewModelFactory).get(KeysBackupRestoreFromKeyViewModel::class.java)
        view.findViewById<TextView>(R.id.keysBackupRestoreDescription).setText(R.string.keys_backup_restore_with_key)
        val input = view.findViewById<EditText>(R.id.keysBackupRestoreInput)
        view.findViewById<Button>(R.id.keysBackupRestoreButton).setOnClickListener {
            viewModel.updateCode(input.text.toString())
            viewModel.recoverKeys(host.viewModel)
        }
        view.findViewById<View>(R.id.keysBackupRestoreOther).visibility = View.GONE
        viewModel.recoveryCodeErrorText.observe(viewLifecycleOwner) { input.error = it }
        var skipStaleError = host.viewModel.restoreError.value != null
        host.viewModel.restoreError.observe(viewLifecycleOwner) {
            if (skipStaleError) skipStaleError = false else if (it != null) input.error = it
        }
    }
}
