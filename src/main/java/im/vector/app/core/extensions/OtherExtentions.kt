/*
 * Converts identifiers between user, alias and room sigil formats and finds room IDs in a Session.
 * The format helpers strip a leading "@", "#" or "!" and prepend the wanted one. The lookups fetch
 * joined or invited room summaries, then match canonical aliases either exactly in the query or by
 * substring afterwards. Bad input falls back to "", the caller's own ID, null or -1 instead of
 * throwing.
 */
package im.vector.app.core.extensions

import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * Null or empty input, or a missing delimiter1 or delimiter2, yields ""; e.g. "a[b]c" with "[" and
 * "]" gives "b".
 */
fun extractStringBetweenTwoDelimiters(source: String?, delimiter1: String, delimiter2: String): String {
    if (source.isNullOrEmpty())
        return ""

    return source.substringAfter(delimiter1, "").substringBefore(delimiter2, "")
}

fun extractUserIdFromRoomCanonicalAlias(roomCanonicalAlias: String?, myUserId: String): String {
    if (roomCanonicalAlias.isNullOrEmpty())
        return myUserId

    // Aliases containing "p2rs" also map to the caller's own ID.
    if (roomCanonicalAlias.contains("p2rs"))
        return myUserId

    // Keeps the text after the first "_" at index 6 or later and prefixes "@u"; "#abcde_xyz" gives
    // "@uxyz", and with no such "_" the whole alias is kept.
    return "@u" + roomCanonicalAlias.substring(roomCanonicalAlias.indexOf("_" , startIndex = 6) + 1)
}

fun Session.getDirectRoomIdWithUserByCanonicalAliasFilter(userId: String, aliasFilter: String): String? {
    val directRoomQueryParams = roomSummaryQueryParams {
        memberships = listOf(Membership.JOIN, Membership.INVITE)
        roomCategoryFilter = QueryStringValue.NoCondition
    }

    // Only direct rooms whose memberIds list is exactly [userId] survive, before the alias
    // substring filter picks the first match.
    val noneFilterResults = getRoomSummaries(directRoomQueryParams).filter { it.isDirect && it.memberIds.size == 1 && it.memberIds.first() == userId }

    return noneFilterResults.getRoomSummariesByCanonicalAliasFilter(aliasFilter).getFirstRoomId()
}

fun List<RoomSummary>.getFirstRoomId(): String? = firstOrNull()?.roomId

fun Session.getRoomIdByCanonicalAlias(aliasFilter: String): String? {
    val directRoomQueryParams = roomSummaryQueryParams {
        memberships = listOf(Membership.JOIN, Membership.INVITE)
        roomCategoryFilter = QueryStringValue.NoCondition
        // Exact alias match here, unlike the substring match of
        // getRoomSummariesByCanonicalAliasFilter.
        canonicalAlias = QueryStringValue.Equals(aliasFilter)
    }

    return getRoomSummaries(directRoomQueryParams).firstOrNull()?.roomId
}

fun List<RoomSummary>.getRoomSummariesByCanonicalAliasFilter(aliasFilter: String): List<RoomSummary> {
    // A null canonicalAlias never matches.
    return filter { it.canonicalAlias?.contains(aliasFilter) == true }
}

fun String?.removeMatrixItemFormat(): String{
    if(isNullOrEmpty()) return ""

    return replace(oldValue = "@", newValue = "").replace(oldValue = "#", newValue = "").replace(oldValue = "!", newValue = "")
}

fun String?.toAliasFormat(): String{
    if(isNullOrEmpty()) return "#"

    val value = when {
        startsWith("@") -> {
            // replace strips every "@", not only the leading one, so "@a@b" becomes "#ab".
            replace(oldValue = "@", newValue = "")
        }
        startsWith("!") -> {
            replace(oldValue = "!", newValue = "")
        }
        else -> {
            // Kind of assertion.
            // We trusting that the value is already set in the agreed format
            this
        }
    }

    // If the stripped text already starts with "#", the original string is returned unchanged,
    // with its first sigil still in place.
    if(value.startsWith("#")) return this // The value is already set in the Alias format

    return "#$value"
}


fun String?.toRoomItemFormat(): String{
    if(isNullOrEmpty()) return "!"

    val value = when {
        startsWith("@") -> {
            replace(oldValue = "@", newValue = "")
        }
        startsWith("#") -> {
            replace(oldValue = "#", newValue = "")
        }
        else -> {
            // Kind of assertion.
            // We trusting that the value is already set in the agreed format
            this
        }
    }

    // Same rule as toAliasFormat: if "!" leads after stripping, the original string is returned.
    if(value.startsWith("!")) return this // The value is already set in the room item format

    return "!$value"
}

fun String?.toUserItemFormat(): String{
    if(isNullOrEmpty()) return "@"

    val value = when {
        startsWith("!") -> {
            replace(oldValue = "!", newValue = "")
        }
        startsWith("#") -> {
            replace(oldValue = "#", newValue = "")
        }
        else -> {
            // Kind of assertion.
            // We trusting that the value is already set in the agreed format
            this
        }
    }

    if(value.startsWith("@")) return this // The value is already set in the user item format

    return "@$value"
}

fun String?.tryParseInteger(): Int {
    return try {
        // Null and unparsable text both give -1, so a parsed "-1" cannot be told apart from
        // failure.
        val intValue = this?.toInt() ?: -1

        return intValue
    } catch (ex: java.lang.Exception) {
        -1
    }
}
