package im.vector.app.features.roomprofile.alias

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session

/**
 * The addresses of a room as its summary lists them. Publishing or removing an address needs
 * state events the SDK cannot send, so the list is only shown.
 */
class RoomAliasViewModel(
        initialState: RoomAliasViewState,
        private val session: Session
) : VectorViewModel<RoomAliasViewState, RoomAliasAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomAliasViewState): RoomAliasViewModel
    }

    companion object : MavericksViewModelFactory<RoomAliasViewModel, RoomAliasViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomAliasViewState): RoomAliasViewModel {
            val fragment: RoomAliasFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        loadAliases()
    }

    override fun handle(action: RoomAliasAction) {
        when (action) {
            RoomAliasAction.Refresh -> loadAliases()
        }
    }

    private fun loadAliases() = withState { state ->
        val summary = session.getRoom(state.roomId)?.roomSummary() ?: session.getRoomMember(state.roomId)
        if (summary == null) {
            setState { copy(roomSummary = Fail(IllegalStateException("Unknown room ${state.roomId}"))) }
            return@withState
        }
        setState {
            copy(
                    roomSummary = Success(summary),
                    canonicalAlias = summary.canonicalAlias,
                    alternativeAliases = summary.aliases.filter { it != summary.canonicalAlias }
            )
        }
    }
}
