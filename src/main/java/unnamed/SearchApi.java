/*
 * Declares a Retrofit call that posts a search body to the Matrix client search endpoint. It
 * passes the pagination token as a query parameter and suspends until the response arrives.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.Body;

import org.gallarel.android.sdk.internal.session.search.request.SearchRequestBody;
import org.gallarel.android.sdk.internal.session.search.response.SearchResponse;

public interface SearchApi {
    @POST("_matrix/client/r0/search")
    Object search(@Query("next_batch") String nextBatch, @Body SearchRequestBody searchRequestBody, Continuation<? super SearchResponse> continuation);
}
