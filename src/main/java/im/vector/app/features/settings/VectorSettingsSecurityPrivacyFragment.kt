package im.vector.app.features.settings

import android.net.Uri
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import com.aldatia.base_app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.crypto.keys.KeysExporter
import im.vector.app.features.crypto.keys.KeysImporter
import kotlinx.coroutines.launch

/**
 * Security & privacy: cross-signing, the devices of the account, the keys backup, and the export
 * and import of the room keys as a passphrase-encrypted file.
 */
class VectorSettingsSecurityPrivacyFragment(
        private val vectorPreferences: VectorPreferences,
        private val activeSessionHolder: ActiveSessionHolder,
        private val keysExporter: KeysExporter,
        private val keysImporter: KeysImporter
) : VectorSettingsBaseFragment() {

    private var titleRes = R.string.settings_security_and_privacy

    override fun getPreferenceXmlRes() = R.xml.vector_settings_security_privacy

    override fun getTitleRes() = titleRes

    override fun setTitleRes(titleRes: Int) {
        this.titleRes = titleRes
    }

    private var pendingPassphrase: String? = null

    private val exportLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri: Uri? ->
        val passphrase = pendingPassphrase
        pendingPassphrase = null
        if (uri != null && passphrase != null) exportKeys(passphrase, uri)
    }

    private val importLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) askPassphrase(R.string.settings_import_keys) { importKeys(uri, it) }
    }

    override fun bindPref() {
        // Without a chat session there are no keys to export or import.
        val hasSession = activeSessionHolder.getSafeActiveSession() != null
        findPreference<Preference>(KEY_EXPORT)?.apply {
            isEnabled = hasSession
            setOnPreferenceClickListener {
                askPassphrase(R.string.sign_out_export_keys) { passphrase ->
                    pendingPassphrase = passphrase
                    exportLauncher.launch("chat-keys.txt")
                }
                true
            }
        }
        findPreference<Preference>(KEY_IMPORT)?.apply {
            isEnabled = hasSession
            setOnPreferenceClickListener {
                importLauncher.launch("*/*")
                true
            }
        }
    }

    private fun askPassphrase(titleRes: Int, onPassphrase: (String) -> Unit) {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            setHint(R.string.settings_keys_passphrase)
        }
        AlertDialog.Builder(requireActivity())
                .setTitle(titleRes)
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ ->
                    input.text.toString().takeIf { it.isNotEmpty() }?.let(onPassphrase)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    private fun exportKeys(passphrase: String, uri: Uri) {
        lifecycleScope.launch {
            val result = runCatching { keysExporter.export(passphrase, uri) }
            showResult(result.fold({ getString(R.string.settings_keys_exported) }, { it.localizedMessage ?: it.javaClass.simpleName }))
        }
    }

    private fun importKeys(uri: Uri, passphrase: String) {
        val mimeType = requireContext().contentResolver.getType(uri)
        lifecycleScope.launch {
            val result = runCatching { keysImporter.import(uri, mimeType, passphrase) }
            showResult(result.fold({ getString(R.string.settings_keys_imported, it) }, { it.localizedMessage ?: it.javaClass.simpleName }))
        }
    }

    private fun showResult(message: String) {
        if (!isAdded) return
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val KEY_EXPORT = "SETTINGS_SECURITY_EXPORT_KEYS_KEY"
        private const val KEY_IMPORT = "SETTINGS_SECURITY_IMPORT_KEYS_KEY"
    }
}
