package im.vector.app.features.roommemberprofile.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.LoadingItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.devices.DeviceItem_
import org.gallarel.android.sdk.api.session.crypto.CryptoDeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo
import unnamed.DeviceTrustLevel

/**
 * Whether the member is verified, then their devices, each with its trust shield.
 */
class DeviceListEpoxyController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val vectorPreferences: VectorPreferences
) : TypedEpoxyController<DeviceListViewState>() {

    interface InteractionListener {
        fun onDeviceSelected(device: CryptoDeviceInfo)
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: DeviceListViewState?) {
        val state = data ?: return
        GenericItem_()
                .id("trust")
                .title(stringProvider.getString(if (state.isUserTrusted) R.string.device_list_user_verified else R.string.device_list_user_not_verified))
                .titleIconResourceId(if (state.isUserTrusted) R.drawable.ic_check_circle else R.drawable.ic_info_circle)
                .addTo(this)
        val devices = state.cryptoDevices()
        when {
            devices != null                -> {
                if (devices.isEmpty()) {
                    GenericFooterItem_()
                            .id("empty")
                            .text(stringProvider.getString(R.string.device_list_no_devices))
                            .addTo(this)
                }
                devices.forEach { device ->
                    DeviceItem_()
                            .id(device.deviceId)
                            .deviceInfo(DeviceInfo(userId = device.userId, deviceId = device.deviceId, displayName = device.displayName))
                            .trusted(DeviceTrustLevel(device.isVerified, device.isVerified))
                            .trustedSession(true)
                            .e2eCapable(true)
                            .legacyMode(false)
                            .currentDevice(false)
                            .detailedMode(vectorPreferences.developerMode())
                            .colorProvider(colorProvider)
                            .dimensionConverter(dimensionConverter)
                            .itemClickAction { interactionListener?.onDeviceSelected(device) }
                            .addTo(this)
                }
            }
            state.cryptoDevices is Loading -> LoadingItem_()
                    .id("loading")
                    .loadingText(stringProvider.getString(R.string.loading))
                    .addTo(this)
            state.cryptoDevices is Fail    -> GenericFooterItem_()
                    .id("error")
                    .text((state.cryptoDevices as Fail).error.localizedMessage ?: stringProvider.getString(R.string.unknown_error))
                    .addTo(this)
        }
    }
}
