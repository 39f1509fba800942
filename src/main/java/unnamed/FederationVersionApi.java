package unnamed;

import org.gallarel.android.sdk.internal.federation.FederationGetVersionResult;

public interface FederationVersionApi {
    /**
     * This is a suspending call, and the version result is delivered through the continuation.
     */
    @HttpGet("_matrix/federation/v1/version")
    Object getVersion(CoroutineContinuation<? super FederationGetVersionResult> continuation);
}
