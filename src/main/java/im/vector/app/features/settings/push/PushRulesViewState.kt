package im.vector.app.features.settings.push

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.pushrules.rest.PushRule

/**
 * The account's push rules, in the order the homeserver evaluates them.
 */
data class PushRulesViewState(
        val rules: List<PushRule> = emptyList()
) : MavericksState
