package im.vector.app.core.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import org.gallarel.android.sdk.api.crypto.RoomEncryptionTrustLevel

/**
 * The shield shown beside an encrypted room or a user: grey while nothing is verified, red when a
 * device is not trusted, green when all are. Hidden when there is no trust level (no encryption).
 */
class ShieldImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val shieldPath = Path()

    private var trustLevel: RoomEncryptionTrustLevel? = null

    init {
        if (isInEditMode) {
            render(RoomEncryptionTrustLevel.Trusted)
        }
    }

    fun render(roomEncryptionTrustLevel: RoomEncryptionTrustLevel?) {
        trustLevel = roomEncryptionTrustLevel
        visibility = if (roomEncryptionTrustLevel == null) GONE else VISIBLE
        paint.color = when (roomEncryptionTrustLevel) {
            RoomEncryptionTrustLevel.Trusted -> Color.rgb(0x0D, 0xBD, 0x8B)
            RoomEncryptionTrustLevel.Warning -> Color.rgb(0xFF, 0x4B, 0x55)
            else -> Color.rgb(0x91, 0xA1, 0xC0)
        }
        contentDescription = roomEncryptionTrustLevel?.name
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (trustLevel == null) {
            return
        }
        // A shield: flat top, straight sides down to mid height, then curving to a point.
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        shieldPath.reset()
        shieldPath.moveTo(left + w / 2, top)
        shieldPath.lineTo(left + w, top + h * 0.15f)
        shieldPath.lineTo(left + w, top + h * 0.5f)
        shieldPath.quadTo(left + w, top + h * 0.85f, left + w / 2, top + h)
        shieldPath.quadTo(left, top + h * 0.85f, left, top + h * 0.5f)
        shieldPath.lineTo(left, top + h * 0.15f)
        shieldPath.close()
        canvas.drawPath(shieldPath, paint)
    }
}
