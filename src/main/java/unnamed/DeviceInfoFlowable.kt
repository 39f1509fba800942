package unnamed

import io.reactivex.Flowable
import org.gallarel.android.sdk.api.session.crypto.CryptoDeviceInfo

/**
 * The devices of user [userId] as the crypto store keeps them: [devices] emits the current list, then
 * again after each change of it.
 */
class DeviceInfoFlowable(
        val userId: String,
        val devices: Flowable<List<CryptoDeviceInfo>>
)
