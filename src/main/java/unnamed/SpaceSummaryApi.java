/*
 * Retrofit endpoint that POSTs SpaceSummaryParams for one room and delivers a SpacesResponse
 * through the Kotlin continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;

import org.gallarel.android.sdk.internal.session.space.SpaceSummaryParams;
import org.gallarel.android.sdk.internal.session.space.SpacesResponse;

public interface SpaceSummaryApi {
  /**
   * The roomId argument is substituted into the {roomId} path segment.
   */
  @POST("_matrix/client/unstable/org.gallarel.msc2946/rooms/{roomId}/spaces")
  Object getSpaces(
      @Path("roomId") String roomId,
      @Body SpaceSummaryParams params,
      Continuation<? super SpacesResponse> continuation);
}
