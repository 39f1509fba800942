package im.vector.app.features.media

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import im.vector.app.ActiveSessionDataSource
import kotlinx.coroutines.runBlocking
import java.io.InputStream

/**
 * Loads the image of a message of an encrypted room for Glide: the active session's file service downloads
 * the file and decrypts it with the message's [ImageContentRenderer.Data.elementToDecrypt].
 */
class EncryptedImageModelLoader(
        private val activeSessionDataSource: ActiveSessionDataSource
) : ModelLoader<ImageContentRenderer.Data, InputStream> {

    override fun handles(model: ImageContentRenderer.Data) = model.elementToDecrypt != null

    override fun buildLoadData(model: ImageContentRenderer.Data, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ObjectKey(model.url.orEmpty()), Fetcher(model))

    private inner class Fetcher(private val data: ImageContentRenderer.Data) : DataFetcher<InputStream> {
        private var stream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                val session = activeSessionDataSource.currentValue?.value() ?: throw IllegalStateException("No session")
                val file = runBlocking { session.fileService().downloadFile(data.filename, data.mimeType, data.url!!, data.elementToDecrypt) }
                callback.onDataReady(file.inputStream().also { stream = it })
            } catch (failure: Exception) {
                callback.onLoadFailed(failure)
            }
        }

        override fun cleanup() {
            stream?.close()
        }

        override fun cancel() = Unit

        override fun getDataClass() = InputStream::class.java

        override fun getDataSource() = DataSource.REMOTE
    }

    class Factory(private val activeSessionDataSource: ActiveSessionDataSource) : ModelLoaderFactory<ImageContentRenderer.Data, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = EncryptedImageModelLoader(activeSessionDataSource)

        override fun teardown() = Unit
    }
}
