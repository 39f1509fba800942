package im.vector.app.features.reactions.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One emoji of the picker's data: its name, its code points as hex separated by "-" (e.g.
 * "1f44d" or "1f468-200d-1f4bb") and the keywords a search matches.
 */
@JsonClass(generateAdapter = true)
data class EmojiItem(
        @Json(name = "a") val name: String,
        @Json(name = "b") val unicode: String,
        @Json(name = "j") val keywords: List<String> = emptyList()
) {
    /**
     * The emoji as text, built from [unicode] on first use.
     */
    var cache: String? = null

    val emoji: String
        get() = cache ?: unicode.split("-")
                .joinToString("") { String(Character.toChars(it.toInt(16))) }
                .also { cache = it }
}
