package im.vector.app.features.home.room.list

import im.vector.app.AppStateHandler
import im.vector.app.core.resources.StringProvider
import im.vector.app.core.resources.UserPreferencesProvider
import im.vector.app.features.home.room.detail.timeline.helper.TimelineEventVisibilityHelper
import im.vector.app.features.invite.AutoAcceptInvites
import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session

/**
 * Builds the room list's view model for the current session. Invitations are left out of the
 * list when they are accepted automatically and hidden.
 */
class RoomListViewModelFactory(
        private val session: Session,
        private val appStateHandler: AppStateHandler,
        stringProvider: StringProvider,
        private val vectorPreferences: VectorPreferences,
        private val autoAcceptInvites: AutoAcceptInvites
) {

    fun create(initialState: RoomListViewState): RoomListViewModel {
        return RoomListViewModel(initialState.copy(hideInvites = autoAcceptInvites.hideInvites), session,
                TimelineEventVisibilityHelper(UserPreferencesProvider(vectorPreferences)), appStateHandler)
    }
}
