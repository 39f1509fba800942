package org.gallarel.android.sdk.api.session.room

import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.room.model.Membership

/** Builds the query parameters of [RoomSummaryQueryParams] with the builder DSL. */
fun roomSummaryQueryParams(init: (RoomSummaryQueryParams.Builder.() -> Unit) = {}): RoomSummaryQueryParams {
    return RoomSummaryQueryParams.Builder().apply(init).build()
}

/**
 * Which room summaries a query returns: by room id, canonical alias, display name, membership and, with
 * [roomCategoryFilter], by whether the room is a direct chat ([QueryStringValue.IsNotNull] direct user)
 * or not ([QueryStringValue.IsNull]).
 */
data class RoomSummaryQueryParams(
        val roomId: QueryStringValue,
        val displayName: QueryStringValue,
        val canonicalAlias: QueryStringValue,
        val memberships: List<Membership>,
        val roomCategoryFilter: QueryStringValue
) {

    class Builder {
        var roomId: QueryStringValue = QueryStringValue.IsNotEmpty
        var displayName: QueryStringValue = QueryStringValue.NoCondition
        var canonicalAlias: QueryStringValue = QueryStringValue.NoCondition
        var memberships: List<Membership> = Membership.values().asList()
        var roomCategoryFilter: QueryStringValue = QueryStringValue.NoCondition

        fun build() = RoomSummaryQueryParams(
                roomId = roomId,
                displayName = displayName,
                canonicalAlias = canonicalAlias,
                memberships = memberships,
                roomCategoryFilter = roomCategoryFilter
        )
    }
}
