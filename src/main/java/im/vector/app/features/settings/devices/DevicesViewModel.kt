package im.vector.app.features.settings.devices

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.login.ReAuthHelper
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Lists the sessions of the account, newest activity first, with the keys they published. The list
 * is fetched when the screen opens and on refresh.
 */
class DevicesViewModel(
        initialState: DevicesViewState,
        private val session: Session,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider
) : VectorViewModel<DevicesViewState, DevicesAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: DevicesViewState): DevicesViewModel
    }

    companion object : MavericksViewModelFactory<DevicesViewModel, DevicesViewState> {
        override fun create(viewModelContext: ViewModelContext, state: DevicesViewState): DevicesViewModel {
            val fragment: VectorSettingsDevicesFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.devicesViewModelFactory.create(state)
        }
    }

    private val cryptoService = session.cryptoService()

    init {
        setState {
            copy(
                    myDeviceId = cryptoService.getMyDevice().deviceId,
                    isSessionTrusted = cryptoService.crossSigningService().isCrossSigningVerified()
            )
        }
        refreshDevicesList()
    }

    override fun handle(action: DevicesAction) {
        when (action) {
            DevicesAction.Refresh -> refreshDevicesList()
        }
    }

    private fun refreshDevicesList() {
        setState { copy(devices = Loading(devices())) }
        viewModelScope.launch {
            runCatching { cryptoService.fetchDevicesList() }
                    .onSuccess { list ->
                        // The keys tell which sessions can encrypt and whether they are trusted.
                        val cryptoDevices = runCatching {
                            cryptoService.downloadKeys(listOf(session.myUserId), true)[session.myUserId]
                        }.getOrNull() ?: cryptoService.getUserDevices(session.myUserId)
                        setState {
                            copy(
                                    devices = Success(list.sortedByDescending { it.lastSeenTs ?: 0L }),
                                    cryptoDevices = cryptoDevices,
                                    isSessionTrusted = cryptoService.crossSigningService().isCrossSigningVerified()
                            )
                        }
                    }
                    .onFailure { setState { copy(devices = Fail(it)) } }
        }
    }
}
