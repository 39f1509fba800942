package im.vector.app

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.utils.BehaviorDataSource
import im.vector.app.features.ui.UiStateRepository
import io.reactivex.disposables.Disposable
import timber.log.Timber
import unnamed.EmptyValue
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the chat's UI state in step with the signed-in account: once the account signs out, the
 * remembered UI state (what the home screen showed last) is forgotten, so the next account starts
 * from the defaults. Created at start-up by [VectorInitializer] and kept for the life of the app.
 */
@Singleton
class AppStateHandler @Inject constructor(
        private val sessionDataSource: ActiveSessionDataSource,
        private val uiStateRepository: UiStateRepository,
        private val activeSessionHolder: ActiveSessionHolder
) {

    /** The space whose rooms the room list shows, as the spaces panel selects it; empty for all chats. */
    val selectedSpaceDataSource = BehaviorDataSource("")

    private val sessionDisposable: Disposable = sessionDataSource.observe()
            .distinctUntilChanged()
            .subscribe { onSessionChanged(it is EmptyValue) }

    /**
     * The data source publishes the empty value after the holder has dropped the session; the
     * holder is asked again because a new sign-in may have come in between.
     */
    private fun onSessionChanged(signedOut: Boolean) {
        if (signedOut && !activeSessionHolder.hasActiveSession()) {
            Timber.v("Signed out: the UI state is reset")
            uiStateRepository.reset()
            selectedSpaceDataSource.post("")
        }
    }
}
