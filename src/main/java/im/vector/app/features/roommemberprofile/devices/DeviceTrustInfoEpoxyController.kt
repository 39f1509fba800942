package im.vector.app.features.roommemberprofile.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericItem_
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.settings.VectorPreferences

/**
 * The selected device of a member: name, id, trust and key; the verification actions while the
 * device is not trusted and the sheet allows them.
 */
class DeviceTrustInfoEpoxyController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val dimensionConverter: DimensionConverter,
        private val vectorPreferences: VectorPreferences
) : TypedEpoxyController<DeviceListViewState>() {

    interface InteractionListener {
        fun onVerifyUser()
        fun onManuallyVerify(deviceId: String)
        fun onBackToList()
    }

    var interactionListener: InteractionListener? = null

    override fun buildModels(data: DeviceListViewState?) {
        val state = data ?: return
        val device = state.selectedDevice ?: return
        GenericItem_()
                .id("device")
                .title(device.displayName ?: device.deviceId)
                .description(stringProvider.getString(R.string.device_info_session_id, device.deviceId))
                .addTo(this)
        GenericItem_()
                .id("trust")
                .title(stringProvider.getString(if (device.isVerified) R.string.device_info_trusted else R.string.device_info_not_trusted))
                .titleIconResourceId(if (device.isVerified) R.drawable.ic_check_circle else R.drawable.ic_info_circle)
                .addTo(this)
        if (vectorPreferences.developerMode()) {
            device.fingerprint()?.let {
                GenericItem_()
                        .id("fingerprint")
                        .title(stringProvider.getString(R.string.device_trust_info_fingerprint))
                        .description(it)
                        .addTo(this)
            }
        }
        if (state.allowDeviceAction && !device.isVerified) {
            BottomSheetActionItem_()
                    .id("verify")
                    .text(stringProvider.getString(R.string.device_info_verify))
                    .listener { interactionListener?.onVerifyUser() }
                    .addTo(this)
            BottomSheetActionItem_()
                    .id("manual")
                    .text(stringProvider.getString(R.string.device_info_trust_manually))
                    .listener { interactionListener?.onManuallyVerify(device.deviceId) }
                    .addTo(this)
        }
        BottomSheetActionItem_()
                .id("back")
                .text(stringProvider.getString(R.string.device_trust_info_back))
                .listener { interactionListener?.onBackToList() }
                .addTo(this)
    }
}
