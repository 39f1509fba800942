/*
 * Retrofit suspend declarations for two Matrix media r0 GET calls: a URL preview keyed by url and
 * ts query parameters that returns a map, and the media config.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.Query;
import retrofit2.http.GET;

import java.util.Map;

import org.gallarel.android.sdk.internal.session.media.GetMediaConfigResult;

public interface MediaApi {
   @GET("_matrix/media/r0/preview_url")
   Object getPreviewUrl(@Query("url") String url, @Query("ts") Long ts, Continuation<? super Map<String, Object>> continuation);

   @GET("_matrix/media/r0/config")
   Object getMediaConfig(Continuation<? super GetMediaConfigResult> continuation);
}
