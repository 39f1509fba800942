package im.vector.app.features.crypto.keysbackup.restore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.aldatia.base_app.R

/** How many room keys the restore brought back; done closes the restore. */
class KeysBackupRestoreSuccessFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_keys_backup_restore, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as KeysBackupRestoreActivity
        val count = host.viewModel.importKeyResult.value ?: 0
        view.findViewById<TextView>(R.id.keysBackupRestoreDescription).text =
                resources.getQuantityString(R.plurals.keys_backup_restore_success, count, count)
        view.findViewById<View>(R.id.keysBackupRestoreInput).visibility = View.GONE
        view.findViewById<View>(R.id.keysBackupRestoreOther).visibility = View.GONE
        view.findViewById<Button>(R.id.keysBackupRestoreButton).apply {
            setText(R.string.ok)
            setOnClickListener {
                host.setResult(android.app.Activity.RESULT_OK)
                host.finish()
            }
        }
    }
}
