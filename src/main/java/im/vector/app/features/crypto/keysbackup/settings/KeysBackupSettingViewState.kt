package im.vector.app.features.crypto.keysbackup.settings

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.internal.crypto.keysbackup.model.rest.KeysVersionResult

/**
 * Where the room keys backup of the account stands, and the state of a request to delete it.
 */
data class KeysBackupSettingViewState(
        val keysBackupVersion: KeysVersionResult? = null,
        val keysBackupState: KeysBackupState? = null,
        val deleteBackupRequest: Async<Unit> = Uninitialized
) : MavericksState
