package im.vector.app.features.notifications

import android.content.Context
import androidx.annotation.WorkerThread
import androidx.core.graphics.drawable.IconCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import timber.log.Timber

/**
 * Loads the round icons of the people in a conversation notification.
 */
class IconLoader(private val context: Context) {

    /**
     * The picture at [path] cropped to a circle, or null when there is no path or it cannot be
     * loaded. Blocks until loaded, so it must not run on the main thread.
     */
    @WorkerThread
    fun getUserIcon(path: String?): IconCompat? {
        if (path.isNullOrBlank()) {
            return null
        }
        return try {
            val bitmap = Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .apply(RequestOptions.circleCropTransform())
                    .submit()
                    .get()
            IconCompat.createWithBitmap(bitmap)
        } catch (e: Exception) {
            Timber.e(e, "## Failed to load user icon")
            null
        }
    }
}
