/*
 * Retrofit definition of the federation version endpoint; getVersion is a suspend call that yields
 * a FederationGetVersionResult.
 */
package unnamed;
import retrofit2.http.GET;

import org.gallarel.android.sdk.internal.federation.FederationGetVersionResult;

public interface FederationVersionApi {
    @GET("_matrix/federation/v1/version")
    Object getVersion(kotlin.coroutines.Continuation<? super FederationGetVersionResult> continuation);
}
