package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.gallarel.android.sdk.internal.network.RetrofitFactory
import java.io.IOException

/**
 * Fetches the body of a URL (such as a homeserver's `.well-known/matrix/client`) over the SDK's
 * OkHttp client, and keeps the answer for this process as the request's [CachePolicy] allows:
 * never for [CachePolicy.NoStore], for good with [CachePolicy.Permanent], and until
 * [CachePolicy.Ttl.validityDurationInMillis] has passed with a TTL.
 */
internal class DefaultGetUrlTask : UrlFetchTask {

    private class CachedAnswer(val data: String, val fetchedAt: Long)

    private val cache = HashMap<String, CachedAnswer>()

    override suspend fun execute(params: UrlFetchTask.Params): String {
        val policy = params.cacheStrategy
        if (policy !is CachePolicy.NoStore) {
            val cached = synchronized(cache) { cache[params.url] }
            if (cached != null && (policy !is CachePolicy.Ttl || System.currentTimeMillis() - cached.fetchedAt < policy.validityDurationInMillis)) {
                return cached.data
            }
        }
        val data = withContext(Dispatchers.IO) {
            RetrofitFactory.okHttpClient.newCall(Request.Builder().url(params.url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${params.url}")
                response.body?.string().orEmpty()
            }
        }
        if (policy !is CachePolicy.NoStore) {
            synchronized(cache) { cache[params.url] = CachedAnswer(data, System.currentTimeMillis()) }
        }
        return data
    }
}
