package im.vector.app.features.home.room.detail.timeline.reactions

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.platform.EmptyAction
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Lists the reactions to one event: each reaction event of each key, with its sender's name in the
 * room and the time it was sent.
 */
class ViewReactionsViewModel(
        initialState: DisplayReactionsViewState,
        private val session: Session,
        private val dateFormatter: VectorDateFormatter
) : VectorViewModel<DisplayReactionsViewState, EmptyAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: DisplayReactionsViewState): ViewReactionsViewModel
    }

    companion object : MavericksViewModelFactory<ViewReactionsViewModel, DisplayReactionsViewState> {
        override fun create(viewModelContext: ViewModelContext, state: DisplayReactionsViewState): ViewReactionsViewModel {
            val fragment: ViewReactionsBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewReactionsViewModelFactory.create(state)
        }
    }

    private val roomId = initialState.roomId
    private val eventId = initialState.eventId
    private val room = session.getRoom(roomId)

    init {
        loadReactions()
    }

    private fun loadReactions() {
        val room = room ?: run {
            setState { copy(mapReactionKeyToMemberList = Fail(IllegalStateException("Unknown room $roomId"))) }
            return
        }
        setState { copy(mapReactionKeyToMemberList = Loading()) }
        viewModelScope.launch {
            runCatching {
                room.getReactions(eventId).flatMap { summary ->
                    summary.sourceEvents.map { reactionEventId ->
                        // The sender is known only from the reaction event itself.
                        val event = runCatching { session.getEvent(roomId, reactionEventId) }.getOrNull()
                        val authorId = event?.senderId.orEmpty()
                        val authorName = session.getRoomMemberSummary(authorId, roomId)?.displayName
                                ?: session.getUser(authorId)?.displayName
                                ?: authorId
                        ReactionInfo(
                                eventId = reactionEventId,
                                reactionKey = summary.key,
                                authorId = authorId,
                                authorName = authorName,
                                timestamp = event?.originServerTs?.let { dateFormatter.format(it, true) }
                        )
                    }
                }
            }
                    .onSuccess { setState { copy(mapReactionKeyToMemberList = Success(it)) } }
                    .onFailure { setState { copy(mapReactionKeyToMemberList = Fail(it)) } }
        }
    }

    override fun handle(action: EmptyAction) = Unit
}
