package im.vector.app.features.settings.devices

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.Fail
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.ui.list.GenericFooterItem_
import im.vector.app.core.ui.list.GenericItem_

/**
 * The details of one session and what can be done with it: verify it interactively, trust it by
 * hand, rename it. This session itself can only be renamed.
 */
class DeviceVerificationInfoBottomSheetController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : TypedEpoxyController<DeviceVerificationInfoBottomSheetViewState>() {

    interface Callback {
        fun onVerifyInteractively()
        fun onSetManuallyVerified(verified: Boolean)
        fun onRename()
    }

    var callback: Callback? = null

    override fun buildModels(data: DeviceVerificationInfoBottomSheetViewState?) {
        val state = data ?: return
        val deviceInfo = state.deviceInfo()
        val cryptoInfo = state.cryptoDeviceInfo
        GenericItem_()
                .id("device")
                .title(deviceInfo?.displayName ?: cryptoInfo?.displayName ?: state.deviceId)
                .description(stringProvider.getString(R.string.device_info_session_id, state.deviceId))
                .addTo(this)
        (state.deviceInfo as? Fail)?.let {
            GenericFooterItem_()
                    .id("error")
                    .text(it.error.localizedMessage ?: stringProvider.getString(R.string.unknown_error))
                    .textColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                    .addTo(this)
        }
        val trusted = cryptoInfo?.isVerified == true
        GenericItem_()
                .id("trust")
                .title(stringProvider.getString(when {
                    cryptoInfo == null -> R.string.device_info_no_keys
                    trusted            -> R.string.device_info_trusted
                    else               -> R.string.device_info_not_trusted
                }))
                .titleIconResourceId(if (trusted) R.drawable.ic_check_circle else R.drawable.ic_info_circle)
                .addTo(this)
        if (!state.isMine && cryptoInfo != null) {
            if (!trusted && state.isSessionTrusted) {
                BottomSheetActionItem_()
                        .id("verify")
                        .text(stringProvider.getString(R.string.device_info_verify))
                        .listener { callback?.onVerifyInteractively() }
                        .addTo(this)
            }
            BottomSheetActionItem_()
                    .id("manual")
                    .text(stringProvider.getString(if (trusted) R.string.device_info_untrust else R.string.device_info_trust_manually))
                    .destructive(trusted)
                    .listener { callback?.onSetManuallyVerified(!trusted) }
                    .addTo(this)
        }
        BottomSheetActionItem_()
                .id("rename")
                .text(stringProvider.getString(R.string.device_info_rename))
                .listener { callback?.onRename() }
                .addTo(this)
    }
}
