package org.gallarel.android.sdk.internal.database.mapper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import org.gallarel.android.sdk.internal.di.MoshiProvider

/**
 * The content of an event as the database stores it: a JSON object in a string column.
 */
object ContentMapper {
    private val adapter: JsonAdapter<Map<String, Any>> = MoshiProvider.providesMoshi()
            .adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /** The content the JSON [content] holds; null when there is none. Malformed JSON throws. */
    @JvmStatic
    fun map(content: String?): Map<String, Any>? = content?.let { adapter.fromJson(it) }
}
