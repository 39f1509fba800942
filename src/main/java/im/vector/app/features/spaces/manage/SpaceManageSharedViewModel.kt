package im.vector.app.features.spaces.manage

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session

/**
 * Shared by the screens of [SpaceManageActivity]: moving between them and the blocking spinner
 * while one of them saves.
 */
class SpaceManageSharedViewModel(
        initialState: SpaceManageViewState,
        private val session: Session
) : VectorViewModel<SpaceManageViewState, SpaceManagedSharedAction, SpaceManagedSharedViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: SpaceManageViewState): SpaceManageSharedViewModel
    }

    companion object : MavericksViewModelFactory<SpaceManageSharedViewModel, SpaceManageViewState> {
        override fun create(viewModelContext: ViewModelContext, state: SpaceManageViewState): SpaceManageSharedViewModel {
            val activity: SpaceManageActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.sharedViewModelFactory.create(state)
        }
    }

    override fun handle(action: SpaceManagedSharedAction) {
        when (action) {
            SpaceManagedSharedAction.ShowLoading -> setState { copy(isLoading = true) }
            SpaceManagedSharedAction.HideLoading -> setState { copy(isLoading = false) }
            SpaceManagedSharedAction.ManageRooms -> _viewEvents.trySend(SpaceManagedSharedViewEvents.NavigateToManageRooms)
            SpaceManagedSharedAction.AddRooms    -> _viewEvents.trySend(SpaceManagedSharedViewEvents.NavigateToAddRooms)
        }
    }
}
