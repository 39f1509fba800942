package im.vector.app.features.crypto.keysbackup.setup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.aldatia.base_app.R
import im.vector.app.core.di.ScreenComponent
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.crypto.keys.KeysExporter
import kotlinx.coroutines.launch

/**
 * Hosts the three steps of the keys backup setup, moving between them on the shared view model's
 * navigation events; the room keys can also be exported to a file from here.
 */
class KeysBackupSetupActivity : VectorBaseActivity<ViewBinding>() {

    lateinit var keysExporter: KeysExporter

    private lateinit var viewModel: KeysBackupSetupSharedViewModel

    private var exportPassphrase: String? = null

    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri: Uri? ->
        val passphrase = exportPassphrase
        exportPassphrase = null
        if (uri != null && passphrase != null) export(passphrase, uri)
    }

    override fun getBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_simple_fragment_container, null)
        return ViewBinding { root }
    }

    override fun injectWith(injector: ScreenComponent) {
        supportFragmentManager.fragmentFactory = injector.fragmentFactory()
        injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configure(views.root.findViewById<Toolbar>(R.id.simpleToolbar)!!)
        setTitle(R.string.keys_backup_setup_step1_title)
        viewModel = ViewModelProvider(this, mViewModelFactory).get(KeysBackupSetupSharedViewModel::class.java)
        viewModel.initSession(mActiveSessionHolder.getActiveSession())
        if (savedInstanceState == null) showStep(KeysBackupSetupStep1Fragment::class.java, false)
        viewModel.navigateEvent.observe(this) { event ->
            when (event) {
                KeysBackupSetupSharedViewModel.NAVIGATE_TO_STEP_2 -> showStep(KeysBackupSetupStep2Fragment::class.java, true)
                KeysBackupSetupSharedViewModel.NAVIGATE_TO_STEP_3 -> showStep(KeysBackupSetupStep3Fragment::class.java, true)
                KeysBackupSetupSharedViewModel.NAVIGATE_FINISH    -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
            if (event != null) viewModel.navigateEvent.value = null
        }
    }

    private fun showStep(step: Class<out Fragment>, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
                .replace(R.id.simpleFragmentContainer, step, null)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commit()
    }

    /** Asks a passphrase, then where to save the encrypted room keys. */
    fun exportKeysManually() {
        val input = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setHint(R.string.settings_keys_passphrase)
        }
        AlertDialog.Builder(this)
                .setTitle(R.string.sign_out_export_keys)
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ ->
                    input.text.toString().takeIf { it.isNotEmpty() }?.let {
                        exportPassphrase = it
                        exportLauncher.launch("chat-keys.txt")
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun export(passphrase: String, uri: Uri) {
        lifecycleScope.launch {
            val result = runCatching { keysExporter.export(passphrase, uri) }
            Toast.makeText(this@KeysBackupSetupActivity,
                    result.fold({ getString(R.string.settings_keys_exported) }, { it.localizedMessage ?: it.javaClass.simpleName }),
                    Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        fun intent(context: Context) = Intent(context, KeysBackupSetupActivity::class.java)
    }
}
