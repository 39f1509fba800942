package im.vector.app.features.html

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.text.style.URLSpan
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.home.AvatarRenderer
import unnamed.PickerItem

/**
 * Turns the links to users in a rendered message of room [roomId] into pills: a rounded chip with
 * the user's avatar letters and the name the user has in the room. A link to a user is one whose
 * fragment is the user id (`#/@alice:example.org`); other links stay links.
 */
class PillsPostProcessor(
        private val roomId: String?,
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val sessionHolder: ActiveSessionHolder
) {

    /** Builds the processor of one room; the room id is known only when the timeline opens. */
    fun interface Factory {
        fun create(roomId: String?): PillsPostProcessor
    }

    fun postProcess(renderedText: Spannable) {
        renderedText.getSpans(0, renderedText.length, URLSpan::class.java).forEach { urlSpan ->
            val userId = userIdOf(urlSpan.url) ?: return@forEach
            val start = renderedText.getSpanStart(urlSpan)
            val end = renderedText.getSpanEnd(urlSpan)
            val pickerItem = userItem(userId, renderedText.subSequence(start, end).toString())
            renderedText.setSpan(
                    PillSpan(pickerItem.displayName ?: userId, avatarRenderer.getPlaceholderDrawable(pickerItem)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun userIdOf(url: String?): String? {
        val fragment = url?.let { Uri.parse(it).fragment } ?: return null
        return fragment.removePrefix("/").substringBefore('?').takeIf { it.startsWith("@") && it.contains(':') }
    }

    /**
     * The member as the room knows it; without a session or a membership the link's text names the user.
     */
    private fun userItem(userId: String, linkText: String): PickerItem.UserItem {
        val session = sessionHolder.getSafeActiveSession()
        val member = roomId?.let { session?.getRoomMemberSummary(userId, it) }
        val user = if (member == null) session?.getUser(userId) else null
        val displayName = member?.displayName ?: user?.displayName ?: linkText.ifEmpty { userId }
        return PickerItem.UserItem(userId, displayName, member?.avatarUrl ?: user?.avatarUrl)
    }

    /**
     * Draws the text it covers as a chip: the avatar at the start, then the name.
     */
    private class PillSpan(
            private val name: String,
            private val avatar: Drawable
    ) : ReplacementSpan() {

        private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            val height = paint.fontMetrics.let { it.descent - it.ascent }
            return (height + paint.measureText(name) + height / 2).toInt()
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int,
                          x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val metrics = paint.fontMetrics
            val height = metrics.descent - metrics.ascent
            val chipTop = y + metrics.ascent
            val rect = RectF(x, chipTop, x + getSize(paint, text, start, end, null), chipTop + height)
            // The chip is the text colour, faint, so that it shows on light and dark themes alike.
            backgroundPaint.color = (paint.color and 0x00FFFFFF) or PILL_ALPHA
            canvas.drawRoundRect(rect, height / 2, height / 2, backgroundPaint)
            avatar.setBounds(x.toInt(), chipTop.toInt(), (x + height).toInt(), (chipTop + height).toInt())
            avatar.draw(canvas)
            canvas.drawText(name, x + height + height / 4, y.toFloat(), paint)
        }

        companion object {
            private const val PILL_ALPHA = 0x26000000
        }
    }
}
