/*
 * Retrofit endpoints that list the account's pushers and register one. Both are suspend-style
 * calls completed through a continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import kotlin.Unit;

import org.gallarel.android.sdk.internal.session.pushers.GetPushersResponse;
import org.gallarel.android.sdk.internal.session.pushers.JsonPusher;

public interface PushersApi {
    @GET("_matrix/client/r0/pushers")
    Object getPushers(Continuation<? super GetPushersResponse> continuation);

    @POST("_matrix/client/r0/pushers/set")
    Object setPusher(@Body JsonPusher jsonPusher, Continuation<? super Unit> continuation);
}
