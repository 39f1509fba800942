package im.vector.app.features.workers.signout

import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.HomeDetailFragment
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupState
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupStateListener

data class ServerBackupStatusViewState(
        val bannerState: Async<BannerState> = Uninitialized
) : MavericksState

/**
 * What the home screen's keys backup banner shows.
 */
sealed class BannerState {
    /** Nothing to do: the keys are backed up or the account has no keys to lose yet. */
    object Hidden : BannerState()

    /** The homeserver has no backup of the room keys: the user should set one up. */
    object Setup : BannerState()

    /** The backup state is being checked against the homeserver. */
    object BackingUp : BannerState()
}

sealed class ServerBackupStatusAction : VectorViewModelAction {
    /** Checks the backup against the homeserver again, e.g. after the user set one up. */
    object Refresh : ServerBackupStatusAction()
}

/**
 * Follows the keys backup of the session and turns it into the banner state: a banner asks for
 * a backup when cross-signing is set up but the homeserver holds no backup of the room keys.
 */
class ServerBackupStatusViewModel(
        initialState: ServerBackupStatusViewState,
        private val session: Session
) : VectorViewModel<ServerBackupStatusViewState, ServerBackupStatusAction, EmptyViewEvents>(initialState),
        KeysBackupStateListener {

    interface Factory {
        fun create(initialState: ServerBackupStatusViewState): ServerBackupStatusViewModel
    }

    companion object : MavericksViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> {
        override fun create(viewModelContext: ViewModelContext, state: ServerBackupStatusViewState): ServerBackupStatusViewModel {
            val factory = when (viewModelContext) {
                is FragmentViewModelContext -> (viewModelContext.fragment as? HomeDetailFragment)?.serverBackupStatusViewModelFactory
                        ?: (viewModelContext.activity as? HomeActivity)?.serverBackupviewModelFactory
                is ActivityViewModelContext -> (viewModelContext.activity as? HomeActivity)?.serverBackupviewModelFactory
            } ?: throw IllegalStateException("No ServerBackupStatusViewModel.Factory for ${viewModelContext.activity.javaClass.simpleName}")
            return factory.create(state)
        }
    }

    private val keysBackupService = session.cryptoService().keysBackupService()

    init {
        keysBackupService.addListener(this)
        onStateChange(keysBackupService.getState())
    }

    override fun onStateChange(newState: KeysBackupState) {
        setState { copy(bannerState = Success(bannerStateFor(newState))) }
    }

    private fun bannerStateFor(backupState: KeysBackupState): BannerState {
        val crossSigning = session.cryptoService().crossSigningService()
        return when (backupState) {
            KeysBackupState.Unknown,
            KeysBackupState.CheckingBackUpOnHomeserver -> BannerState.BackingUp
            KeysBackupState.ReadyToBackUp              -> BannerState.Hidden
            // Without cross-signing the account has no recovery set up yet: the bootstrap flow asks for both.
            KeysBackupState.Disabled                   ->
                if (crossSigning.isCrossSigningInitialized()) BannerState.Setup else BannerState.Hidden
        }
    }

    override fun handle(action: ServerBackupStatusAction) {
        when (action) {
            ServerBackupStatusAction.Refresh -> onStateChange(keysBackupService.getState())
        }
    }

    override fun onCleared() {
        keysBackupService.removeListener(this)
        super.onCleared()
    }
}
