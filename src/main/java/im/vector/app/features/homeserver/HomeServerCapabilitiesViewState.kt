package im.vector.app.features.homeserver

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.homeserver.HomeServerCapabilities

/**
 * What the homeserver allows, as far as the session knows it.
 */
data class HomeServerCapabilitiesViewState(
        val capabilities: HomeServerCapabilities = HomeServerCapabilities(),
        /** Whether new direct chats are encrypted unless the user says otherwise. */
        val isE2EByDefault: Boolean = true
) : MavericksState
