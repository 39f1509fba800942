package im.vector.app.features.roommemberprofile.devices

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService

/**
 * The devices of member [DeviceListBottomSheet.Args.userId]: downloads their keys when the sheet
 * opens and again when a verification with them ends; trusts a device by hand on request.
 */
class DeviceListBottomSheetViewModel(
        initialState: DeviceListViewState,
        private val args: DeviceListBottomSheet.Args,
        private val session: Session
) : VectorViewModel<DeviceListViewState, DeviceListAction, DeviceListBottomSheetViewEvents>(initialState),
        VerificationService.Listener {

    interface Factory {
        fun create(initialState: DeviceListViewState, args: DeviceListBottomSheet.Args): DeviceListBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> {
        override fun create(viewModelContext: ViewModelContext, state: DeviceListViewState): DeviceListBottomSheetViewModel {
            val fragment: DeviceListBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            val args: DeviceListBottomSheet.Args = viewModelContext.args()
            return fragment.viewModelFactory.create(state, args)
        }
    }

    private val cryptoService = session.cryptoService()

    init {
        setState { copy(displayName = session.getUser(args.userId)?.displayName) }
        cryptoService.verificationService().addListener(this)
        refreshDevices(forceDownload = true)
    }

    override fun onCleared() {
        cryptoService.verificationService().removeListener(this)
        super.onCleared()
    }

    override fun verificationRequestUpdated(pr: PendingVerificationRequest) {
        if (pr.otherUserId == args.userId && pr.isTerminal) {
            refreshDevices(forceDownload = false)
        }
    }

    override fun markedAsManuallyVerified(userId: String, deviceId: String) {
        if (userId == args.userId) {
            refreshDevices(forceDownload = false)
        }
    }

    private fun refreshDevices(forceDownload: Boolean) {
        setState { copy(cryptoDevices = Loading(cryptoDevices())) }
        viewModelScope.launch {
            runCatching { cryptoService.downloadKeys(listOf(args.userId), forceDownload)[args.userId].orEmpty() }
                    .onSuccess { devices ->
                        setState {
                            copy(
                                    cryptoDevices = Success(devices),
                                    isUserTrusted = cryptoService.crossSigningService().getUserCrossSigningKeys(args.userId)?.isTrusted() == true,
                                    // The details follow the device's new trust.
                                    selectedDevice = selectedDevice?.let { selected -> devices.firstOrNull { it.deviceId == selected.deviceId } }
                            )
                        }
                    }
                    .onFailure { setState { copy(cryptoDevices = Fail(it)) } }
        }
    }

    override fun handle(action: DeviceListAction) {
        when (action) {
            is DeviceListAction.SelectDevice   -> setState { copy(selectedDevice = action.device) }
            DeviceListAction.DeselectDevice    -> setState { copy(selectedDevice = null) }
            is DeviceListAction.ManuallyVerify -> {
                cryptoService.setDeviceVerification(true, args.userId, action.deviceId)
                refreshDevices(forceDownload = false)
            }
            DeviceListAction.VerifyUser        -> _viewEvents.trySend(DeviceListBottomSheetViewEvents.Verify(args.userId))
        }
    }
}
