package im.vector.app.features.crypto.verification.qrconfirmation

import com.airbnb.epoxy.EpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.BottomSheetDividerItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewState
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationActionItem_
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationNoticeItem_
import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationBigImageItem_

/**
 * Asks whether the other device shows that it scanned this device's code: yes concludes the
 * verification, no cancels it.
 */
class VerificationQrScannedByOtherController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : EpoxyController() {

    interface Listener {
        fun onUserConfirmsQrCodeScanned()
        fun onUserDeniesQrCodeScanned()
    }

    var listener: Listener? = null
    private var viewState: VerificationBottomSheetViewState? = null

    fun update(viewState: VerificationBottomSheetViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        BottomSheetVerificationNoticeItem_()
                .id("notice")
                .notice(if (state.isMe) {
                    stringProvider.getString(R.string.qr_code_scanned_self_verif_notice)
                } else {
                    stringProvider.getString(R.string.qr_code_scanned_by_other_notice, state.otherUserDisplayName ?: state.otherUserId)
                })
                .addTo(this)
        BottomSheetVerificationBigImageItem_()
                .id("image")
                .roomEncryptionTrustLevel(RoomEncryptionTrustLevel.Trusted)
                .addTo(this)
        BottomSheetDividerItem_()
                .id("sep0")
                .addTo(this)
        BottomSheetVerificationActionItem_()
                .id("deny")
                .title(stringProvider.getString(R.string.qr_code_scanned_by_other_no))
                .titleColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                .listener { listener?.onUserDeniesQrCodeScanned() }
                .addTo(this)
        BottomSheetDividerItem_()
                .id("sep1")
                .addTo(this)
        BottomSheetVerificationActionItem_()
                .id("confirm")
                .title(stringProvider.getString(R.string.qr_code_scanned_by_other_yes))
                .titleColor(colorProvider.getColorFromAttribute(R.attr.colorPrimary))
                .listener { listener?.onUserConfirmsQrCodeScanned() }
                .addTo(this)
    }
}
