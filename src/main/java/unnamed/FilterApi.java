package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;

import org.gallarel.android.sdk.internal.session.filter.Filter;
import org.gallarel.android.sdk.internal.session.filter.FilterResponse;

/**
 * Suspending call: the continuation resumes with the server's FilterResponse for the uploaded
 * filter, in the user's account.
 */
public interface FilterApi {
  /**
   * Uploads a new filter definition to the home server.
   *
   * @param userId The id of the user uploading the filter.
   * @param filter The filter to be uploaded.
   */
  @POST("_matrix/client/r0/user/{userId}/filter")
  Object createFilter(
      @Path("userId") String userId,
      @Body Filter filter,
      Continuation<? super FilterResponse> continuation);
}
