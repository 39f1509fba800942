package im.vector.app.features.settings.devices

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * The details of session [deviceId] of the account: its name and last activity from the homeserver,
 * its keys and trust from the crypto store. Renames it, or marks it trusted by hand.
 */
class DeviceVerificationInfoBottomSheetViewModel(
        initialState: DeviceVerificationInfoBottomSheetViewState,
        private val deviceId: String,
        private val session: Session
) : VectorViewModel<DeviceVerificationInfoBottomSheetViewState, DeviceVerificationInfoAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: DeviceVerificationInfoBottomSheetViewState, deviceId: String): DeviceVerificationInfoBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<DeviceVerificationInfoBottomSheetViewModel, DeviceVerificationInfoBottomSheetViewState> {
        override fun create(viewModelContext: ViewModelContext,
                            state: DeviceVerificationInfoBottomSheetViewState): DeviceVerificationInfoBottomSheetViewModel {
            val fragment: DeviceVerificationInfoBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.deviceVerificationInfoViewModelFactory.create(state, state.deviceId)
        }
    }

    private val cryptoService = session.cryptoService()

    init {
        setState {
            copy(
                    isMine = cryptoService.getMyDevice().deviceId == deviceId,
                    isSessionTrusted = cryptoService.crossSigningService().isCrossSigningVerified()
            )
        }
        refreshCryptoInfo()
        loadDeviceInfo()
    }

    private fun refreshCryptoInfo() = withState { state ->
        setState { copy(cryptoDeviceInfo = cryptoService.getCryptoDeviceInfo(state.userId, deviceId)) }
    }

    private fun loadDeviceInfo() {
        setState { copy(deviceInfo = Loading(deviceInfo())) }
        viewModelScope.launch {
            runCatching { cryptoService.fetchDevicesList().first { it.deviceId == deviceId } }
                    .onSuccess { setState { copy(deviceInfo = Success(it)) } }
                    .onFailure { setState { copy(deviceInfo = Fail(it)) } }
        }
    }

    override fun handle(action: DeviceVerificationInfoAction) {
        when (action) {
            is DeviceVerificationInfoAction.SetManuallyVerified -> withState { state ->
                cryptoService.setDeviceVerification(action.verified, state.userId, deviceId)
                refreshCryptoInfo()
            }
            is DeviceVerificationInfoAction.Rename              -> viewModelScope.launch {
                runCatching { cryptoService.setDeviceName(deviceId, action.newName) }
                        .onSuccess { loadDeviceInfo() }
                        .onFailure { setState { copy(deviceInfo = Fail(it)) } }
            }
        }
    }
}
