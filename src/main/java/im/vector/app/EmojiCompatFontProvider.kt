package im.vector.app

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The typeface the emoji lists (reaction picker, quick reactions, emoji autocompletion) draw with.
 * It answers the request for the emoji font: until the font arrives, or when it cannot be had,
 * [typeface] is null and the views keep their own typeface.
 */
@Singleton
class EmojiCompatFontProvider @Inject constructor() : FontsContractCompat.FontRequestCallback() {

    @Volatile
    var typeface: Typeface? = null
        private set

    override fun onTypefaceRetrieved(typeface: Typeface) {
        this.typeface = typeface
    }

    override fun onTypefaceRequestFailed(reason: Int) {
        Timber.e("Failed to load the emoji font, reason: $reason")
    }
}
