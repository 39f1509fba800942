package im.vector.app.features.roomprofile.settings.joinrule.advanced

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.roomprofile.RoomEventsFollower
import im.vector.app.features.roomprofile.settings.joinrule.RoomJoinRuleActivity
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * The join rule screen of a room, shared by its two fragments: reads the current rule from the
 * room's latest m.room.join_rules event, keeps the rule and allowed rooms the user picks. The SDK
 * cannot send the new m.room.join_rules event, so saving tells the user so.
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

        override fun create(viewModelContext: ViewModelContext, state: RoomJoinRuleChooseRestrictedState): RoomJoinRuleChooseRestrictedViewModel {
            val activity = (viewModelContext as ActivityViewModelContext).activity<RoomJoinRuleActivity>()
            return activity.allowListViewModelFactory.create(state)
        }
    }

    private val follower: RoomEventsFollower?

    init {
        val room = session.getRoom(initialState.roomId)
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
                if (state.selectedJoinRule == state.currentJoinRule()) return@withState
                _viewEvents.trySend(RoomJoinRuleChooseRestrictedEvents.Failure(stringProvider.getString(R.string.room_join_rule_change_unavailable)))
            }
        }
    }

    override fun onCleared() {
        follower?.dispose()
        super.onCleared()
    }
}
