package im.vector.app.features.roomprofile.permissions

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.roomprofile.RoomEventsFollower
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.PowerLevelsContent

/**
 * Reads who may do what in a room from its latest m.room.power_levels event, followed through the
 * room's timeline; a changed level is sent as the room's new m.room.power_levels event.
 */
class RoomPermissionsViewModel(
        initialState: RoomPermissionsViewState,
        session: Session
) : VectorViewModel<RoomPermissionsViewState, RoomPermissionsAction, RoomPermissionsViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomPermissionsViewState): RoomPermissionsViewModel
    }

    companion object : MavericksViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> {
        const val EVENT_TYPE_POWER_LEVELS = "m.room.power_levels"

        override fun create(viewModelContext: ViewModelContext, state: RoomPermissionsViewState): RoomPermissionsViewModel {
            val fragment: RoomPermissionsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val room = session.getRoom(initialState.roomId)
    private val follower: RoomEventsFollower?

    /** The content of the latest m.room.power_levels event, which a change is made on. */
    private var currentContent: Map<String, Any>? = null

    init {
        follower = room?.let {
            RoomEventsFollower(it, listOf(EVENT_TYPE_POWER_LEVELS), 1, ::onEvents) { failure ->
                setState { copy(powerLevels = Fail(failure)) }
            }
        }
        if (room == null) {
            setState { copy(powerLevels = Fail(IllegalStateException("Unknown room ${initialState.roomId}"))) }
        } else {
            setState { copy(roomSummary = room.roomSummary(), powerLevels = Loading()) }
            follower?.start()
        }
    }

    private fun onEvents(events: List<Event>, hasMore: Boolean) {
        val content = events.firstOrNull { it.type == EVENT_TYPE_POWER_LEVELS && it.stateKey == "" }?.content
        when {
            content != null -> {
                currentContent = content
                setState { copy(powerLevels = Success(content.toPowerLevelsContent())) }
            }
            !hasMore        -> setState { copy(powerLevels = Fail(IllegalStateException("No power levels in this room"))) }
        }
    }

    override fun handle(action: RoomPermissionsAction) {
        when (action) {
            is RoomPermissionsAction.SetPowerLevel -> {
                val content = currentContent ?: return
                viewModelScope.launch {
                    try {
                        room?.sendStateEvent(EVENT_TYPE_POWER_LEVELS, "", content + (action.key to action.level))
                    } catch (failure: Throwable) {
                        _viewEvents.trySend(RoomPermissionsViewEvents.Failure(failure))
                    }
                }
            }
        }
    }

    override fun onCleared() {
        follower?.dispose()
        super.onCleared()
    }
}

/**
 * The power levels of an m.room.power_levels content, whose numbers JSON gives as any Number.
 */
internal fun Map<String, Any>.toPowerLevelsContent(): PowerLevelsContent {
    fun level(key: String) = (this[key] as? Number)?.toInt()
    fun levels(key: String) = (this[key] as? Map<*, *>)
            ?.mapNotNull { (k, v) -> if (k is String && v is Number) k to v.toInt() else null }
            ?.toMap()
    return PowerLevelsContent(
            ban = level("ban"),
            kick = level("kick"),
            invite = level("invite"),
            redact = level("redact"),
            eventsDefault = level("events_default"),
            events = levels("events"),
            usersDefault = level("users_default"),
            users = levels("users"),
            stateDefault = level("state_default")
    )
}
