package im.vector.app.features.reactions.data

import com.squareup.moshi.Json

/**
 * The emoji picker's data: the categories in display order, and every emoji by its id.
 */
data class EmojiData(
        @Json(name = "categories") val categories: List<EmojiCategory>,
        @Json(name = "emojis") val emojis: Map<String, EmojiItem>
)

/**
 * A tab of the emoji picker: its id, its title and the ids of its emojis in display order.
 */
data class EmojiCategory(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "emojis") val emojis: List<String>
)
