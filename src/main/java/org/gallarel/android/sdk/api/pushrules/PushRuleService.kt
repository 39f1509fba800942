package org.gallarel.android.sdk.api.pushrules

import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.pushrules.rest.RuleSet

/**
 * The account's push rules (`/pushrules/`) and the listeners told of the events they select in each sync.
 */
interface PushRuleService {

    /** Downloads the rules from the homeserver; the sync evaluates its events with them. */
    suspend fun fetchPushRules()

    /** The global rules last fetched; empty before the first fetch. */
    fun getPushRules(): RuleSet

    /** Enables or disables rule [pushRule] of kind [kind] on the homeserver. */
    suspend fun updatePushRuleEnableStatus(kind: RuleSetKey, pushRule: PushRule, enabled: Boolean)

    fun addPushRuleListener(listener: PushRuleListener)

    fun removePushRuleListener(listener: PushRuleListener)

    interface PushRuleListener {
        fun onEvents(pushEvents: PushEvents)
    }
}
