package im.vector.app.features.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import im.vector.app.core.utils.DimensionConverter
import im.vector.app.features.home.room.list.toMatrixItem
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import javax.inject.Inject

/**
 * Builds the launcher shortcut of a room: its name, its avatar letters as the icon, and an intent
 * that opens the room's timeline with the room id in [EXTRA_ROOM_ID].
 */
class ShortcutCreator @Inject constructor(
        private val context: Context,
        private val avatarRenderer: AvatarRenderer,
        private val dimensionConverter: DimensionConverter
) {

    /** Whether the launcher accepts pinned shortcuts (the "add to home screen" action). */
    fun canCreateShortcut(): Boolean {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context)
    }

    fun create(roomSummary: RoomSummary): ShortcutInfoCompat {
        val intent = Intent(Intent.ACTION_VIEW)
                .setClassName(context, ROOM_SCREEN)
                .putExtra(EXTRA_ROOM_ID, roomSummary.roomId)
        val label = roomSummary.displayName.ifEmpty { roomSummary.roomId }
        return ShortcutInfoCompat.Builder(context, roomSummary.roomId)
                .setShortLabel(label)
                .setIcon(createIcon(roomSummary))
                .setIntent(intent)
                .build()
    }

    /**
     * Adaptive icons (API 26+) are drawn on a larger canvas of which the launcher shows the middle;
     * the letters go into that middle part.
     */
    private fun createIcon(roomSummary: RoomSummary): IconCompat {
        val adaptive = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        val size = dimensionConverter.dpToPx(if (adaptive) ADAPTIVE_ICON_SIZE_DP else ICON_SIZE_DP)
        val inset = if (adaptive) dimensionConverter.dpToPx((ADAPTIVE_ICON_SIZE_DP - ICON_SIZE_DP) / 2) else 0
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val drawable = avatarRenderer.getPlaceholderDrawable(roomSummary.toMatrixItem())
        drawable.setBounds(inset, inset, size - inset, size - inset)
        drawable.draw(Canvas(bitmap))
        return if (adaptive) IconCompat.createWithAdaptiveBitmap(bitmap) else IconCompat.createWithBitmap(bitmap)
    }

    companion object {
        /** The room id the shortcut opens. */
        const val EXTRA_ROOM_ID = "EXTRA_ROOM_ID"

        private const val ROOM_SCREEN = "im.vector.app.features.home.room.detail.RoomDetailActivity"
        private const val ICON_SIZE_DP = 72
        private const val ADAPTIVE_ICON_SIZE_DP = 108
    }
}
