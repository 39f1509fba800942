package im.vector.app.core.platform

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Base of the chat view models: a Mavericks view model over state [S] that takes actions [VA]
 * through [handle] and sends one-off events [VE] to its screen through [viewEvents].
 */
abstract class VectorViewModel<S : MavericksState, VA : VectorViewModelAction, VE : VectorViewEvents>(initialState: S) :
        MavericksViewModel<S>(initialState) {

    /**
     * Events are buffered until the screen collects them, so an event sent while the screen is
     * stopped is delivered when it starts again. Each event goes to one collector only.
     */
    protected val _viewEvents = Channel<VE>(Channel.UNLIMITED)
    val viewEvents: Flow<VE> = _viewEvents.receiveAsFlow()

    abstract fun handle(action: VA)

    override fun onCleared() {
        _viewEvents.close()
        super.onCleared()
    }
}
