/*
 * Retrofit suspend call that fetches the Matrix client well-known document over HTTPS from the
 * given domain.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Path;

import org.gallarel.android.sdk.api.auth.data.WellKnown;

public interface WellKnownApi {
    @GET("https://{domain}/.well-known/matrix/client")
    Object getWellKnown(@Path("domain") String domain, Continuation<? super WellKnown> continuation);
}
