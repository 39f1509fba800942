package im.vector.app.core.dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.aldatia.base_app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.internal.network.ssl.Fingerprint

/**
 * Asks the user what to do when the chat server presents a certificate the app does not know:
 * trust it, ignore it for now, or refuse the connection. One question per server or account is
 * open at a time; a certificate the user chose to ignore is not asked about again while the app
 * runs.
 */
class UnrecognizedCertificateDialog(
        private val activeSessionHolder: ActiveSessionHolder,
        private val stringProvider: StringProvider
) {
    private val ignoredFingerprints: MutableMap<String, MutableSet<Fingerprint>> = HashMap()
    private val openDialogIds: MutableSet<String> = HashSet()

    interface Callback {
        /** The user trusts the certificate. */
        fun onAccept()

        /** The user goes on without deciding; the connection stays refused. */
        fun onIgnore()

        /** The user refuses the certificate. */
        fun onReject()
    }

    fun show(activity: Activity,
             unrecognizedFingerprint: Fingerprint,
             homeServerUrl: String,
             callback: Callback) {
        val userId = activeSessionHolder.getSafeActiveSession()?.myUserId
        val dialogId = userId ?: homeServerUrl
        if (dialogId in openDialogIds) {
            // Already asking about this server or account.
            return
        }
        if (ignoredFingerprints[dialogId]?.contains(unrecognizedFingerprint) == true) {
            callback.onIgnore()
            return
        }
        val fingerprintText = unrecognizedFingerprint.bytes.joinToString(":") { String.format("%02X", it) }
        val hashName = when (unrecognizedFingerprint.hashType) {
            Fingerprint.HashType.SHA1 -> "SHA-1"
            Fingerprint.HashType.SHA256 -> "SHA-256"
        }
        val message = buildString {
            append(stringProvider.getString(R.string.ssl_fingerprint_server, homeServerUrl))
            if (userId != null) {
                append("\n")
                append(stringProvider.getString(R.string.ssl_fingerprint_account, userId))
            }
            append("\n\n")
            append(stringProvider.getString(R.string.ssl_fingerprint_hash, hashName, fingerprintText))
            append("\n\n")
            append(stringProvider.getString(R.string.ssl_fingerprint_explanation))
        }
        openDialogIds.add(dialogId)
        AlertDialog.Builder(activity)
                .setTitle(R.string.ssl_could_not_verify)
                .setMessage(message)
                .setPositiveButton(R.string.ssl_trust) { _, _ -> callback.onAccept() }
                .setNeutralButton(R.string.ssl_remain_offline) { _, _ ->
                    ignoredFingerprints.getOrPut(dialogId) { HashSet() }.add(unrecognizedFingerprint)
                    callback.onIgnore()
                }
                .setNegativeButton(R.string.ssl_do_not_trust) { _, _ -> callback.onReject() }
                .setOnDismissListener { openDialogIds.remove(dialogId) }
                .show()
    }
}
