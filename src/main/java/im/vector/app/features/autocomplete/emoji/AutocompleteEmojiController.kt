package im.vector.app.features.autocomplete.emoji

import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.EmojiCompatFontProvider
import im.vector.app.features.autocomplete.AutocompleteClickListener
import im.vector.app.features.reactions.data.EmojiItem

/**
 * The rows of the emoji popup, drawn with the emoji typeface when one was loaded.
 */
class AutocompleteEmojiController(private val fontProvider: EmojiCompatFontProvider) : TypedEpoxyController<List<EmojiItem>>() {

    var listener: AutocompleteClickListener<String>? = null

    override fun buildModels(data: List<EmojiItem>?) {
        data ?: return
        data.forEach { emojiItem ->
            AutocompleteEmojiItem_()
                    .id(emojiItem.name)
                    .emojiItem(emojiItem)
                    .emojiTypeFace(fontProvider.typeface)
                    .onClickListener { listener?.onItemClick(emojiItem.emoji) }
                    .addTo(this)
        }
    }
}
