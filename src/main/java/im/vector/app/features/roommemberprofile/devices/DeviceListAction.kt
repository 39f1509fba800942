package im.vector.app.features.roommemberprofile.devices

import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.crypto.CryptoDeviceInfo

sealed class DeviceListAction : VectorViewModelAction {
    /** Shows the details of [device]. */
    data class SelectDevice(val device: CryptoDeviceInfo) : DeviceListAction()

    /** Back from the details to the list. */
    object DeselectDevice : DeviceListAction()

    /** Trusts device [deviceId] of the member without comparing keys. */
    data class ManuallyVerify(val deviceId: String) : DeviceListAction()

    /** Starts an interactive verification with the member. */
    object VerifyUser : DeviceListAction()
}
