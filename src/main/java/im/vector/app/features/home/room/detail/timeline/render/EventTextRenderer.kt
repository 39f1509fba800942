package im.vector.app.features.home.room.detail.timeline.render

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.AvatarRenderer
import unnamed.PickerItem

/**
 * Renders the plain text of a message of room [roomId]: each `@room` mention (the whole room is
 * notified) gets the room's avatar in front of it and shows in bold.
 */
class EventTextRenderer(
        private val roomId: String?,
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val activeSessionHolder: ActiveSessionHolder
) {

    /** Builds the renderer of one room; the room id is known only when the timeline opens. */
    fun interface Factory {
        fun create(roomId: String?): EventTextRenderer
    }

    fun render(text: CharSequence): CharSequence {
        if (roomId == null || !text.contains(MENTION_ROOM)) return text
        val spannable = SpannableStringBuilder(text)
        val matches = MENTION_ROOM_REGEX.findAll(text).toList()
        if (matches.isEmpty()) return text
        val roomSummary = activeSessionHolder.getSafeActiveSession()?.getRoom(roomId)?.roomSummary()
        val item = PickerItem.EveryoneInRoomItem(roomId, MENTION_ROOM, roomSummary?.avatarUrl, roomSummary?.displayName)
        val size = (context.resources.displayMetrics.density * AVATAR_SIZE_DP).toInt()
        // From the end, so that the inserted characters do not shift the matches still to do.
        matches.asReversed().forEach { match ->
            val start = match.range.first
            val end = match.range.last + 1
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.insert(start, AVATAR_PLACEHOLDER)
            val avatar = avatarRenderer.getPlaceholderDrawable(item).apply { setBounds(0, 0, size, size) }
            spannable.setSpan(ImageSpan(avatar), start, start + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    companion object {
        private const val MENTION_ROOM = "@room"
        private val MENTION_ROOM_REGEX = Regex("(?<![\\w@])@room(?!\\w)")
        private const val AVATAR_PLACEHOLDER = "\u00A0 "
        private const val AVATAR_SIZE_DP = 16
    }
}
