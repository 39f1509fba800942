package im.vector.app.features.notifications

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber

/**
 * Loads the large icon of a room's notification: the room's avatar.
 */
class BitmapLoader(private val context: Context) {

    /**
     * The picture at [path] cropped to a circle, or null when there is no path or it cannot be
     * loaded. Blocks until loaded, so it must not run on the main thread.
     */
    @WorkerThread
    fun getRoomBitmap(path: String?): Bitmap? {
        if (path.isNullOrBlank()) {
            return null
        }
        return try {
            Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .apply(RequestOptions.circleCropTransform())
                    .submit()
                    .get()
        } catch (e: Exception) {
            Timber.e(e, "## Failed to load room bitmap")
            null
        }
    }
}
