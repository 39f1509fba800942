package unnamed;
import kotlin.coroutines.Continuation;

import org.gallarel.android.sdk.api.auth.data.WellKnown;

public interface WellKnownApi {
    /**
     * The domain is used as the host, so pass a bare name.
     */
    @HttpGet("https://{domain}/.well-known/matrix/client")
    Object getWellKnown(@PathParam("domain") String str, Continuation<? super WellKnown> continuation);
}
