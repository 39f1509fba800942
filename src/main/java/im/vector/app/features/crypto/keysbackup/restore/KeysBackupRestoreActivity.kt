package im.vector.app.features.crypto.keysbackup.restore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorBaseActivity

/**
 * Hosts the restore of the room keys backup: the passphrase first, the recovery key on request,
 * and the outcome once [KeysBackupRestoreSharedViewModel] has brought the keys back.
 */
class KeysBackupRestoreActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var viewModel: KeysBackupRestoreSharedViewModel

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_simple_fragment_container, null)
        return ViewBinding { root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!)
        setTitle(R.string.keys_backup_restore_title)
        viewModel = ViewModelProvider(this, mViewModelFactory).get(KeysBackupRestoreSharedViewModel::class.java)
        viewModel.initSession(mActiveSessionHolder.getActiveSession())
        if (savedInstanceState == null) showStep(KeysBackupRestoreFromPassphraseFragment::class.java, false)
        viewModel.importKeyResult.observe(this) { count ->
            if (count != null) {
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                showStep(KeysBackupRestoreSuccessFragment::class.java, false)
            }
        }
    }

    fun showStep(step: Class<out Fragment>, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, step, null)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    companion object {
        fun intent(context: Context) = Intent(context, KeysBackupRestoreActivity::class.java)
    }
}
