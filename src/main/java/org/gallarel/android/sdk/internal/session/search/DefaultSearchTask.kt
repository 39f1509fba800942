package org.gallarel.android.sdk.internal.session.search

import org.gallarel.android.sdk.api.session.search.EventAndSender
import org.gallarel.android.sdk.api.session.search.SearchResult
import org.gallarel.android.sdk.internal.session.room.membership.RoomMemberDataSource
import org.gallarel.android.sdk.internal.session.search.request.SearchRequestBody
import org.gallarel.android.sdk.internal.session.search.request.SearchRequestCategories
import org.gallarel.android.sdk.internal.session.search.request.SearchRequestEventContext
import org.gallarel.android.sdk.internal.session.search.request.SearchRequestFilter
import org.gallarel.android.sdk.internal.session.search.request.SearchRequestRoomEvents
import org.gallarel.android.sdk.internal.task.Task
import unnamed.SearchApi

/**
 * Searches the events of one room on the homeserver, a page at a time.
 */
internal class DefaultSearchTask(
        private val searchApi: SearchApi,
        private val roomMemberDataSource: RoomMemberDataSource
) : Task<DefaultSearchTask.Params, SearchResult> {

    data class Params(
            val searchTerm: String,
            val roomId: String,
            val nextBatch: String?,
            val orderByRecent: Boolean,
            val limit: Int,
            val beforeLimit: Int,
            val afterLimit: Int,
            val includeProfile: Boolean
    )

    override suspend fun execute(params: Params): SearchResult {
        val body = SearchRequestBody(
                SearchRequestCategories(
                        SearchRequestRoomEvents(
                                searchTerm = params.searchTerm,
                                orderBy = if (params.orderByRecent) "recent" else "rank",
                                filter = SearchRequestFilter(limit = params.limit, rooms = listOf(params.roomId)),
                                eventContext = SearchRequestEventContext(
                                        beforeLimit = params.beforeLimit,
                                        afterLimit = params.afterLimit,
                                        includeProfile = params.includeProfile
                                )
                        )
                )
        )
        val roomEvents = searchApi.search(params.nextBatch, body).searchCategories.roomEvents
        return SearchResult(
                nextBatch = roomEvents?.nextBatch,
                highlights = roomEvents?.highlights,
                results = roomEvents?.results?.map { item ->
                    item.event.roomId = item.event.roomId ?: params.roomId
                    val sender = item.event.senderId?.takeIf { params.includeProfile }?.let { roomMemberDataSource.getUser(it) }
                    EventAndSender(item.event, sender)
                }
        )
    }
}
