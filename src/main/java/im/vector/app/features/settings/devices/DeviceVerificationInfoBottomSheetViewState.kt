package im.vector.app.features.settings.devices

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo

/**
 * One session of the account: what the homeserver says of it and the keys it published.
 */
data class DeviceVerificationInfoBottomSheetViewState(
        val deviceId: String,
        val userId: String,
        val deviceInfo: Async<DeviceInfo> = Uninitialized,
        val cryptoDeviceInfo: CryptoDeviceInfo? = null,
        /** The session shown is this one. */
        val isMine: Boolean = false,
        /** This session is verified, so it can verify the others. */
        val isSessionTrusted: Boolean = false
) : MavericksState {

    constructor(args: DeviceVerificationInfoArgs) : this(deviceId = args.deviceId, userId = args.userId)
}
