package im.vector.app.features.home

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/** A session of the user's account, other than this one, that the user has not verified. */
data class DeviceDetectionInfo(
        val deviceId: String,
        val displayName: String?,
        val lastSeenTs: Long?
)

data class UnknownDevicesState(
        val unknownSessions: Async<List<DeviceDetectionInfo>> = Uninitialized
) : MavericksState

/**
 * Finds the sessions of the user's account, other than this one, that are not verified, for the home
 * screen to point them out. A session the user chose to ignore is not pointed out again while the
 * screen lives.
 */
class UnknownDeviceDetectorSharedViewModel(
        initialState: UnknownDevicesState,
        private val session: Session,
        vectorPreferences: VectorPreferences
) : VectorViewModel<UnknownDevicesState, UnknownDeviceDetectorSharedViewModel.Action, EmptyViewEvents>(initialState) {

    sealed class Action : VectorViewModelAction {
        data class IgnoreDevice(val deviceIds: List<String>) : Action()
    }

    interface Factory {
        fun create(initialState: UnknownDevicesState): UnknownDeviceDetectorSharedViewModel
    }

    companion object : MavericksViewModelFactory<UnknownDeviceDetectorSharedViewModel, UnknownDevicesState> {
        override fun create(viewModelContext: ViewModelContext, state: UnknownDevicesState): UnknownDeviceDetectorSharedViewModel {
            val activity: HomeActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.unknownDeviceViewModelFactory.create(state)
        }
    }

    private val ignoredDeviceIds = mutableSetOf<String>()

    init {
        detect()
    }

    override fun handle(action: Action) {
        when (action) {
            is Action.IgnoreDevice -> {
                ignoredDeviceIds += action.deviceIds
                setState {
                    copy(unknownSessions = unknownSessions()?.let { sessions -> Success(sessions.filter { it.deviceId !in ignoredDeviceIds }) }
                            ?: unknownSessions)
                }
            }
        }
    }

    private fun detect() {
        setState { copy(unknownSessions = Loading()) }
        viewModelScope.launch(Dispatchers.IO) {
            val unknown = try {
                val cryptoService = session.cryptoService()
                val myDeviceId = cryptoService.getMyDevice().deviceId
                val cryptoDevices = cryptoService.getUserDevices(session.myUserId).associateBy { it.deviceId }
                cryptoService.fetchDevicesList()
                        .filter { device ->
                            val deviceId = device.deviceId ?: return@filter false
                            deviceId != myDeviceId &&
                                    deviceId !in ignoredDeviceIds &&
                                    cryptoDevices[deviceId]?.isVerified != true
                        }
                        .map { DeviceDetectionInfo(it.deviceId!!, it.displayName, it.lastSeenTs) }
            } catch (failure: Throwable) {
                setState { copy(unknownSessions = Fail(failure)) }
                return@launch
            }
            setState { copy(unknownSessions = Success(unknown)) }
        }
    }
}
