package im.vector.app

import androidx.emoji2.text.EmojiCompat
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives texts emoji spans through EmojiCompat, so that emojis the system font lacks are still
 * drawn. While EmojiCompat is not configured or has not loaded its font, texts stay as they are.
 */
@Singleton
class EmojiCompatWrapper @Inject constructor() {

    private fun isReady(): Boolean {
        return EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED
    }

    /**
     * [sequence] with emoji spans, or [sequence] itself when EmojiCompat is not ready or fails on it.
     */
    fun safeEmojiSpanify(sequence: CharSequence): CharSequence {
        if (!isReady()) {
            return sequence
        }
        return try {
            EmojiCompat.get().process(sequence) ?: sequence
        } catch (failure: Throwable) {
            // Such as a text too long for EmojiCompat.
            Timber.e(failure, "Failed to add the emoji spans")
            sequence
        }
    }
}
