package im.vector.app.core.utils

import android.content.Context
import timber.log.Timber

/**
 * Reads text files shipped in the app's assets. Each file is read once; later reads return the
 * text kept from the first one.
 */
class AssetReader(private val context: Context) {

    private val cache = HashMap<String, String?>()

    /**
     * The whole text of the asset [assetFilename] as UTF-8, or null when the app has no such
     * asset. A missing asset is remembered too, so it is not looked up again.
     */
    fun readAssetFile(assetFilename: String): String? {
        return synchronized(cache) {
            cache.getOrPut(assetFilename) {
                try {
                    context.assets.open(assetFilename).use { it.bufferedReader().readText() }
                } catch (e: Exception) {
                    Timber.e(e, "## readAssetFile() failed")
                    null
                }
            }
        }
    }
}
