package im.vector.app.features.crypto.verification.choose

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService

/**
 * The methods both devices of a ready request offer: [sasModeAvailable] when both sides speak SAS,
 * [otherCanShowQrCode] / [otherCanScanQrCode] for the QR code methods.
 */
data class VerificationChooseMethodViewState(
        val otherUserId: String = "",
        val transactionId: String = "",
        val otherCanShowQrCode: Boolean = false,
        val otherCanScanQrCode: Boolean = false,
        val sasModeAvailable: Boolean = false,
        /** The QR code this device shows for the other device to scan. */
        val qrCodeText: String? = null,
        val isMe: Boolean = false,
        val requestFound: Boolean = false
) : MavericksState {
    constructor(args: VerificationBottomSheet.VerificationArgs) : this(
            otherUserId = args.otherUserId,
            transactionId = args.verificationId ?: ""
    )
}

sealed class VerificationChooseMethodAction : VectorViewModelAction {
    object Refresh : VerificationChooseMethodAction()
}

/**
 * Follows the pending request of the sheet's arguments and works out which verification methods
 * the two devices have in common.
 */
class VerificationChooseMethodViewModel(
        initialState: VerificationChooseMethodViewState,
        private val session: Session
) : VectorViewModel<VerificationChooseMethodViewState, VerificationChooseMethodAction, EmptyViewEvents>(initialState),
        VerificationService.Listener {

    interface Factory {
        fun create(initialState: VerificationChooseMethodViewState): VerificationChooseMethodViewModel
    }

    companion object : MavericksViewModelFactory<VerificationChooseMethodViewModel, VerificationChooseMethodViewState> {
        override fun create(viewModelContext: ViewModelContext, state: VerificationChooseMethodViewState): VerificationChooseMethodViewModel {
            val fragment: VerificationChooseMethodFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.verificationChooseMethodViewModelFactory.create(state)
        }
    }

    private val verificationService = session.cryptoService().verificationService()

    init {
        verificationService.addListener(this)
        setState { copy(isMe = otherUserId == session.myUserId) }
        refresh()
    }

    override fun verificationRequestCreated(pr: PendingVerificationRequest) = onRequest(pr)

    override fun verificationRequestUpdated(pr: PendingVerificationRequest) = onRequest(pr)

    private fun onRequest(pr: PendingVerificationRequest) {
        withState { state ->
            if (pr.otherUserId == state.otherUserId && pr.transactionId == state.transactionId) {
                applyRequest(pr)
            }
        }
    }

    private fun refresh() = withState { state ->
        verificationService.getExistingVerificationRequest(state.otherUserId, state.transactionId)
                ?.let { applyRequest(it) }
                ?: setState { copy(requestFound = false) }
    }

    private fun applyRequest(pr: PendingVerificationRequest) {
        // The methods the other device offers: what it requested when it sent the request, what it
        // accepted when it answered ours.
        val otherMethods = (if (pr.isIncoming) pr.requestMethods else pr.readyMethods.orEmpty()).toSet()
        val ownMethods = (if (pr.isIncoming) pr.readyMethods.orEmpty() else pr.requestMethods).toSet()
        setState {
            copy(
                    requestFound = true,
                    sasModeAvailable = METHOD_SAS in otherMethods && METHOD_SAS in ownMethods,
                    otherCanShowQrCode = pr.isQrCodeShowSupported(),
                    otherCanScanQrCode = pr.isQrCodeScanSupported(),
                    qrCodeText = verificationService.getQrCodeText(pr.otherUserId, pr.transactionId)
            )
        }
    }

    override fun handle(action: VerificationChooseMethodAction) {
        when (action) {
            VerificationChooseMethodAction.Refresh -> refresh()
        }
    }

    override fun onCleared() {
        verificationService.removeListener(this)
        super.onCleared()
    }
}

// The method name of the `m.key.verification.request` / `ready` events.
private const val METHOD_SAS = "m.sas.v1"

