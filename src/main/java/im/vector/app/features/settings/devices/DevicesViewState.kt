package im.vector.app.features.settings.devices

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo

/**
 * The sessions of the account as the homeserver lists them, with the keys each published.
 */
data class DevicesViewState(
        val myDeviceId: String = "",
        val devices: Async<List<DeviceInfo>> = Uninitialized,
        /** The published keys of the account's devices, which carry their trust. */
        val cryptoDevices: List<CryptoDeviceInfo> = emptyList(),
        /** This session is verified: it can tell trusted sessions from the others. */
        val isSessionTrusted: Boolean = false
) : MavericksState
