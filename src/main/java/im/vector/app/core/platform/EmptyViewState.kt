package im.vector.app.core.platform

import com.airbnb.mvrx.MavericksState

/**
 * The state of view models that keep nothing in their state.
 */
object EmptyViewState : MavericksState
