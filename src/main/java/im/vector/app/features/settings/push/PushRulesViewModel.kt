package im.vector.app.features.settings.push

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import org.gallarel.android.sdk.api.pushrules.rest.RuleSet

/**
 * Holds the account's push rules as the session last synced them. The list is read once, when the
 * screen opens.
 */
class PushRulesViewModel(initialState: PushRulesViewState) : MavericksViewModel<PushRulesViewState>(initialState) {

    companion object : MavericksViewModelFactory<PushRulesViewModel, PushRulesViewState> {

        override fun initialState(viewModelContext: ViewModelContext): PushRulesViewState? {
            val session = (viewModelContext.activity as AldatiaChatBaseActivity).mActiveSessionHolder.getActiveSession()
            return PushRulesViewState(session.getPushRules().evaluationOrder())
        }

        /**
         * The kinds are evaluated override first, then content, room, sender and underride.
         */
        private fun RuleSet.evaluationOrder() =
                override.orEmpty() + content.orEmpty() + room.orEmpty() + sender.orEmpty() + underride.orEmpty()
    }
}
