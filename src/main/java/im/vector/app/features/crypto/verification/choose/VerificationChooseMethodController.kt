package im.vector.app.features.crypto.verification.choose

import com.airbnb.epoxy.EpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationActionItem_
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationNoticeItem_
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationQrCodeItem_

/**
 * The verification methods the two devices have in common: this device's QR code, reading the other
 * device's code, comparing emojis; and a way to cancel the request.
 */
class VerificationChooseMethodController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : EpoxyController() {

    interface Listener {
        fun doVerifyBySas()
        fun openCamera()
        fun onClickOnCancel()
    }

    var listener: Listener? = null
    private var viewState: VerificationChooseMethodViewState? = null

    fun update(viewState: VerificationChooseMethodViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        if (!state.requestFound) {
            BottomSheetVerificationNoticeItem_()
                    .id("notFound")
                    .notice(stringProvider.getString(R.string.verification_request_not_found))
                    .addTo(this)
            return
        }
        val methods = listOfNotNull(
                R.string.verification_choose_method_sas.takeIf { state.sasModeAvailable },
                R.string.verification_choose_method_scan.takeIf { state.otherCanShowQrCode },
                R.string.verification_choose_method_show.takeIf { state.otherCanScanQrCode }
        )
        BottomSheetVerificationNoticeItem_()
                .id("notice")
                .notice(stringProvider.getString(
                        if (methods.isEmpty()) R.string.verification_choose_method_none else R.string.verification_choose_method_notice))
                .addTo(this)
        if (state.otherCanScanQrCode && state.qrCodeText != null) {
            BottomSheetVerificationNoticeItem_()
                    .id("showNotice")
                    .notice(stringProvider.getString(R.string.verification_choose_method_show))
                    .addTo(this)
            BottomSheetVerificationQrCodeItem_()
                    .id("qr")
                    .data(state.qrCodeText)
                    .addTo(this)
        }
        if (state.otherCanShowQrCode) {
            BottomSheetVerificationActionItem_()
                    .id("openCamera")
                    .title(stringProvider.getString(R.string.verification_choose_method_scan))
                    .titleColor(colorProvider.getColorFromAttribute(R.attr.colorPrimary))
                    .listener { listener?.openCamera() }
                    .addTo(this)
        }
        if (state.sasModeAvailable) {
            BottomSheetVerificationActionItem_()
                    .id("sas")
                    .title(stringProvider.getString(R.string.verification_choose_method_sas))
                    .titleColor(colorProvider.getColorFromAttribute(R.attr.colorPrimary))
                    .listener { listener?.doVerifyBySas() }
                    .addTo(this)
        }
        BottomSheetVerificationActionItem_()
                .id("cancel")
                .title(stringProvider.getString(R.string.verification_request_cancel))
                .titleColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                .listener { listener?.onClickOnCancel() }
                .addTo(this)
    }
}
