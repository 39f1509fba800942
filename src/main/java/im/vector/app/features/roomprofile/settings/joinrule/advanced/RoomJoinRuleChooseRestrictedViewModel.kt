package im.vector.app.features.roomprofile.settings.joinrule.advanced

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.roomprofile.RoomEventsFollower
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * The join rule screen of a room, shared by its two fragments: reads the current rule from the
 * room's latest m.room.join_rules event, keeps the rule and allowed rooms the user picks, and saving
 * sends them as the room's new m.room.join_rules event.
 */
class RoomJoinRuleChooseRestrictedViewModel(
        initialState: RoomJoinRuleChooseRestrictedState,
        session: Session,
        vectorPreferences: VectorPreferences,
        private val stringProvider: StringProvider
) : VectorViewModel<RoomJoinRuleChooseRestrictedState, RoomJoinRuleChooseRestrictedActions, RoomJoinRuleChooseRestrictedEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomJoinRuleChooseRestrictedState): RoomJoinRuleChooseRestrictedViewModel
    }

    companion object : MavericksViewModelFactory<RoomJoinRuleChooseRestrictedViewModel, RoomJoinRuleChooseRestrictedState> {
        private const val EVENT_TYPE_JOIN_RULES = "m.room.join_rules"
        private const val EVENT_TYPE_CREATE = "m.room.create"

        override fun create(viewModelContext: ViewModelContext, state: RoomJoinRuleChooseRestrictedState): RoomJoinRuleChooseRestrictedViewModel {
            val activity = (viewModelContext as ActivityViewModelContext).activity<RoomJoinRuleActivity>()
            return activity.allowListViewModelFactory.create(state)
        }
    }

    private val room = session.getRoom(initialState.roomId)
    private val follower: RoomEventsFollower?

    init {
        follower = room?.let {
            RoomEventsFollower(it, listOf(EVENT_TYPE_JOIN_RULES), 1, ::onEvents) { failure ->
                setState { copy(currentJoinRule = Fail(failure)) }
            }
        }
        if (room == null) {
            setState { copy(currentJoinRule = Fail(IllegalStateException(stringProvider.getString(R.string.room_member_list_unknown_room)))) }
        } else {
            val candidates = session.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                    .filter { it.roomId != initialState.roomId && !it.isDirect }
            setState { copy(roomSummary = room.roomSummary(), candidates = candidates, currentJoinRule = Loading()) }
            follower?.start()
            viewModelScope.launch {
                val versions = runCatching { session.getHomeServerCapabilities().restrictedJoinRuleVersions }.getOrDefault(emptyList())
                // A room whose create event names no version is of version 1.
                val roomVersion = session.getRoomStateEvents(initialState.roomId, setOf(EVENT_TYPE_CREATE)).firstOrNull()?.content?.get("room_version") as? String ?: "1"
                setState { copy(restrictedUpgradeVersion = versions.firstOrNull()?.takeIf { roomVersion !in versions }) }
            }
        }
    }

    private fun onEvents(events: List<Event>, hasMore: Boolean) {
        val content = events.firstOrNull { it.type == EVENT_TYPE_JOIN_RULES && it.stateKey == "" }?.content
        if (content == null) {
            // A room without the event only admits invited users.
            if (!hasMore) setState { copy(currentJoinRule = Success(RoomJoinRules.INVITE), selectedJoinRule = selectedJoinRule ?: RoomJoinRules.INVITE) }
            return
        }
        val rule = RoomJoinRules.values().firstOrNull { it.value == content["join_rule"] } ?: RoomJoinRules.INVITE
        val allowedIds = (content["allow"] as? List<*>)
                ?.mapNotNull { (it as? Map<*, *>)?.get("room_id") as? String }
                ?.toSet()
                .orEmpty()
        setState {
            copy(
                    currentJoinRule = Success(rule),
                    selectedJoinRule = selectedJoinRule ?: rule,
                    selectedRoomIds = if (selectedJoinRule == null) allowedIds else selectedRoomIds
            )
        }
    }

    override fun handle(action: RoomJoinRuleChooseRestrictedActions) {
        when (action) {
            is RoomJoinRuleChooseRestrictedActions.SelectJoinRule  -> {
                val upgradeVersion = withState(this) { it.restrictedUpgradeVersion }
                if (action.rule == RoomJoinRules.RESTRICTED && upgradeVersion != null) {
                    _viewEvents.trySend(RoomJoinRuleChooseRestrictedEvents.NavigateToUpgradeRoom(upgradeVersion))
                    return
                }
                setState { copy(selectedJoinRule = action.rule) }
                if (action.rule == RoomJoinRules.RESTRICTED) {
                    _viewEvents.trySend(RoomJoinRuleChooseRestrictedEvents.NavigateToChooseRestricted)
                }
            }
            is RoomJoinRuleChooseRestrictedActions.ToggleSelection -> setState {
                val roomId = action.roomSummary.roomId
                copy(selectedRoomIds = if (roomId in selectedRoomIds) selectedRoomIds - roomId else selectedRoomIds + roomId)
            }
            RoomJoinRuleChooseRestrictedActions.Save               -> withState { state ->
                val rule = state.selectedJoinRule
                // A restricted rule is sent again, as its allowed rooms may have changed.
                if (rule == null || (rule == state.currentJoinRule() && rule != RoomJoinRules.RESTRICTED)) {
                    _viewEvents.trySend(RoomJoinRuleChooseRestrictedEvents.Saved)
                    return@withState
                }
                val content = HashMap<String, Any>()
                content["join_rule"] = rule.value
                if (rule == RoomJoinRules.RESTRICTED) {
                    content["allow"] = state.selectedRoomIds.map { mapOf("type" to "m.room_membership", "room_id" to it) }
                }
                viewModelScope.launch {
                    try {
                        room?.sendStateEvent(EVENT_TYPE_JOIN_RULES, "", content)
                        _viewEvents.trySend(RoomJoinRuleChooseRestrictedEvents.Saved)
                    } catch (failure: Throwable) {
                        _viewEvents.trySend(RoomJoinRuleChooseRestrictedEvents.Failure(failure.localizedMessage.orEmpty()))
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
