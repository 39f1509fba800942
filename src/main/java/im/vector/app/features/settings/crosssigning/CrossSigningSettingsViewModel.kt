package im.vector.app.features.settings.crosssigning

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.login.ReAuthHelper
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/**
 * Shows the account's cross-signing keys as the crypto store has them, refreshes them from the
 * homeserver, and leads to the verification of this session when it does not trust them yet.
 */
class CrossSigningSettingsViewModel(
        initialState: CrossSigningSettingsViewState,
        private val session: Session,
        private val reAuthHelper: ReAuthHelper,
        private val stringProvider: StringProvider
) : VectorViewModel<CrossSigningSettingsViewState, CrossSigningSettingsAction, CrossSigningSettingsViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: CrossSigningSettingsViewState): CrossSigningSettingsViewModel
    }

    companion object : MavericksViewModelFactory<CrossSigningSettingsViewModel, CrossSigningSettingsViewState> {
        override fun create(viewModelContext: ViewModelContext, state: CrossSigningSettingsViewState): CrossSigningSettingsViewModel {
            val fragment: CrossSigningSettingsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val crossSigningService = session.cryptoService().crossSigningService()

    init {
        updateState()
        refresh()
    }

    private fun updateState() {
        setState {
            copy(
                    crossSigningInfo = crossSigningService.getMyCrossSigningKeys(),
                    xSigningIsEnableInAccount = crossSigningService.isCrossSigningInitialized(),
                    xSigningKeysAreTrusted = crossSigningService.isCrossSigningVerified()
            )
        }
    }

    override fun handle(action: CrossSigningSettingsAction) {
        when (action) {
            CrossSigningSettingsAction.Refresh       -> refresh()
            CrossSigningSettingsAction.VerifySession ->
                _viewEvents.trySend(CrossSigningSettingsViewEvents.VerifySession(session.myUserId))
        }
    }

    private fun refresh() {
        setState { copy(isRefreshing = true) }
        viewModelScope.launch {
            runCatching { crossSigningService.refreshUserKeys(listOf(session.myUserId)) }
                    .onFailure {
                        _viewEvents.trySend(CrossSigningSettingsViewEvents.Failure(
                                it.localizedMessage ?: stringProvider.getString(R.string.unknown_error)))
                    }
            updateState()
            setState { copy(isRefreshing = false) }
        }
    }
}
