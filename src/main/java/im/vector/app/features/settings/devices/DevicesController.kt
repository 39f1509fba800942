package im.vector.app.features.settings.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.epoxy.ErrorWithRetryItem_
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericHeaderItem_
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo
import unnamed.DeviceTrustLevel

/**
 * The sessions of the account: this one first, then the others. A failed load shows a retry row.
 */
class DevicesController(
        private val errorFormatter: ErrorFormatter,
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dateFormatter: VectorDateFormatter,
        private val dimensionConverter: DimensionConverter,
        private val vectorPreferences: VectorPreferences
) : TypedEpoxyController<DevicesViewState>() {

    interface Callback {
        fun retry()
        fun onDeviceClicked(deviceInfo: DeviceInfo)
    }

    var callback: Callback? = null

    override fun buildModels(data: DevicesViewState?) {
        val state = data ?: return
        val devices = state.devices
        when (devices) {
            is Loading -> devices()?.let { buildDevicesList(state, it) } ?: LoadingItem_()
                    .id("loading")
                    .loadingText(stringProvider.getString(R.string.loading))
                    .addTo(this)
            is Fail    -> ErrorWithRetryItem_()
                    .id("error")
                    .text(errorFormatter.toHumanReadable(devices.error))
                    .listener { callback?.retry() }
                    .addTo(this)
            is Success -> buildDevicesList(state, devices())
            else       -> Unit
        }
    }

    private fun buildDevicesList(state: DevicesViewState, devices: List<DeviceInfo>) {
        val (current, others) = devices.partition { it.deviceId == state.myDeviceId }
        GenericHeaderItem_()
                .id("current")
                .text(stringProvider.getString(R.string.devices_current_device))
                .addTo(this)
        current.forEach { addDevice(state, it, true) }
        if (others.isNotEmpty()) {
            GenericHeaderItem_()
                    .id("others")
                    .text(stringProvider.getString(R.string.devices_other_devices))
                    .addTo(this)
            others.forEach { addDevice(state, it, false) }
        }
    }

    private fun addDevice(state: DevicesViewState, deviceInfo: DeviceInfo, isCurrent: Boolean) {
        val cryptoDevice = state.cryptoDevices.firstOrNull { it.deviceId == deviceInfo.deviceId }
        DeviceItem_()
                .id(deviceInfo.deviceId)
                .deviceInfo(deviceInfo)
                .currentDevice(isCurrent)
                .lastSeenFormatted(deviceInfo.lastSeenTs?.let { dateFormatter.format(it, true) })
                .detailedMode(vectorPreferences.developerMode())
                // A session without published keys cannot take part in encrypted rooms.
                .e2eCapable(cryptoDevice != null)
                .trusted(cryptoDevice?.let { DeviceTrustLevel(it.isVerified, it.isVerified) })
                .trustedSession(state.isSessionTrusted)
                .legacyMode(false)
                .colorProvider(colorProvider)
                .dimensionConverter(dimensionConverter)
                .itemClickAction { callback?.onDeviceClicked(deviceInfo) }
                .addTo(this)
    }
}
