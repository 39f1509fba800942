package im.vector.app.features.reactions.data

import android.content.res.Resources
import com.aldatia.base_app.R
import okio.buffer
import okio.source
import org.gallarel.android.sdk.internal.di.MoshiProvider

/**
 * Reads the emoji picker's data from the app's raw resource once, and finds emojis by name or
 * keyword for the search screen and the composer's autocompletion.
 */
class EmojiDataSource(resources: Resources) {

    val rawData: EmojiData = resources.openRawResource(R.raw.emoji_picker_datasource)
            .use { input ->
                MoshiProvider.providesMoshi()
                        .adapter(EmojiData::class.java)
                        .fromJson(input.source().buffer())
            }
            ?: EmojiData(emptyList(), emptyMap())

    /**
     * The emojis whose name or a keyword contains [query], ignoring case, in the order of the
     * picker's categories. Emojis whose name starts with the query come first.
     */
    fun filterWith(query: String): List<EmojiItem> {
        val search = query.lowercase()
        val inOrder = rawData.categories
                .flatMap { it.emojis }
                .distinct()
                .mapNotNull { rawData.emojis[it] }
        val byName = inOrder.filter { it.name.lowercase().startsWith(search) }
        val byNameOrKeyword = inOrder.filter { item ->
            item.name.lowercase().contains(search) || item.keywords.any { it.lowercase().contains(search) }
        }
        return (byName + byNameOrKeyword).distinct()
    }
}
