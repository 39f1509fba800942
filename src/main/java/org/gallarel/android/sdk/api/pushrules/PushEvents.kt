package org.gallarel.android.sdk.api.pushrules

import org.gallarel.android.sdk.api.pushrules.rest.PushRule
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * What one sync brought that the push rules care about: the events that a rule with the `notify` action
 * selected (with that rule), the rooms joined and left, and the events redacted.
 */
data class PushEvents(
        val matchedEvents: List<Pair<Event, PushRule>>,
        val roomsJoined: Collection<String>,
        val roomsLeft: Collection<String>,
        val redactedEventIds: List<String>
)
