package unnamed;
import kotlin.coroutines.Continuation;

import org.gallarel.android.sdk.internal.session.terms.TermsResponse;

public interface TermsApi {
    /**
     * Suspending call fetching the terms from the URL passed in str.
     */
    @Endpoint
    Object fetchTerms(@TargetUrl String str, Continuation<? super TermsResponse> continuation);
}
