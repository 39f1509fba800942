package im.vector.app.core.platform

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * A floating action button with a counter badge at its top right corner, such as the number of
 * unread messages below the visible part of a timeline. No badge is drawn while [count] is 0 or
 * [drawBadge] is false.
 */
class BadgeFloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        FloatingActionButton(context, attrs, defStyle) {

    private val badgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    var count: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var drawBadge: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!drawBadge || count <= 0) {
            return
        }
        val label = if (count > 99) "99+" else count.toString()
        val radius = textPaint.textSize
        val cx = width - radius
        val cy = radius
        canvas.drawCircle(cx, cy, radius, badgePaint)
        // The text is centred vertically on the badge from its font metrics.
        val textY = cy - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(label, cx, textY, textPaint)
    }
}
