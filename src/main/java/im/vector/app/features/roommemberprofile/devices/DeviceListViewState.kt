package im.vector.app.features.roommemberprofile.devices

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.CryptoDeviceInfo

/**
 * The devices of a member as their published keys list them, and the one the sheet shows in detail.
 */
data class DeviceListViewState(
        val userId: String,
        val allowDeviceAction: Boolean,
        val displayName: String? = null,
        /** The member's master key is trusted by this account. */
        val isUserTrusted: Boolean = false,
        val cryptoDevices: Async<List<CryptoDeviceInfo>> = Uninitialized,
        val selectedDevice: CryptoDeviceInfo? = null
) : MavericksState {

    constructor(args: DeviceListBottomSheet.Args) : this(userId = args.userId, allowDeviceAction = args.allowDeviceAction)
}
