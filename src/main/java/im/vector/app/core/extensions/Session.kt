package im.vector.app.core.extensions

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService

/**
 * Whether signing out now could make encrypted messages unreadable: the room keys of this device are
 * not being backed up to the homeserver, so the user should be warned (and offered a key export)
 * before signing out.
 */
fun Session.cannotLogoutSafely(): Boolean {
    return cryptoService().keysBackupService().getState() != KeysBackupState.ReadyToBackUp &&
            (cryptoService() as DefaultCryptoService).getInboundGroupSessions().isNotEmpty()
}
