/*
 * Declares the Retrofit endpoints for signing in to a Matrix homeserver: reading the supported
 * login flows and client versions, fetching a web client config.json or its per-domain variant,
 * and posting password login parameters in exchange for credentials. Each method is a Kotlin
 * suspend function, so the result comes back through the Continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import retrofit2.http.Headers;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import org.gallarel.android.sdk.api.auth.data.Credentials;
import org.gallarel.android.sdk.internal.auth.data.LoginFlowResponse;
import org.gallarel.android.sdk.internal.auth.data.PasswordLoginParams;
import org.gallarel.android.sdk.internal.auth.data.WebClientConfig;
import org.gallarel.android.sdk.internal.auth.version.Versions;

public interface AuthApi {
    @GET("_matrix/client/r0/login")
    Object getLoginFlows(Continuation<? super LoginFlowResponse> continuation);

    @GET("config.json")
    Object getWellKnownConfig(Continuation<? super WebClientConfig> continuation);

    /**
     * The domain argument fills the placeholder, so "example.org" requests
     * config.example.org.json.
     */
    @GET("config.{domain}.json")
    Object getDomainWellKnownConfig(@Path("domain") String domain, Continuation<? super WebClientConfig> continuation);

    @GET("_matrix/client/versions")
    Object getVersions(Continuation<? super Versions> continuation);

    /**
     * Only the login request carries these three timeout headers, each with the value 60000.
     */
    @Headers({"CONNECT_TIMEOUT:60000", "READ_TIMEOUT:60000", "WRITE_TIMEOUT:60000"})
    @POST("_matrix/client/r0/login")
    Object login(@Body PasswordLoginParams loginParams, Continuation<? super Credentials> continuation);
}
