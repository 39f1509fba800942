package org.gallarel.android.sdk.api.session.search

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.user.model.User

/**
 * One page of the events of a room that match a search: [nextBatch] asks for the next page (null on
 * the last one), [highlights] are the words to mark in the results.
 */
data class SearchResult(
        val nextBatch: String? = null,
        val highlights: List<String>? = null,
        val results: List<EventAndSender>? = null
)

/** A matching event and its sender as the session knows them, when [SearchResult] was asked with profiles. */
data class EventAndSender(
        val event: Event,
        val sender: User?
)
