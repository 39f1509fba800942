package im.vector.app.features.spaces.share

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session

/**
 * Invites people to a space: by sharing its address, or by name.
 */
class ShareSpaceViewModel(
        initialState: ShareSpaceViewState,
        private val session: Session
) : VectorViewModel<ShareSpaceViewState, ShareSpaceAction, ShareSpaceViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: ShareSpaceViewState): ShareSpaceViewModel
    }

    companion object : MavericksViewModelFactory<ShareSpaceViewModel, ShareSpaceViewState> {
        override fun create(viewModelContext: ViewModelContext, state: ShareSpaceViewState): ShareSpaceViewModel {
            val fragment: ShareSpaceBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    init {
        withState { state -> setState { copy(spaceSummary = session.getRoom(state.spaceId)?.roomSummary()) } }
    }

    override fun handle(action: ShareSpaceAction) = withState { state ->
        when (action) {
            ShareSpaceAction.ShareLink    -> _viewEvents.trySend(
                    ShareSpaceViewEvents.ShowInviteByLink(state.shareAddress, state.spaceSummary?.displayName ?: state.spaceId)
            )
            ShareSpaceAction.InviteByName -> _viewEvents.trySend(ShareSpaceViewEvents.NavigateToInviteUser(state.spaceId))
        }
    }
}
