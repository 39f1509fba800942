package im.vector.app.features.settings.push

import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import org.gallarel.android.sdk.api.session.Session

/**
 * Loads the account's pushers from the homeserver when the screen opens, and again on refresh.
 */
class PushGatewaysViewModel(
        initialState: PushGatewayViewState,
        private val session: Session
) : VectorViewModel<PushGatewayViewState, PushGatewayAction, EmptyViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: PushGatewayViewState): PushGatewaysViewModel
    }

    companion object : MavericksViewModelFactory<PushGatewaysViewModel, PushGatewayViewState> {
        override fun create(viewModelContext: ViewModelContext, state: PushGatewayViewState): PushGatewaysViewModel {
            val fragment: PushGatewaysFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.pushGatewaysViewModelFactory.create(state)
        }
    }

    init {
        fetchPushers()
    }

    override fun handle(action: PushGatewayAction) {
        when (action) {
            PushGatewayAction.Refresh -> fetchPushers()
        }
    }

    private fun fetchPushers() {
        // The previous list stays shown while the new one loads.
        suspend { session.pushersService().getPushers() }
                .execute { copy(pushGateways = it) }
    }
}
